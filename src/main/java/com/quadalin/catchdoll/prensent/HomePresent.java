/*
 * Declares five home-screen data requests, each taking one String key argument.
 */
package com.quadalin.catchdoll.prensent;

public interface HomePresent {
    void getIndexDate(String Key);

    void getWheel(String Key);

    void getUpdateVersion(String Key);

    void getUserSet(String Key);

    void getBarrage(String Key);
}
