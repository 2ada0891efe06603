package com.quadalin.catchdoll.ui.interfaces;

import io.rong.imlib.publicservice.model.PublicServiceProfile;

/**
 * Told of the public service whose row was tapped.
 */
public interface PublicServiceClickListener {
    void onPublicServiceClicked(PublicServiceProfile profile);
}
