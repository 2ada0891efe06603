package com.quadalin.catchdoll.model;

/**
 * One phone number from the device contacts, with the contact's display name.
 */
public class SimplePhoneContactInfo {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
