/*
 * Holds a reply made of a status code, a message and a list of type tabs. Each tab carries an id
 * and a name, plus a selection flag kept only on the client side.
 */
package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply with the goods type tabs.
 */
public class IndexTitleModel {

    private int code;
    private String errmsg;
    /**
     * Null when the reply has no tabs; the list is stored and returned as the same reference.
     */
    private List<TypesBean> types;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public List<TypesBean> getTypes() {
        return types;
    }

    public void setTypes(List<TypesBean> types) {
        this.types = types;
    }

    /**
     * One type tab: its id and the name shown. ischoose is a local selection flag.
     */
    public static class TypesBean {

        private String id;
        private String name;
        /**
         * Java defaults boolean fields to false, so each new tab starts unselected until
         * setIschoose(true) is called.
         */
        private boolean ischoose;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean ischoose() {
            return ischoose;
        }

        public void setIschoose(boolean ischoose) {
            this.ischoose = ischoose;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
