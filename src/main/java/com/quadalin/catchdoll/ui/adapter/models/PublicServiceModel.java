package com.quadalin.catchdoll.ui.adapter.models;

import io.rong.imlib.publicservice.model.PublicServiceProfile;

/**
 * One row of a public-service list: the profile it shows.
 */
public class PublicServiceModel {
    private final PublicServiceProfile bean;

    public PublicServiceModel(PublicServiceProfile bean) {
        this.bean = bean;
    }

    public PublicServiceProfile getBean() {
        return bean;
    }
}
