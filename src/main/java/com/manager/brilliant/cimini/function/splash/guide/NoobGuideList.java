/*
 * Holds one growable list of guide beans, empty when constructed.
 */
package com.manager.brilliant.cimini.function.splash.guide;

import java.util.ArrayList;

public final class NoobGuideList {
   public final ArrayList<NoobGuideBean> items;

   public NoobGuideList() {
      this.items = new ArrayList<>();
   }
}
