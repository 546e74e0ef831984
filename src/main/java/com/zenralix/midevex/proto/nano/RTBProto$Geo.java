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
 * Location message. Unlike most messages here, it writes only fields that differ from their
 * cleared values, so a cleared Geo serializes to 0 bytes.
 */
public final class RTBProto$Geo extends ParcelableMessageNano {
    private static volatile RTBProto$Geo[] _emptyArray;
    public static final Parcelable.Creator<RTBProto$Geo> CREATOR = new ParcelableMessageNanoCreator<>(RTBProto$Geo.class);
    public String country;
    public float lat;
    public float long_;

    public static RTBProto$Geo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RTBProto$Geo[0];
                }
            }
        }
        return _emptyArray;
    }

    public static RTBProto$Geo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new RTBProto$Geo(), data);
    }

    public static RTBProto$Geo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new RTBProto$Geo().mergeFrom(input);
    }

    public RTBProto$Geo() {
        clear();
    }

    public RTBProto$Geo clear() {
        this.country = "";
        this.lat = 0.0f;
        this.long_ = 0.0f;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // An empty country is omitted. A reader that gets no field 1 keeps its cleared value,
        // which is the same.
        if (!this.country.equals("")) {
            output.writeString(1, this.country);
        }
        // Compared by bit pattern: -0.0f and NaN differ from 0.0f and are written, and only
        // positive zero is skipped.
        if (Float.floatToIntBits(this.lat) != Float.floatToIntBits(0.0f)) {
            output.writeFloat(2, this.lat);
        }
        if (Float.floatToIntBits(this.long_) != Float.floatToIntBits(0.0f)) {
            output.writeFloat(3, this.long_);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.country.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.country);
        }
        // Must apply the same skip tests as writeTo, or the computed size and the written bytes
        // diverge.
        if (Float.floatToIntBits(this.lat) != Float.floatToIntBits(0.0f)) {
            size += CodedOutputByteBufferNano.computeFloatSize(2, this.lat);
        }
        if (Float.floatToIntBits(this.long_) != Float.floatToIntBits(0.0f)) {
            return size + CodedOutputByteBufferNano.computeFloatSize(3, this.long_);
        }
        return size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public RTBProto$Geo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // 10 is field 1, length-delimited; 21 and 29 are fields 2 and 3 as 32-bit floats.
            // Anything else is skipped and not kept.
            if (tag != 10) {
                if (tag == 21) {
                    this.lat = input.readFloat();
                } else if (tag != 29) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.long_ = input.readFloat();
                }
            } else {
                this.country = input.readString();
            }
        }
    }
}
