/*
 * Immutable row model for the guide scan list: an id, a string resource for the title, whether the
 * item is still scanning, and its result text. A new item starts scanning with an empty result,
 * withScanResult builds the finished copy, and equals and hashCode use all four fields.
 */
package com.manager.brilliant.cimini.function.splash.guide;

public final class NoobGuideBean {
   public final int id;
   /**
    * True while the item's scan runs; the adapter picks both the icon and its animation from it.
    */
   public final boolean scanIng;
   public final String scanResult;
   /**
    * String resource id, turned into text by the adapter through getString.
    */
   public final int title;

   public NoobGuideBean(int id, int title) {
      // Starts in the scanning state with an empty result string.
      this(id, title, "", true);
   }

   public NoobGuideBean(int id, int title, String scanResult, boolean scanIng) {
      com.bumptech.glide.d.j(scanResult, "scanResult");
      this.id = id;
      this.title = title;
      this.scanIng = scanIng;
      this.scanResult = scanResult;
   }

   // Copy of the bean with a finished scan carrying the given result.
   public static NoobGuideBean withScanResult(NoobGuideBean bean, String scanResult) {
      int id = bean.id;
      int title = bean.title;
      com.bumptech.glide.d.j(scanResult, "scanResult");
      return new NoobGuideBean(id, title, scanResult, false);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NoobGuideBean)) {
         return false;
      } else {
         NoobGuideBean bean = (NoobGuideBean) other;
         if (this.id != bean.id) {
            return false;
         } else if (this.title != bean.title) {
            return false;
         } else if (this.scanIng != bean.scanIng) {
            return false;
         } else if (!com.bumptech.glide.d.e(this.scanResult, bean.scanResult)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines title, id, scanIng and scanResult with multiplier 31, e.g. id 1, title 2,
      // scanning and an empty result give ((2+31)*31+1)*31+0 = 31744.
      int hash = (Integer.hashCode(this.title) + Integer.hashCode(this.id) * 31) * 31;
      return this.scanResult.hashCode() + (hash + (this.scanIng ? 1 : 0)) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("NoobGuideBean(id=");
      builder.append(this.id);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", scanIng=");
      builder.append(this.scanIng);
      builder.append(", scanResult=");
      return builder.append(this.scanResult).append(')').toString();
   }
}
