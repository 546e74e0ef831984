/*
 * Maps data-binding BR ids 0 to 4 to property names; DataBinderMapperImpl.convertBrIdToString
 * reads it, getting null for any other id.
 */
package com.manager.brilliant.cimini;

import android.util.SparseArray;

public abstract class BrIdNames {

	public static final SparseArray<String> brIdNames;
	static {
		SparseArray<String> sparseArray = new SparseArray<String>(5);
		sparseArray.put(0, "_all");
		sparseArray.put(1, "childHasSelect");
		sparseArray.put(2, "isCircleSelect");
		sparseArray.put(3, "select");
		sparseArray.put(4, "selectAll");
		brIdNames = sparseArray;
	}
}
