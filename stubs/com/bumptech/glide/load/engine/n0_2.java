package com.bumptech.glide.load.engine;

/**
 * Stand-in for the Facebook SDK's SourceApplicationInfo (the app that launched this one), kept
 * under the obfuscated name its callers use.
 */
public final class n0_2 {
    private final String callingApplicationPackage;
    private final boolean openedByAppLink;

    public n0_2(String callingApplicationPackage, boolean openedByAppLink) {
        this.callingApplicationPackage = callingApplicationPackage;
        this.openedByAppLink = openedByAppLink;
    }

    @Override
    public String toString() {
        String source = openedByAppLink ? "Applink" : "Unclassified";
        return callingApplicationPackage != null ? source + "(" + callingApplicationPackage + ")" : source;
    }
}
