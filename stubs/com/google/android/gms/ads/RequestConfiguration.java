// Stand-in for AdMob's RequestConfiguration (com.google.android.gms.ads.RequestConfiguration).
package com.google.android.gms.ads;

public final class RequestConfiguration {
    public Builder toBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
