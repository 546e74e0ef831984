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
 * Optional per-network banner settings. Each member is a nested message that stays null when it is
 * not supplied, and only non-null members are serialized.
 */
public final class MideVexProto$BannerExpressParams extends ParcelableMessageNano {

    private static volatile MideVexProto$BannerExpressParams[] _emptyArray;
    public MideVexProto$BannerSlideParams bannerSlideParams;
    public MideVexProto$AppLovinBannerParams appLovinBannerParams;
    public MideVexProto$TopOnBannerParams topOnBannerParams;
    public MideVexProto$TradPlusBannerParams tradPlusBannerParams;
    public MideVexProto$AdmobBannerParams admobBannerParams;

    public static MideVexProto$BannerExpressParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$BannerExpressParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public MideVexProto$BannerExpressParams() {
        clear();
    }

    public MideVexProto$BannerExpressParams clear() {
        // Null, not an empty instance, means "not set". Both writeTo and computeSerializedSize
        // rely on this null check.
        bannerSlideParams = null;
        appLovinBannerParams = null;
        topOnBannerParams = null;
        tradPlusBannerParams = null;
        admobBannerParams = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each nested message costs its tag, a length prefix and its own serialized size. These
        // null checks must mirror the ones in writeTo.
        if (this.bannerSlideParams != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.bannerSlideParams);
        }
        if (this.appLovinBannerParams != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.appLovinBannerParams);
        }
        if (this.topOnBannerParams != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.topOnBannerParams);
        }
        if (this.tradPlusBannerParams != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.tradPlusBannerParams);
        }
        if (this.admobBannerParams != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.admobBannerParams);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.bannerSlideParams != null) {
            output.writeMessage(1, this.bannerSlideParams);
        }
        if (this.appLovinBannerParams != null) {
            output.writeMessage(2, this.appLovinBannerParams);
        }
        if (this.topOnBannerParams != null) {
            output.writeMessage(3, this.topOnBannerParams);
        }
        if (this.tradPlusBannerParams != null) {
            output.writeMessage(4, this.tradPlusBannerParams);
        }
        if (this.admobBannerParams != null) {
            output.writeMessage(5, this.admobBannerParams);
        }
        // Called after the known fields, so anything the base class writes comes last.
        super.writeTo(output);
    }

    @Override
    public MideVexProto$BannerExpressParams mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tags 10, 18, 26, 34 and 42 are fields 1 to 5 with wire type 2 (length-delimited),
            // that is (n << 3) | 2.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // An existing instance is reused, so a repeated field-1 entry merges into it
                    // instead of replacing it.
                    if (this.bannerSlideParams == null) {
                        this.bannerSlideParams = new MideVexProto$BannerSlideParams();
                    }
                    input.readMessage(this.bannerSlideParams);
                    break;
                }
                case 18: {
                    if (this.appLovinBannerParams == null) {
                        this.appLovinBannerParams = new MideVexProto$AppLovinBannerParams();
                    }
                    input.readMessage(this.appLovinBannerParams);
                    break;
                }
                case 26: {
                    if (this.topOnBannerParams == null) {
                        this.topOnBannerParams = new MideVexProto$TopOnBannerParams();
                    }
                    input.readMessage(this.topOnBannerParams);
                    break;
                }
                case 34: {
                    if (this.tradPlusBannerParams == null) {
                        this.tradPlusBannerParams = new MideVexProto$TradPlusBannerParams();
                    }
                    input.readMessage(this.tradPlusBannerParams);
                    break;
                }
                case 42: {
                    if (this.admobBannerParams == null) {
                        this.admobBannerParams = new MideVexProto$AdmobBannerParams();
                    }
                    input.readMessage(this.admobBannerParams);
                    break;
                }
                default: {
                    // A false result marks an end-group tag, which ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public static MideVexProto$BannerExpressParams parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MideVexProto$BannerExpressParams(), data);
    }

    public static MideVexProto$BannerExpressParams parseFrom(
            CodedInputByteBufferNano input) throws IOException {
        return new MideVexProto$BannerExpressParams().mergeFrom(input);
    }

    public static final Parcelable.Creator<MideVexProto$BannerExpressParams> CREATOR
            = new ParcelableMessageNanoCreator<MideVexProto$BannerExpressParams>(
                    MideVexProto$BannerExpressParams.class);

}
