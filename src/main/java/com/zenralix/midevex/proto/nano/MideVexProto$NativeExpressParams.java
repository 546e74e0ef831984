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
 * Per-network native-express settings wrapping the shared NativeParams. Each nested message is
 * optional and null when absent.
 */
public final class MideVexProto$NativeExpressParams extends ParcelableMessageNano {
    private static volatile MideVexProto$NativeExpressParams[] _emptyArray;
    public static final Parcelable.Creator<MideVexProto$NativeExpressParams> CREATOR = new ParcelableMessageNanoCreator<>(MideVexProto$NativeExpressParams.class);
    public MideVexProto$AdmobNativeExpressParams admobNativeExpressParams;
    public MideVexProto$AppLovinNativeExpressParams appLovinNativeExpressParams;
    public MideVexProto$NativeParams base;
    public MideVexProto$TopOnNativeExpressParams topOnNativeExpressParams;
    public MideVexProto$TradPlusNativeExpressParams tradPlusNativeExpressParams;
    public int vivoPlayPolicy;

    public MideVexProto$NativeExpressParams() {
        clear();
    }

    public static MideVexProto$NativeExpressParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$NativeExpressParams[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Throws InvalidProtocolBufferNanoException when the bytes are not a well-formed message.
     */
    public static MideVexProto$NativeExpressParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MideVexProto$NativeExpressParams(), data);
    }

    public static MideVexProto$NativeExpressParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new MideVexProto$NativeExpressParams().mergeFrom(input);
    }

    public MideVexProto$NativeExpressParams clear() {
        this.base = null;
        // vivoPlayPolicy defaults to 1, not 0, so an absent field 2 still yields 1.
        this.vivoPlayPolicy = 1;
        this.appLovinNativeExpressParams = null;
        this.topOnNativeExpressParams = null;
        this.tradPlusNativeExpressParams = null;
        this.admobNativeExpressParams = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public MideVexProto$NativeExpressParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Tag is field number shifted left 3 plus wire type: 10, 26, 34, 42 and 50 are
                // fields 1, 3, 4, 5 and 6 as length-delimited messages, and 16 is field 2 as a
                // varint.
                if (tag == 10) {
                    // A repeated occurrence of a message field merges into the existing object
                    // instead of replacing it.
                    if (this.base == null) {
                        this.base = new MideVexProto$NativeParams();
                    }
                    input.readMessage(this.base);
                } else if (tag == 16) {
                    // The varint is always consumed so the stream stays aligned. A value outside
                    // 0..2 leaves vivoPlayPolicy at its previous or default value.
                    int value = input.readInt32();
                    // Only known enum values are accepted
                    if (value == 0 || value == 1 || value == 2) {
                        this.vivoPlayPolicy = value;
                    }
                } else if (tag == 26) {
                    if (this.appLovinNativeExpressParams == null) {
                        this.appLovinNativeExpressParams = new MideVexProto$AppLovinNativeExpressParams();
                    }
                    input.readMessage(this.appLovinNativeExpressParams);
                } else if (tag == 34) {
                    if (this.topOnNativeExpressParams == null) {
                        this.topOnNativeExpressParams = new MideVexProto$TopOnNativeExpressParams();
                    }
                    input.readMessage(this.topOnNativeExpressParams);
                } else if (tag == 42) {
                    if (this.tradPlusNativeExpressParams == null) {
                        this.tradPlusNativeExpressParams = new MideVexProto$TradPlusNativeExpressParams();
                    }
                    input.readMessage(this.tradPlusNativeExpressParams);
                } else if (tag == 50) {
                    if (this.admobNativeExpressParams == null) {
                        this.admobNativeExpressParams = new MideVexProto$AdmobNativeExpressParams();
                    }
                    input.readMessage(this.admobNativeExpressParams);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        MideVexProto$NativeParams base = this.base;
        if (base != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, base);
        }
        // Field 2 is counted even at its default because writeTo always emits it. The two methods
        // must agree field for field.
        int totalSize = size + CodedOutputByteBufferNano.computeInt32Size(2, this.vivoPlayPolicy);
        MideVexProto$AppLovinNativeExpressParams appLovinParams = this.appLovinNativeExpressParams;
        if (appLovinParams != null) {
            totalSize += CodedOutputByteBufferNano.computeMessageSize(3, appLovinParams);
        }
        MideVexProto$TopOnNativeExpressParams topOnParams = this.topOnNativeExpressParams;
        if (topOnParams != null) {
            totalSize += CodedOutputByteBufferNano.computeMessageSize(4, topOnParams);
        }
        MideVexProto$TradPlusNativeExpressParams tradPlusParams = this.tradPlusNativeExpressParams;
        if (tradPlusParams != null) {
            totalSize += CodedOutputByteBufferNano.computeMessageSize(5, tradPlusParams);
        }
        MideVexProto$AdmobNativeExpressParams admobParams = this.admobNativeExpressParams;
        if (admobParams != null) {
            return totalSize + CodedOutputByteBufferNano.computeMessageSize(6, admobParams);
        }
        return totalSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in ascending field-number order.
        MideVexProto$NativeParams base = this.base;
        if (base != null) {
            output.writeMessage(1, base);
        }
        // Always written, unlike the optional message fields, so even the default 1 costs two
        // bytes.
        output.writeInt32(2, this.vivoPlayPolicy);
        MideVexProto$AppLovinNativeExpressParams appLovinParams = this.appLovinNativeExpressParams;
        if (appLovinParams != null) {
            output.writeMessage(3, appLovinParams);
        }
        MideVexProto$TopOnNativeExpressParams topOnParams = this.topOnNativeExpressParams;
        if (topOnParams != null) {
            output.writeMessage(4, topOnParams);
        }
        MideVexProto$TradPlusNativeExpressParams tradPlusParams = this.tradPlusNativeExpressParams;
        if (tradPlusParams != null) {
            output.writeMessage(5, tradPlusParams);
        }
        MideVexProto$AdmobNativeExpressParams admobParams = this.admobNativeExpressParams;
        if (admobParams != null) {
            output.writeMessage(6, admobParams);
        }
        super.writeTo(output);
    }
}
