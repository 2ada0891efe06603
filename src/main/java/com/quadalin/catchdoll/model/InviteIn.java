package com.quadalin.catchdoll.model;

/**
 * Reply to a group join or invite. data.status is 1 joined, 2 already a member, 3 awaiting
 * approval.
 */
public class InviteIn {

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

    public static class DataBean {

        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
