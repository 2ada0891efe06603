/*
 * Event holding one mutable string, refreshtype, set by the constructor and read or replaced
 * through its getter and setter.
 */
package com.quadalin.catchdoll.event;

public class RefreshEvent {
    public String getRefreshtype() {
        return refreshtype;
    }

    public void setRefreshtype(String refreshtype) {
        this.refreshtype = refreshtype;
    }

    String refreshtype;
   public RefreshEvent(String refreshtype){
       this.refreshtype=refreshtype;
   }
}
