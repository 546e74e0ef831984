/*
 * Empty marker type; AuthorityDialog stores its listener as this and casts it to
 * FileSelectionListener when used.
 */
package com.manager.brilliant.cimini.function.dialog;

public interface DialogMarker {
}
