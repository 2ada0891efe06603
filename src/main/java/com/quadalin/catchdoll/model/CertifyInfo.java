/*
 * Wraps a single certify identifier behind a plain getter and setter pair, with no validation.
 */
package com.quadalin.catchdoll.model;

public class CertifyInfo {
    private String certifyId;

    public String getCertifyId() {
        return certifyId;
    }

    public void setCertifyId(String certifyId) {
        this.certifyId = certifyId;
    }
}
