/*
 * Holds two constant arrays of integer attribute ids, androidAttrs and customAttrs.
 */
package com.manager.brilliant.cimini;

public abstract class StyleableIds {
    public static final int[] androidAttrs = {16842766, 16842964};
    public static final int[] customAttrs = {2130903115, 2130903871, 2130904029, 2130904030, 2130904033};
}
