/*
 * Holds a reply whose notices sit four levels deep: the data list, then content, then extra, then
 * a text list of name and value pairs. Reaching one notice's lines means
 * data.get(i).getContent().getExtra().getText(). Any step may be null, because each field is set
 * only by its setter.
 */
package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply listing payment notices.
 */
public class ListPayment {

    private int code;
    /**
     * Null or empty when there are no notices; the list is stored as it is given.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private ContentBean content;

        public ContentBean getContent() {
            return content;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        public static class ContentBean {

            private ExtraBean extra;

            public ExtraBean getExtra() {
                return extra;
            }

            public void setExtra(ExtraBean extra) {
                this.extra = extra;
            }

            public static class ExtraBean {

                /**
                 * Each entry pairs a label in name with its value. The entries stay in the order
                 * the list was delivered, and nothing here sorts them or removes duplicates.
                 */
                private List<TextBean> text;

                public List<TextBean> getText() {
                    return text;
                }

                public void setText(List<TextBean> text) {
                    this.text = text;
                }

                /**
                 * One labelled line of a notice.
                 */
                public static class TextBean {

                    private String name;
                    private String value;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }
            }
        }
    }
}
