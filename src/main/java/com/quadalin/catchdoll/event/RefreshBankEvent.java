package com.quadalin.catchdoll.event;

/**
 * Posted when the bound bank cards changed, so the card list reloads.
 */
public class RefreshBankEvent {
}
