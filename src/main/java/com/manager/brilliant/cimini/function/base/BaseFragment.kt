/*
 * Empty abstract Fragment with no members, giving fragments a shared supertype.
 */
package com.manager.brilliant.cimini.function.base

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment()
