/*
 * Builds error values tagged with the GMA domain, including a factory for the case where an ad is
 * shown before it has loaded.
 */
package com.unity3d.scar.adapter.common;

import app.media.model.MediaInfo;

public final class a_2 extends h_2 {
    public a_2(GMAEvent eventId, Object... message) {
        super(eventId, null, message);
    }

    public static a_2 a(MediaInfo mediaInfo) {
        String msgError;
        msgError = String.format("Cannot show ad that is not loaded for placement %s",
                mediaInfo.name);
        // The formatted text is passed twice: as the message, and again as the last parameter
        // after the placement name and path.
        return new a_2(GMAEvent.AD_NOT_LOADED_ERROR,
                msgError, mediaInfo.name, mediaInfo.path, msgError);
    }

    public a_2(GMAEvent eventId, String message, Object... params) {
        super(eventId, message, params);
    }

    @Override
    public final String getDomain() {
        return "GMA";
    }
}
