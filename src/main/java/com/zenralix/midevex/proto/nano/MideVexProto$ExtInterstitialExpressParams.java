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
 * Interstitial options: a NativeParams base at field 1, then media-cache and per-network sections
 * at fields 2 to 6. The numbers differ from InterstitialExpressParams, where mediaCacheParams is 1
 * and not 2. Bytes of one message must therefore never be parsed as the other.
 */
public final class MideVexProto$ExtInterstitialExpressParams extends ParcelableMessageNano {
    private static volatile MideVexProto$ExtInterstitialExpressParams[] _emptyArray;
    public MideVexProto$AdmobInterstitialParams admobParams;
    public MideVexProto$AppLovinInterstitialParams appLovinInterstitialParams;
    public MideVexProto$NativeParams base;
    public MideVexProto$MediaCacheParams mediaCacheParams;
    /**
     * Parcel support goes through the serialized message form, so only fields 1 to 6 survive a
     * parcel round trip.
     */
    public static final Parcelable.Creator<MideVexProto$ExtInterstitialExpressParams> CREATOR = new ParcelableMessageNanoCreator<>(MideVexProto$ExtInterstitialExpressParams.class);
    public MideVexProto$TradPlusInterstitialParams tradPlusParams;
    public MideVexProto$TopOnInterstitialParams topOnInterstitialParams;

    public static MideVexProto$ExtInterstitialExpressParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$ExtInterstitialExpressParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public MideVexProto$ExtInterstitialExpressParams() {
        clear();
    }

    public MideVexProto$ExtInterstitialExpressParams clear() {
        this.base = null;
        this.mediaCacheParams = null;
        this.admobParams = null;
        this.appLovinInterstitialParams = null;
        this.tradPlusParams = null;
        this.topOnInterstitialParams = null;
        // -1 forces the size to be recomputed after all sections are reset to null.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // Each present section adds its tag, length prefix and body. The null checks and field
        // numbers here must stay in step with writeTo, which fills a buffer sized from this total.
        int size = super.computeSerializedSize();
        MideVexProto$NativeParams base = this.base;
        if (base != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, base);
        }
        MideVexProto$MediaCacheParams mediaCacheParams = this.mediaCacheParams;
        if (mediaCacheParams != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, mediaCacheParams);
        }
        MideVexProto$AdmobInterstitialParams admobParams = this.admobParams;
        if (admobParams != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, admobParams);
        }
        MideVexProto$AppLovinInterstitialParams appLovinInterstitialParams = this.appLovinInterstitialParams;
        if (appLovinInterstitialParams != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, appLovinInterstitialParams);
        }
        MideVexProto$TradPlusInterstitialParams tradPlusParams = this.tradPlusParams;
        if (tradPlusParams != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, tradPlusParams);
        }
        MideVexProto$TopOnInterstitialParams topOnInterstitialParams = this.topOnInterstitialParams;
        if (topOnInterstitialParams != null) {
            return size + CodedOutputByteBufferNano.computeMessageSize(6, topOnInterstitialParams);
        }
        return size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Sections are written in ascending field-number order. A null section produces no bytes
        // at all.
        MideVexProto$NativeParams base = this.base;
        if (base != null) {
            output.writeMessage(1, base);
        }
        MideVexProto$MediaCacheParams mediaCacheParams = this.mediaCacheParams;
        if (mediaCacheParams != null) {
            output.writeMessage(2, mediaCacheParams);
        }
        MideVexProto$AdmobInterstitialParams admobParams = this.admobParams;
        if (admobParams != null) {
            output.writeMessage(3, admobParams);
        }
        MideVexProto$AppLovinInterstitialParams appLovinInterstitialParams = this.appLovinInterstitialParams;
        if (appLovinInterstitialParams != null) {
            output.writeMessage(4, appLovinInterstitialParams);
        }
        MideVexProto$TradPlusInterstitialParams tradPlusParams = this.tradPlusParams;
        if (tradPlusParams != null) {
            output.writeMessage(5, tradPlusParams);
        }
        MideVexProto$TopOnInterstitialParams topOnInterstitialParams = this.topOnInterstitialParams;
        if (topOnInterstitialParams != null) {
            output.writeMessage(6, topOnInterstitialParams);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public MideVexProto$ExtInterstitialExpressParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // readTag returns 0 at the end of input, which ends the loop with whatever has been
            // merged so far.
            int tag = input.readTag();
            if (tag != 0) {
                // Every field here is a length-delimited message, so each tag is field << 3 | 2.
                // That gives 10, 18, 26, 34, 42 and 50 for fields 1 to 6.
                if (tag != 10) {
                    if (tag != 18) {
                        if (tag != 26) {
                            if (tag != 34) {
                                if (tag != 42) {
                                    if (tag != 50) {
                                        // Unknown tags are skipped and discarded. A false result
                                        // means an end-group tag was reached, and parsing stops
                                        // there.
                                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                                            return this;
                                        }
                                    } else {
                                        // An existing section is merged into rather than replaced,
                                        // so a section repeated in the input combines with the
                                        // earlier one.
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
                    if (this.base == null) {
                        this.base = new MideVexProto$NativeParams();
                    }
                    input.readMessage(this.base);
                }
            } else {
                return this;
            }
        }
    }

    /**
     * Throws InvalidProtocolBufferNanoException on malformed bytes. Absent sections stay null, so
     * callers must check each one before use.
     */
    public static MideVexProto$ExtInterstitialExpressParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MideVexProto$ExtInterstitialExpressParams(), data);
    }

    public static MideVexProto$ExtInterstitialExpressParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new MideVexProto$ExtInterstitialExpressParams().mergeFrom(input);
    }
}
