package com.facebook;

import android.os.Bundle;

import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's GraphRequest, kept under the obfuscated names its callers use:
 * j(token, path, callback) makes a request, e holds its parameters, d() runs it. No request leaves
 * the device: the answer has no body.
 */
public final class q_2 {
    public final String graphPath;
    public Bundle e;

    private q_2(String graphPath) {
        this.graphPath = graphPath;
    }

    /** newPostRequest(accessToken, graphPath, callback) */
    public static q_2 j(Object accessToken, String graphPath, Object callback) {
        return new q_2(graphPath);
    }

    /** executeAndWait() */
    public Response d() {
        return new Response(null);
    }

    /** Stand-in for GraphResponse: b is the JSON body. */
    public static final class Response {
        public final JSONObject b;

        public Response(JSONObject body) {
            this.b = body;
        }
    }
}
