package com.zenralix.midevex.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

/**
 * Wire form of the TradPlus interstitial settings: two bools, appOpenAds as field 1 and
 * tradPlusClientRTB as field 2.
 */
public final class MideVexProto$TradPlusInterstitialParams extends
        ParcelableMessageNano {

    /**
     * Shared zero-length array. It is volatile so the double-checked lazy init in emptyArray
     * publishes it safely.
     */
    private static volatile MideVexProto$TradPlusInterstitialParams[] _emptyArray;

    /**
     * 是否该广告位为开屏广告位
     */
    public boolean appOpenAds;

    /**
     * 是否启用TradPlus的RTB能力。
     */
    public boolean tradPlusClientRTB;

    public MideVexProto$TradPlusInterstitialParams() {
        clear();
    }

    public static MideVexProto$TradPlusInterstitialParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$TradPlusInterstitialParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static MideVexProto$TradPlusInterstitialParams parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MideVexProto$TradPlusInterstitialParams(), data);
    }

    public MideVexProto$TradPlusInterstitialParams clear() {
        appOpenAds = false;
        tradPlusClientRTB = false;
        // -1 marks the cached serialized size as stale, so it is recomputed after a field changes.
        cachedSize = -1;
        return this;
    }

    public static final Parcelable.Creator<MideVexProto$TradPlusInterstitialParams> CREATOR = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<MideVexProto$TradPlusInterstitialParams>(
            MideVexProto$TradPlusInterstitialParams.class);

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // appOpenAds is always counted, even when false, because writeTo always writes it.
        // tradPlusClientRTB is counted only when true. Example: both false gives 2 bytes, and both
        // true gives 4 bytes.
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeBoolSize(1, this.appOpenAds);
        if (this.tradPlusClientRTB != false) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeBoolSize(2, this.tradPlusClientRTB);
        }
        return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
        // Field 1 goes out even when false. Keep this in step with computeSerializedSize.
        output.writeBool(1, this.appOpenAds);
        if (this.tradPlusClientRTB != false) {
            output.writeBool(2, this.tradPlusClientRTB);
        }
        super.writeTo(output);
    }

    public static MideVexProto$TradPlusInterstitialParams parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new MideVexProto$TradPlusInterstitialParams().mergeFrom(input);
    }

    /**
     * Merges onto the existing values. Fields absent from the input are left as they were.
     */
    public MideVexProto$TradPlusInterstitialParams mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of input.
                case 0:
                    return this;
                default: {
                    // Unknown fields are skipped. A false result means an end-group tag, which
                    // ends this message.
                    if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 8 is field 1, wire type 0 (1 << 3 | 0).
                case 8: {
                    this.appOpenAds = input.readBool();
                    break;
                }
                // Tag 16 is field 2, wire type 0 (2 << 3 | 0).
                case 16: {
                    this.tradPlusClientRTB = input.readBool();
                    break;
                }
            }
        }
    }

}
