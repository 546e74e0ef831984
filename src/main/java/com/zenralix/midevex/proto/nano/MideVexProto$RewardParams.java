package com.zenralix.midevex.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

/**
 * Reward ad options: an optional media-cache block, three report flags and per-network
 * sub-messages. Sub-messages stay null until set or parsed.
 */
public final class MideVexProto$RewardParams extends ParcelableMessageNano {
    private static volatile MideVexProto$RewardParams[] _emptyArray;
    public static final Parcelable.Creator<MideVexProto$RewardParams> CREATOR = new ParcelableMessageNanoCreator<>(MideVexProto$RewardParams.class);
    public MideVexProto$AppLovinRewardParams appLovinRewardParams;
    public MideVexProto$MediaCacheParams mediaCacheParams;
    public boolean reportClick;
    public boolean reportReward;
    public boolean reportVideoComplete;
    public MideVexProto$TopOnRewardParams topOnRewardParams;
    public MideVexProto$TradPlusRewardParams tradPlusRewardParams;

    public static MideVexProto$RewardParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$RewardParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public MideVexProto$RewardParams() {
        clear();
    }

    public MideVexProto$RewardParams clear() {
        this.mediaCacheParams = null;
        this.reportClick = false;
        // reportReward defaults to true, unlike the other two flags, so an encoding without field
        // 3 means rewards are reported.
        this.reportReward = true;
        this.reportVideoComplete = false;
        this.appLovinRewardParams = null;
        this.topOnRewardParams = null;
        this.tradPlusRewardParams = null;
        this.cachedSize = -1;
        return this;
    }

    /**
     * Each field is written only when it differs from its default. Messages go out when non-null,
     * reportClick and reportVideoComplete when true, and reportReward only when false.
     */
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        MideVexProto$MediaCacheParams mediaCacheParams = this.mediaCacheParams;
        if (mediaCacheParams != null) {
            codedOutputByteBufferNano.writeMessage(1, mediaCacheParams);
        }
        boolean reportClick = this.reportClick;
        if (reportClick) {
            codedOutputByteBufferNano.writeBool(2, reportClick);
        }
        boolean reportReward = this.reportReward;
        // Only false is written. A reader starts from clear(), where the value is already true, so
        // leaving it out preserves true.
        if (!reportReward) {
            codedOutputByteBufferNano.writeBool(3, reportReward);
        }
        boolean reportVideoComplete = this.reportVideoComplete;
        if (reportVideoComplete) {
            codedOutputByteBufferNano.writeBool(4, reportVideoComplete);
        }
        MideVexProto$AppLovinRewardParams appLovinRewardParams = this.appLovinRewardParams;
        if (appLovinRewardParams != null) {
            codedOutputByteBufferNano.writeMessage(5, appLovinRewardParams);
        }
        MideVexProto$TopOnRewardParams topOnRewardParams = this.topOnRewardParams;
        if (topOnRewardParams != null) {
            codedOutputByteBufferNano.writeMessage(6, topOnRewardParams);
        }
        MideVexProto$TradPlusRewardParams tradPlusRewardParams = this.tradPlusRewardParams;
        if (tradPlusRewardParams != null) {
            codedOutputByteBufferNano.writeMessage(7, tradPlusRewardParams);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    /**
     * Applies the same skip rules as writeTo, field by field. Any mismatch makes the precomputed
     * message length wrong.
     */
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        MideVexProto$MediaCacheParams mediaCacheParams = this.mediaCacheParams;
        if (mediaCacheParams != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, mediaCacheParams);
        }
        boolean reportClick = this.reportClick;
        if (reportClick) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(2, reportClick);
        }
        boolean reportReward = this.reportReward;
        if (!reportReward) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(3, reportReward);
        }
        boolean reportVideoComplete = this.reportVideoComplete;
        if (reportVideoComplete) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(4, reportVideoComplete);
        }
        MideVexProto$AppLovinRewardParams appLovinRewardParams = this.appLovinRewardParams;
        if (appLovinRewardParams != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(5, appLovinRewardParams);
        }
        MideVexProto$TopOnRewardParams topOnRewardParams = this.topOnRewardParams;
        if (topOnRewardParams != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(6, topOnRewardParams);
        }
        MideVexProto$TradPlusRewardParams tradPlusRewardParams = this.tradPlusRewardParams;
        return tradPlusRewardParams != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(7, tradPlusRewardParams) : computeSerializedSize;
    }

    /**
     * Tags 10, 42, 50 and 58 are length-delimited fields 1, 5, 6 and 7; for example 5<<3|2 = 42.
     * Tags 16, 24 and 32 are the varint bools of fields 2 to 4.
     */
    public MideVexProto$RewardParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 10) {
                // A nested message is created the first time it is seen. A later occurrence merges
                // into the same instance instead of replacing it.
                if (this.mediaCacheParams == null) {
                    this.mediaCacheParams = new MideVexProto$MediaCacheParams();
                }
                codedInputByteBufferNano.readMessage(this.mediaCacheParams);
            } else if (readTag == 16) {
                this.reportClick = codedInputByteBufferNano.readBool();
            } else if (readTag == 24) {
                this.reportReward = codedInputByteBufferNano.readBool();
            } else if (readTag == 32) {
                this.reportVideoComplete = codedInputByteBufferNano.readBool();
            } else if (readTag == 42) {
                if (this.appLovinRewardParams == null) {
                    this.appLovinRewardParams = new MideVexProto$AppLovinRewardParams();
                }
                codedInputByteBufferNano.readMessage(this.appLovinRewardParams);
            } else if (readTag == 50) {
                if (this.topOnRewardParams == null) {
                    this.topOnRewardParams = new MideVexProto$TopOnRewardParams();
                }
                codedInputByteBufferNano.readMessage(this.topOnRewardParams);
            } else if (readTag == 58) {
                if (this.tradPlusRewardParams == null) {
                    this.tradPlusRewardParams = new MideVexProto$TradPlusRewardParams();
                }
                codedInputByteBufferNano.readMessage(this.tradPlusRewardParams);
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public static MideVexProto$RewardParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MideVexProto$RewardParams(), data);
    }

    public static MideVexProto$RewardParams parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new MideVexProto$RewardParams().mergeFrom(codedInputByteBufferNano);
    }
}
