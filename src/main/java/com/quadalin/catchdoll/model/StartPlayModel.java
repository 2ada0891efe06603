/*
 * Holds a game-start reply: a code, an error text, a needgold string and a DataBean that carries
 * one game id. The fields are independent; nothing here ties needgold or data to any particular
 * code.
 */
package com.quadalin.catchdoll.model;

/**
 * Reply of games/consume. On 401 needgold tells how many coins are missing.
 */
public class StartPlayModel {

    private int code;
    private String errmsg;
    /**
     * needgold is text, so a caller that shows it or computes with it must parse it. It stays null
     * until set.
     */
    private String needgold;
    private DataBean data;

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

    public String getNeedgold() {
        return needgold;
    }

    public void setNeedgold(String needgold) {
        this.needgold = needgold;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * game_id addresses the game page.
     */
    public static class DataBean {

        private String game_id;

        public String getGame_id() {
            return game_id;
        }

        public void setGame_id(String game_id) {
            this.game_id = game_id;
        }
    }
}
