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
 * AppLovin banner settings. Both flags default to false and are written only when true, so a false
 * value and an absent field read back the same.
 */
public final class MideVexProto$AppLovinBannerParams extends ParcelableMessageNano {
    private static volatile MideVexProto$AppLovinBannerParams[] _emptyArray;
    public static final Parcelable.Creator<MideVexProto$AppLovinBannerParams> CREATOR = new ParcelableMessageNanoCreator(MideVexProto$AppLovinBannerParams.class);
    public boolean appLovinClientRTB;
    public boolean autoRefresh;

    /**
     * Shared zero-length instance, built once under the shared nano lock with a double check.
     * Callers must not rely on getting a new array.
     */
    public static MideVexProto$AppLovinBannerParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$AppLovinBannerParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public MideVexProto$AppLovinBannerParams() {
        clear();
    }

    public MideVexProto$AppLovinBannerParams clear() {
        this.appLovinClientRTB = false;
        this.autoRefresh = false;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        boolean clientRtb = this.appLovinClientRTB;
        if (clientRtb) {
            output.writeBool(1, clientRtb);
        }
        boolean refresh = this.autoRefresh;
        if (refresh) {
            output.writeBool(2, refresh);
        }
        super.writeTo(output);
    }

    /**
     * Must add sizes only for the fields writeTo actually emits, under the same true-only
     * conditions.
     */
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        boolean clientRtb = this.appLovinClientRTB;
        if (clientRtb) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, clientRtb);
        }
        boolean refresh = this.autoRefresh;
        if (refresh) {
            return size + CodedOutputByteBufferNano.computeBoolSize(2, refresh);
        }
        return size;
    }

    public MideVexProto$AppLovinBannerParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 and tag 16 is field 2, both varints. A field that appears twice
            // keeps its last value.
            if (tag == 8) {
                this.appLovinClientRTB = input.readBool();
            } else if (tag == 16) {
                this.autoRefresh = input.readBool();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                // Unknown fields are skipped. A false result from parseUnknownField stops parsing
                // and returns the fields read so far.
                return this;
            }
        }
    }

    public static MideVexProto$AppLovinBannerParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (MideVexProto$AppLovinBannerParams) MessageNano.mergeFrom(new MideVexProto$AppLovinBannerParams(), data);
    }

    public static MideVexProto$AppLovinBannerParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new MideVexProto$AppLovinBannerParams().mergeFrom(input);
    }
}
