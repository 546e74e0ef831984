/*
 * Empty marker type; implementors are passed to GarbageGroupAdapter as its callback.
 */
package com.manager.brilliant.cimini.function.clean.garbage;

public interface GarbageGroupCallback {}
