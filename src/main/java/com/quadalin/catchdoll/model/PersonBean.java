/*
 * Holds one entry of a friend list: display name, sub-name, pinyin, its first letter, avatar and
 * id, plus three separate selection markers. Nothing here keeps pinyin and firstPinYin in step, so
 * whoever fills the bean must set both.
 */
package com.quadalin.catchdoll.model;

/**
 * One friend in a pinyin-sorted list: names, pinyin and its first letter ("#" when not A-Z), avatar and id.
 */
public class PersonBean {
    private String name;
    private String pinyin;
    /**
     * Starts as an empty string rather than null, unlike every other String field here.
     */
    private String subName = "";
    /**
     * Not derived from pinyin here. It stays null until setFirstPinYin is called.
     */
    private String firstPinYin;
    private String avatar;
    private String id;
    /**
     * checked, select and type are independent fields. Setting one never changes the others.
     */
    private boolean checked;
    private boolean select;
    /** 1 when ticked in a multi-select list, else 0. */
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getFirstPinYin() {
        return firstPinYin;
    }

    public void setFirstPinYin(String firstPinYin) {
        this.firstPinYin = firstPinYin;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
