/*
 * Holds a reply made of a code, a message and a list of blind-box prizes. Each prize carries a
 * default spec and a list of selectable specs, both of the shared GoodSpecBean type, plus its own
 * selection flag. The specs have a flag too, so selection can be tracked on two levels at once.
 * All fields are plain and are set only through setters, with no checks.
 */
package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply listing unexchanged blind-box prizes.
 */
public class LuckBoxindentModel {

    private int code;
    private String errmsg;
    /**
     * May be null or empty; the list is stored and returned as the same reference.
     */
    private List<GameprizeBean> gameprize;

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

    public List<GameprizeBean> getGameprize() {
        return gameprize;
    }

    public void setGameprize(List<GameprizeBean> gameprize) {
        this.gameprize = gameprize;
    }

    /**
     * One prize. second_price and jifen_num are numeric strings. havespec is "1" when specs can be
     * chosen. ischoose is a local selection flag.
     */
    public static class GameprizeBean {

        private String id;
        private String name;
        private String logo;
        /**
         * Needs parsing before use, for example with Double.parseDouble(second_price). That call
         * throws NumberFormatException on non-numeric text and NullPointerException on null.
         */
        private String second_price;
        private String jifen_num;
        /**
         * A string flag, so compare it with equals; nothing here ties it to whether goodspec is
         * actually non-empty.
         */
        private String havespec;
        /**
         * defaultspec and the entries of goodspec share the GoodSpecBean type. Because ischoose
         * lives on each instance, selecting the default does not mark an equal entry in the list,
         * or the other way round.
         */
        private GoodSpecBean defaultspec;
        private List<GoodSpecBean> goodspec;
        /**
         * Java defaults booleans to false, so every prize starts unselected until the setter
         * changes it.
         */
        private boolean ischoose;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSecond_price() {
            return second_price;
        }

        public void setSecond_price(String second_price) {
            this.second_price = second_price;
        }

        public String getJifen_num() {
            return jifen_num;
        }

        public void setJifen_num(String jifen_num) {
            this.jifen_num = jifen_num;
        }

        public String getHavespec() {
            return havespec;
        }

        public void setHavespec(String havespec) {
            this.havespec = havespec;
        }

        public GoodSpecBean getDefaultspec() {
            return defaultspec;
        }

        public void setDefaultspec(GoodSpecBean defaultspec) {
            this.defaultspec = defaultspec;
        }

        public List<GoodSpecBean> getGoodspec() {
            return goodspec;
        }

        public void setGoodspec(List<GoodSpecBean> goodspec) {
            this.goodspec = goodspec;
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

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

    }

    /**
     * A spec, used both for the default spec and the selectable ones. ischoose is a local
     * selection flag.
     */
    public static class GoodSpecBean {

        private String id;
        private String name;
        private String picurl;
        /**
         * Held per instance, so flags on specs under different prizes never affect each other.
         */
        private boolean ischoose;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public boolean ischoose() {
            return ischoose;
        }

        public void setIschoose(boolean ischoose) {
            this.ischoose = ischoose;
        }
    }
}
