package com.quadalin.catchdoll.model;

/**
 * The reply of a sign-in: the user's id and token; banDesc says why an account is banned (code 902).
 */
public class LoginResult {
    public String id;
    public String token;
    public String banDesc;

    public String getId() {
        return id;
    }
}
