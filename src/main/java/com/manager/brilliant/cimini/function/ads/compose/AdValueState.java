/*
 * A second member-free extension of Compose's State, giving a distinct type where a plain State is
 * also in use.
 */
package com.manager.brilliant.cimini.function.ads.compose;

import androidx.compose.runtime.State;

public interface AdValueState extends State {
}
