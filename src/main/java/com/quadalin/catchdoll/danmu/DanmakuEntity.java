package com.quadalin.catchdoll.danmu;

/**
 * One barrage line: who (name, avatar URL, level 0-3) said what; type 0 is a chat line, 1 a
 * runway line.
 */
public class DanmakuEntity {
    private int type;
    private String name;
    private String avatar;
    private String text;
    private int level;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
