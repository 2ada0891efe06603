/*
 * Holds a sharing reply: code, errmsg and one user record with a share code, an invite code, a
 * picture string, a rule text and an integer team count. Accessors store and return values with no
 * checks.
 */
package com.quadalin.catchdoll.model;

public class ShareCodeModel {

    private String errmsg;
    private int code;
    private UserBean user;

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public static class UserBean {

        private String shareCode;
        private String sharePic;
        private String rule;
        private String inviteCode;
        /**
         * The record's only numeric field. It defaults to 0 when never set, which cannot be told
         * apart from a real count of zero.
         */
        private int teamnum;

        public String getShareCode() {
            return shareCode;
        }

        public void setShareCode(String shareCode) {
            this.shareCode = shareCode;
        }

        public String getSharePic() {
            return sharePic;
        }

        public void setSharePic(String sharePic) {
            this.sharePic = sharePic;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public int getTeamnum() {
            return teamnum;
        }

        public void setTeamnum(int teamnum) {
            this.teamnum = teamnum;
        }
    }
}
