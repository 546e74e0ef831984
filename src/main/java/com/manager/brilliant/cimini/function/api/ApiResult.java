/*
 * Common supertype for call outcomes; ErrorResult and SuccessResult extend it.
 */
package com.manager.brilliant.cimini.function.api;

public abstract class ApiResult {
}
