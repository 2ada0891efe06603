/*
 * Holds the red-packet state reply: a status code and a data block with the packet's status,
 * whether the current user already took a share, and the sender's avatar and name. has_received
 * and the packet status are separate values, and nothing here ties them together. Each member only
 * stores or returns one field.
 */
package com.quadalin.catchdoll.model;

/**
 * Reply of redpackage: the state of a red packet for the current user.
 */
public class RedPackage {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * has_received tells whether the current user already took a share.
     */
    public static class DataBean {

        /**
         * Null until set, so getRedpackage().getStatus() throws when the reply lacks it.
         */
        private RedpackageBean redpackage;
        /**
         * A primitive boolean, so an absent value reads as false, the same as not yet received.
         */
        private boolean has_received;
        /**
         * Null until set. Check it before reading the sender's avatar or name.
         */
        private FromBean from;

        public RedpackageBean getRedpackage() {
            return redpackage;
        }

        public void setRedpackage(RedpackageBean redpackage) {
            this.redpackage = redpackage;
        }

        public boolean isHas_received() {
            return has_received;
        }

        public void setHas_received(boolean has_received) {
            this.has_received = has_received;
        }

        public FromBean getFrom() {
            return from;
        }

        public void setFrom(FromBean from) {
            this.from = from;
        }

        /**
         * status "1" or "2" means the packet is finished.
         */
        public static class RedpackageBean {

            /**
             * A String, so "1" and "2" are matched by text and not by number.
             */
            private String status;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }

        /**
         * The sender.
         */
        public static class FromBean {

            private String headimgurl;
            /**
             * Kept as received. Nothing here trims or falls back when it is empty.
             */
            private String wechat_name;

            public String getHeadimgurl() {
                return headimgurl;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public String getWechat_name() {
                return wechat_name;
            }

            public void setWechat_name(String wechat_name) {
                this.wechat_name = wechat_name;
            }
        }
    }
}
