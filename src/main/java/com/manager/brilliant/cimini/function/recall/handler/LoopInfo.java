/*
 * Value object describing one recall notification for loop handling: its builder, notify id,
 * launch counter and function type. The channel id is always "heartfit". loopCount is the only
 * field that can change after construction. It starts at -1, and equals and hashCode both include
 * it.
 */
package com.manager.brilliant.cimini.function.recall.handler;

import androidx.core.app.NotificationCompat;

import com.manager.brilliant.cimini.function.base.FunctionType;

public final class LoopInfo {
    public final NotificationCompat.Builder builder;
    public final int notifyId;
    public final int launchCounter;
    public final FunctionType type;
    public final String channelId;
    /**
     * Mutable, and part of equals and hashCode. Changing it after the object is put in a
     * hash-based collection changes its hash, so the collection can no longer find it.
     */
    public int loopCount;

    public LoopInfo(NotificationCompat.Builder builder, int notifyId, int launchCounter, FunctionType type) {
        // type is checked here, but builder is not. hashCode calls builder.hashCode() directly, so
        // a null builder would throw there.
        com.bumptech.glide.d.j(type, "type");
        this.builder = builder;
        this.notifyId = notifyId;
        this.launchCounter = launchCounter;
        this.type = type;
        this.channelId = "heartfit";
        this.loopCount = -1;
    }

    @Override
    public final int hashCode() {
        // Builds the hash in stages with a multiplier of 31. The builder's hash seeds it, the
        // type's hash is added and the sum multiplied by 31, and loopCount's hash is added last.
        int hash = builder.hashCode() * 31;
        int withNotifyId = androidx.compose.animation.a_2.c(notifyId, hash, 31);
        int withCounter = androidx.compose.animation.a_2.c(launchCounter, withNotifyId, 31);
        int withType = (type.hashCode() + withCounter) * 31;
        int withChannel = androidx.compose.animation.a_2.g(channelId, withType, 31);
        return Integer.hashCode(loopCount) + withChannel;
    }

    @Override
    public final String toString() {
        return androidx.compose.animation.a_2.s(new StringBuilder("LoopInfo(builder=").append(builder).append(", notifyId=")
                .append(notifyId).append(", launchCounter=").append(launchCounter).append(", type=").append(type)
                .append(", channelId=").append(channelId).append(", loopCount="), loopCount, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all six fields in the same order hashCode combines them. The type check uses
        // identity, which holds for FunctionType constants.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoopInfo)) {
            return false;
        }
        LoopInfo loopInfo = (LoopInfo) obj;
        if (!com.bumptech.glide.d.e(this.builder, loopInfo.builder)) {
            return false;
        }
        if (this.notifyId != loopInfo.notifyId) {
            return false;
        }
        if (this.launchCounter != loopInfo.launchCounter) {
            return false;
        }
        if (this.type != loopInfo.type) {
            return false;
        }
        if (!com.bumptech.glide.d.e(this.channelId, loopInfo.channelId)) {
            return false;
        }
        return this.loopCount == loopInfo.loopCount;
    }
}
