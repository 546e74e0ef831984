package com.google.android.gms.ads.mediation;

/**
 * Stand-in for AdMob's MediationAdConfiguration: only the watermark its callers read, which the
 * stand-in never has.
 */
public class MediationAdConfiguration {
    private final String watermark;

    public MediationAdConfiguration(String watermark) {
        this.watermark = watermark;
    }

    public String getWatermark() {
        return watermark;
    }
}
