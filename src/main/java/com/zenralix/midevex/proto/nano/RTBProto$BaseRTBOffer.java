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
 * Shared offer fields: an optional placement, a price, an int flags value and two margins. Every
 * float field is a fixed 4-byte value on the wire.
 */
public final class RTBProto$BaseRTBOffer extends ParcelableMessageNano {
    private static volatile RTBProto$BaseRTBOffer[] _emptyArray;
    public static final Parcelable.Creator<RTBProto$BaseRTBOffer> CREATOR = new ParcelableMessageNanoCreator<>(RTBProto$BaseRTBOffer.class);
    public int flags;
    public float maxMargin;
    public float minMargin;
    public MideVexProto$AdsPlacement placement;
    public float price;

    /**
     * Same double-checked lazy init as the other messages; volatile publishes the array to threads
     * that skip the lock.
     */
    public static RTBProto$BaseRTBOffer[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RTBProto$BaseRTBOffer[0];
                }
            }
        }
        return _emptyArray;
    }

    public static RTBProto$BaseRTBOffer parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new RTBProto$BaseRTBOffer(), data);
    }

    public static RTBProto$BaseRTBOffer parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new RTBProto$BaseRTBOffer().mergeFrom(input);
    }

    public RTBProto$BaseRTBOffer() {
        clear();
    }

    public RTBProto$BaseRTBOffer clear() {
        this.placement = null;
        this.price = 0.0f;
        this.flags = 0;
        this.maxMargin = 0.0f;
        this.minMargin = 0.0f;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.placement != null) {
            output.writeMessage(1, this.placement);
        }
        // All four scalars are written even at zero. With placement null, the cleared offer takes
        // 17 bytes: 5 per float (tag plus 4 bytes) and 2 for flags 0.
        output.writeFloat(2, this.price);
        // A negative flags value is encoded as a 10-byte varint, 11 bytes with the tag.
        output.writeInt32(3, this.flags);
        output.writeFloat(4, this.maxMargin);
        output.writeFloat(5, this.minMargin);
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.placement != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.placement);
        }
        // Must match writeTo field by field, so that an enclosing offer's length prefix for this
        // message is right.
        return size + CodedOutputByteBufferNano.computeFloatSize(2, this.price) + CodedOutputByteBufferNano.computeInt32Size(3, this.flags) + CodedOutputByteBufferNano.computeFloatSize(4, this.maxMargin) + CodedOutputByteBufferNano.computeFloatSize(5, this.minMargin);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public RTBProto$BaseRTBOffer mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // 21, 37 and 45 are fields 2, 4 and 5 with the 32-bit wire type; 24 is field 3 as a
            // varint. A float field sent with another wire type does not match and is skipped as
            // unknown.
            if (tag == 10) {
                // A second placement entry merges into the existing instance.
                if (this.placement == null) {
                    this.placement = new MideVexProto$AdsPlacement();
                }
                input.readMessage(this.placement);
            } else if (tag == 21) {
                this.price = input.readFloat();
            } else if (tag == 24) {
                this.flags = input.readInt32();
            } else if (tag == 37) {
                this.maxMargin = input.readFloat();
            } else if (tag != 45) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.minMargin = input.readFloat();
            }
        }
    }
}
