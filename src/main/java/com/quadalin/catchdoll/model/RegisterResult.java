/*
 * Holds only the id returned after registration, built through an explicit empty constructor.
 */
package com.quadalin.catchdoll.model;

public class RegisterResult {
    public String id;

    public RegisterResult() {
    }
}
