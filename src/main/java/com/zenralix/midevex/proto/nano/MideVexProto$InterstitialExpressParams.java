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
 * Fields 1 to 5 hold media cache, admob, appLovin, tradPlus and topOn settings. Each number is one
 * lower than the same name in ExtInterstitialExpressParams, which puts base at 1. Renumbering any
 * field breaks bytes already serialized.
 */
public final class MideVexProto$InterstitialExpressParams extends ParcelableMessageNano {
    private static volatile MideVexProto$InterstitialExpressParams[] _emptyArray;
    public MideVexProto$AdmobInterstitialParams admobParams;
    public MideVexProto$AppLovinInterstitialParams appLovinInterstitialParams;
    public MideVexProto$MediaCacheParams mediaCacheParams;
    public static final Parcelable.Creator<MideVexProto$InterstitialExpressParams> CREATOR = new ParcelableMessageNanoCreator<>(MideVexProto$InterstitialExpressParams.class);
    public MideVexProto$TradPlusInterstitialParams tradPlusParams;
    public MideVexProto$TopOnInterstitialParams topOnInterstitialParams;

    public static MideVexProto$InterstitialExpressParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$InterstitialExpressParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public MideVexProto$InterstitialExpressParams() {
        clear();
    }

    public MideVexProto$InterstitialExpressParams clear() {
        this.mediaCacheParams = null;
        this.admobParams = null;
        this.appLovinInterstitialParams = null;
        this.tradPlusParams = null;
        this.topOnInterstitialParams = null;
        // -1 marks the cached size unknown after the reset, so it is recomputed on demand.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // The null checks and field numbers must match writeTo exactly, since the output buffer is
        // sized from this total.
        int size = super.computeSerializedSize();
        MideVexProto$MediaCacheParams mediaCacheParams = this.mediaCacheParams;
        if (mediaCacheParams != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, mediaCacheParams);
        }
        MideVexProto$AdmobInterstitialParams admobParams = this.admobParams;
        if (admobParams != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, admobParams);
        }
        MideVexProto$AppLovinInterstitialParams appLovinInterstitialParams = this.appLovinInterstitialParams;
        if (appLovinInterstitialParams != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, appLovinInterstitialParams);
        }
        MideVexProto$TradPlusInterstitialParams tradPlusParams = this.tradPlusParams;
        if (tradPlusParams != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, tradPlusParams);
        }
        MideVexProto$TopOnInterstitialParams topOnInterstitialParams = this.topOnInterstitialParams;
        if (topOnInterstitialParams != null) {
            return size + CodedOutputByteBufferNano.computeMessageSize(5, topOnInterstitialParams);
        }
        return size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Sections are written in ascending field-number order. Null sections contribute no bytes.
        MideVexProto$MediaCacheParams mediaCacheParams = this.mediaCacheParams;
        if (mediaCacheParams != null) {
            output.writeMessage(1, mediaCacheParams);
        }
        MideVexProto$AdmobInterstitialParams admobParams = this.admobParams;
        if (admobParams != null) {
            output.writeMessage(2, admobParams);
        }
        MideVexProto$AppLovinInterstitialParams appLovinInterstitialParams = this.appLovinInterstitialParams;
        if (appLovinInterstitialParams != null) {
            output.writeMessage(3, appLovinInterstitialParams);
        }
        MideVexProto$TradPlusInterstitialParams tradPlusParams = this.tradPlusParams;
        if (tradPlusParams != null) {
            output.writeMessage(4, tradPlusParams);
        }
        MideVexProto$TopOnInterstitialParams topOnInterstitialParams = this.topOnInterstitialParams;
        if (topOnInterstitialParams != null) {
            output.writeMessage(5, topOnInterstitialParams);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public MideVexProto$InterstitialExpressParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Each field is a length-delimited message, so each tag is field << 3 | 2. That
                // gives 10, 18, 26, 34 and 42 for fields 1 to 5.
                if (tag != 10) {
                    if (tag != 18) {
                        if (tag != 26) {
                            if (tag != 34) {
                                if (tag != 42) {
                                    // Unknown tags, including tag 50 used by the extended variant,
                                    // are skipped and discarded. A false result means an end-group
                                    // tag was reached and stops parsing.
                                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                                        return this;
                                    }
                                } else {
                                    // Existing sections are merged into rather than replaced when
                                    // a field repeats in the input.
                                    if (this.topOnInterstitialParams == null) {
                                        this.topOnInterstitialParams = new MideVexProto$TopOnInterstitialParams();
                                    }
                                    input.readMessage(this.topOnInterstitialParams);
                                }
                            } else {
                                if (this.tradPlusParams == null) {
                                    this.tradPlusParams = new MideVexProto$TradPlusInterstitialParams();
                                }
                                input.readMessage(this.tradPlusParams);
                            }
                        } else {
                            if (this.appLovinInterstitialParams == null) {
                                this.appLovinInterstitialParams = new MideVexProto$AppLovinInterstitialParams();
                            }
                            input.readMessage(this.appLovinInterstitialParams);
                        }
                    } else {
                        if (this.admobParams == null) {
                            this.admobParams = new MideVexProto$AdmobInterstitialParams();
                        }
                        input.readMessage(this.admobParams);
                    }
                } else {
                    if (this.mediaCacheParams == null) {
                        this.mediaCacheParams = new MideVexProto$MediaCacheParams();
                    }
                    input.readMessage(this.mediaCacheParams);
                }
            } else {
                // Tag 0 means the input is exhausted.
                return this;
            }
        }
    }

    /**
     * Throws InvalidProtocolBufferNanoException on malformed bytes. Missing sections stay null.
     */
    public static MideVexProto$InterstitialExpressParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MideVexProto$InterstitialExpressParams(), data);
    }

    public static MideVexProto$InterstitialExpressParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new MideVexProto$InterstitialExpressParams().mergeFrom(input);
    }
}
