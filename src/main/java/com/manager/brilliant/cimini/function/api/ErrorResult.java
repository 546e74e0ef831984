/*
 * Failure outcome that wraps an Exception, with equality and hashing based on that one field and a
 * toString of the form Error(exception=...).
 */
package com.manager.brilliant.cimini.function.api;

public final class ErrorResult extends ApiResult {
    public final Exception exception;

    public ErrorResult(Exception exc) {
        this.exception = exc;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        if (!com.bumptech.glide.d.e(this.exception, ((ErrorResult) obj).exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null exception, because hashing calls exception.hashCode() directly with
        // no null branch.
        return this.exception.hashCode();
    }

    public final String toString() {
        return "Error(exception=" + this.exception + ")";
    }
}
