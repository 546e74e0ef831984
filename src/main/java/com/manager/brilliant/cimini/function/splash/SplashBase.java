/*
 * Empty abstract activity type that adds nothing to BaseAppCompatActivity.
 */
package com.manager.brilliant.cimini.function.splash;

import com.manager.brilliant.cimini.function.base.BaseAppCompatActivity;

public abstract class SplashBase extends BaseAppCompatActivity {
}
