/*
 * Marker interface that extends Compose's State without adding any members of its own.
 */
package com.manager.brilliant.cimini.function.ads.compose;

import androidx.compose.runtime.State;

public interface AdState extends State {
}
