package com.quadalin.catchdoll.model;

/**
 * One phone contact: name and number; type 1 when the user ticked it, 0 otherwise.
 */
public class MyContacts {
    private String name;
    private String phone;
    private int type;

    public MyContacts(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
