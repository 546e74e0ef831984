/*
 * Immutable value that pairs an ad scene name with the ads loaded for it; equality, hash and text
 * form all use both fields.
 */
package com.manager.brilliant.cimini.function.splash;

import adapi.AdProvider;

import com.bumptech.glide.d;

public final class AdResult {
   public final String adSceneName;
   public final AdProvider ads;

   public AdResult(String adSceneName, AdProvider ads) {
      d.j(adSceneName, "adSceneName");
      d.j(ads, "ads");
      this.adSceneName = adSceneName;
      this.ads = ads;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AdResult)) {
         return false;
      } else {
         AdResult result = (AdResult) other;
         if (!d.e(this.adSceneName, result.adSceneName)) {
            return false;
         } else if (!d.e(this.ads, result.ads)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The scene name's hash is multiplied by 31 and the ads' hash added, e.g. hashes 2 and 5
      // give 2*31+5 = 67; equals compares the same two fields.
      return this.ads.hashCode() + this.adSceneName.hashCode() * 31;
   }

   @Override
   public final String toString() {
      // Produces text such as AdResult(adSceneName=home, ads=...), with the ads part from its own
      // toString.
      StringBuilder builder = new StringBuilder("AdResult(adSceneName=");
      builder.append(this.adSceneName);
      builder.append(", ads=");
      builder.append(this.ads);
      builder.append(')');
      return builder.toString();
   }
}
