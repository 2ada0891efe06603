/*
 * Models a group notice with a requester, a receiver and a group, each a nested static class
 * holding plain id and name fields. Status and type are ints, while id, timestamp and createdAt
 * stay strings.
 */
package com.quadalin.catchdoll.model;

public class GroupNoticeInfoResult {

    /**
     * id : 20
     * shortId : 109
     * timestamp : 1476336008
     * status : 0
     * type : 0
     * groups : {"id":"1001","name":"wwwdemo"}
     * createdAt : 1476336006935
     */

    public String id;
    public String timestamp;
    public Requester requester;
    public Receiver receiver;
    public int status;
    public int type;
    /**
     * Named groups but holds a single Group, matching the single object in the sample.
     */
    public Group groups;
    public String createdAt;

    public static class Requester {
        public String id;
        public String nickName;

        public Requester(String id, String nickName) {
            this.id = id;
            this.nickName = nickName;
        }
    }

    public static class Receiver {
        public String id;
        public String nickName;

        /**
         * The parameter is spelled nickname but fills the nickName field, the same field Requester
         * uses.
         */
        public Receiver(String id, String nickname) {
            this.id = id;
            this.nickName = nickname;
        }
    }

    public static class Group {
        public String id;
        public String name;
        /**
         * portraitUri is not set by the constructor and stays null unless assigned afterwards.
         */
        public String portraitUri;

        public Group(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }
}
