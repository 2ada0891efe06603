/*
 * Three states for a load: succeeded, failed or still in progress.
 */
package com.quadalin.catchdoll.model;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING;
}
