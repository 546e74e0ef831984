/*
 * Plain ViewModel subclass with no members of its own.
 */
package com.manager.brilliant.cimini.function.base;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
