package com.quadalin.catchdoll.model.entity;

/**
 * A delivery address of the user: who receives it, their phone, the region and the street address.
 */
public class AddressEntity {
    public String id;
    public String addressee;
    public String phone;
    public String region;
    public String address;
}
