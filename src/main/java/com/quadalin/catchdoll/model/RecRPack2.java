/*
 * Holds three values: two strings and a boolean read through isRp_finished. Unlike the reply
 * models, it has no code or error message.
 */
package com.quadalin.catchdoll.model;

public class RecRPack2 {

    private String rp_received;
    private boolean rp_finished;
    private String rp_useless;

    public String getRp_useless() {
        return rp_useless;
    }

    public void setRp_useless(String rp_useless) {
        this.rp_useless = rp_useless;
    }

    public boolean isRp_finished() {
        return rp_finished;
    }

    public void setRp_finished(boolean rp_finished) {
        this.rp_finished = rp_finished;
    }

    public String getRp_received() {
        return rp_received;
    }

    public void setRp_received(String rp_received) {
        this.rp_received = rp_received;
    }
}
