/*
 * Success outcome whose data field holds the NotificationResponse passed in, typed as Object.
 * Equality, hashing and toString all go through that single field.
 */
package com.manager.brilliant.cimini.function.api;

import com.zenralix.notification.nano.RecallProto;

public final class SuccessResult extends ApiResult {
    public final Object data;

    public SuccessResult(RecallProto.NotificationResponse recallProto$NotificationResponse) {
        this.data = recallProto$NotificationResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        if (!com.bumptech.glide.d.e(this.data, ((SuccessResult) obj).data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.data;
        // A null response hashes to 0, so a SuccessResult built with null can still be put in
        // hashed collections.
        return obj == null ? 0 : obj.hashCode();
    }

    public final String toString() {
        return "Success(data=" + this.data + ")";
    }
}
