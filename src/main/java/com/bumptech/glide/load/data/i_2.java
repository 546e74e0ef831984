package com.bumptech.glide.load.data;

/**
 * The request an ad is shown with (AdImpl.doShow); what it carries comes with the ad classes
 * that read it.
 */
public final class i_2 {
}
