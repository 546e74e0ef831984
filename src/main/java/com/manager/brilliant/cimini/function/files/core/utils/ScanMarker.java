/*
 * An empty interface: it declares no methods, constants or nested types.
 */
package com.manager.brilliant.cimini.function.files.core.utils;

public interface ScanMarker {
}
