/*
 * Empty subclass of BaseAppCompatActivity that serves as a separate supertype.
 */
package com.manager.brilliant.cimini.function.base;

public abstract class BaseSubActivity extends BaseAppCompatActivity {
}
