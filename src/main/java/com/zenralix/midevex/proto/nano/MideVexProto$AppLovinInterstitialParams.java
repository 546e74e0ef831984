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
 * AppLovin interstitial settings. appOpenAds shares field 2 with the banner's autoRefresh, so the
 * wire layout of the two classes is identical.
 */
public final class MideVexProto$AppLovinInterstitialParams extends ParcelableMessageNano {
    private static volatile MideVexProto$AppLovinInterstitialParams[] _emptyArray;
    public static final Parcelable.Creator<MideVexProto$AppLovinInterstitialParams> CREATOR = new ParcelableMessageNanoCreator(MideVexProto$AppLovinInterstitialParams.class);
    public boolean appLovinClientRTB;
    public boolean appOpenAds;

    /**
     * Shared zero-length instance, built once under the shared nano lock with a double check.
     */
    public static MideVexProto$AppLovinInterstitialParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$AppLovinInterstitialParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public MideVexProto$AppLovinInterstitialParams() {
        clear();
    }

    public MideVexProto$AppLovinInterstitialParams clear() {
        this.appLovinClientRTB = false;
        this.appOpenAds = false;
        this.cachedSize = -1;
        return this;
    }

    /**
     * Only true flags are written. A message with both flags false serializes to nothing beyond
     * any stored unknown fields.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        boolean clientRtb = this.appLovinClientRTB;
        if (clientRtb) {
            output.writeBool(1, clientRtb);
        }
        boolean openAds = this.appOpenAds;
        if (openAds) {
            output.writeBool(2, openAds);
        }
        super.writeTo(output);
    }

    /**
     * Must mirror writeTo's true-only conditions, or a length prefix written from this size will
     * not match the bytes.
     */
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        boolean clientRtb = this.appLovinClientRTB;
        if (clientRtb) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, clientRtb);
        }
        boolean openAds = this.appOpenAds;
        if (openAds) {
            return size + CodedOutputByteBufferNano.computeBoolSize(2, openAds);
        }
        return size;
    }

    public MideVexProto$AppLovinInterstitialParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 and tag 16 is field 2, both varints. A repeated field overwrites
            // the earlier value.
            if (tag == 8) {
                this.appLovinClientRTB = input.readBool();
            } else if (tag == 16) {
                this.appOpenAds = input.readBool();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                // An unrecognised tag is skipped. Parsing stops early only when parseUnknownField
                // returns false.
                return this;
            }
        }
    }

    public static MideVexProto$AppLovinInterstitialParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (MideVexProto$AppLovinInterstitialParams) MessageNano.mergeFrom(new MideVexProto$AppLovinInterstitialParams(), data);
    }

    public static MideVexProto$AppLovinInterstitialParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new MideVexProto$AppLovinInterstitialParams().mergeFrom(input);
    }
}
