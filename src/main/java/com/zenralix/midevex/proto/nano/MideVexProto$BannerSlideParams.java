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
 * A single interval value, where -1 means unset.
 */
public final class MideVexProto$BannerSlideParams extends ParcelableMessageNano {

    private static volatile MideVexProto$BannerSlideParams[] _emptyArray;
    public int intervalMS;

    public static MideVexProto$BannerSlideParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$BannerSlideParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public MideVexProto$BannerSlideParams() {
        clear();
    }

    public MideVexProto$BannerSlideParams clear() {
        // -1 stands for unset. 0 is treated as a real value and is serialized.
        intervalMS = -1;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Omitted only when the value is -1, so 0 is still sent. Any other negative value encodes
        // as a 10-byte varint; for example, -2 costs 1 tag byte plus 10 value bytes, 11 bytes in
        // all.
        if (this.intervalMS != -1) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.intervalMS);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Must match the condition in computeSerializedSize exactly, or the size and the written
        // bytes will disagree.
        if (this.intervalMS != -1) {
            output.writeInt32(1, this.intervalMS);
        }
        super.writeTo(output);
    }

    @Override
    public MideVexProto$BannerSlideParams mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    // Any int32 is accepted here, including -1, which afterwards reads as unset
                    // again.
                    this.intervalMS = input.readInt32();
                    break;
                }
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public static MideVexProto$BannerSlideParams parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MideVexProto$BannerSlideParams(), data);
    }

    public static MideVexProto$BannerSlideParams parseFrom(
            CodedInputByteBufferNano input) throws IOException {
        return new MideVexProto$BannerSlideParams().mergeFrom(input);
    }

    public static final Parcelable.Creator<MideVexProto$BannerSlideParams> CREATOR
            = new ParcelableMessageNanoCreator<MideVexProto$BannerSlideParams>(
                    MideVexProto$BannerSlideParams.class);

}
