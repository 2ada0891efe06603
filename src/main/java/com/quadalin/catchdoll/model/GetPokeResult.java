/*
 * Holds the poke push setting as an int flag, which isReceivePokeMessage turns into a boolean.
 */
package com.quadalin.catchdoll.model;

public class GetPokeResult {

    /**
     * 0:关闭戳一下消息推送
     * 1:开启戳一下消息推送
     */
    private int pokeStatus;

    public int getPokeStatus() {
        return pokeStatus;
    }

    public void setPokeStatus(int pokeStatus) {
        this.pokeStatus = pokeStatus;
    }

    /**
     * Only the value 1 counts as enabled; 0 and any other value give false.
     */
    public boolean isReceivePokeMessage() {
        return pokeStatus == 1;
    }

}
