/*
 * Holds one verification_token string; the field keeps the snake_case key name.
 */
package com.quadalin.catchdoll.model;

public class VerifyResult {
    public String verification_token;

    public VerifyResult() {
    }
}
