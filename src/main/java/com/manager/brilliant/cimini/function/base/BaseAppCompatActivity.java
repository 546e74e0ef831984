/*
 * Common AppCompatActivity superclass with no members; BaseSubActivity and BaseTaskActivity extend
 * it.
 */
package com.manager.brilliant.cimini.function.base;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseAppCompatActivity extends AppCompatActivity {
}
