/* Stand-in for the io.rong.imlib library (IM client), written for this project. A public service's name, portrait and introduction. */
package io.rong.imlib.publicservice.model;

import android.net.Uri;

public class PublicServiceProfile {
    private final String name;
    private final Uri portraitUri;
    private final String introduction;

    public PublicServiceProfile(String name, Uri portraitUri, String introduction) {
        this.name = name;
        this.portraitUri = portraitUri;
        this.introduction = introduction;
    }

    public String getName() {
        return name;
    }

    public Uri getPortraitUri() {
        return portraitUri;
    }

    public String getIntroduction() {
        return introduction;
    }
}
