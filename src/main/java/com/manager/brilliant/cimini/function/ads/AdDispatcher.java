/*
 * Abstract dialog type that adds nothing to BaseBindingDialog, whose subclasses supply the
 * behaviour.
 */
package com.manager.brilliant.cimini.function.ads;

import com.manager.brilliant.cimini.function.base.BaseBindingDialog;

public abstract class AdDispatcher extends BaseBindingDialog {
}
