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
 * Parcelable message that holds only optional media cache settings, as field 1.
 */
public final class MideVexProto$FullScreenVideoParams extends ParcelableMessageNano {
    private static volatile MideVexProto$FullScreenVideoParams[] _emptyArray;
    public static final Parcelable.Creator<MideVexProto$FullScreenVideoParams> CREATOR = new ParcelableMessageNanoCreator<>(MideVexProto$FullScreenVideoParams.class);
    public MideVexProto$MediaCacheParams mediaCacheParams;

    public static MideVexProto$FullScreenVideoParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$FullScreenVideoParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public MideVexProto$FullScreenVideoParams() {
        clear();
    }

    /**
     * Resetting to null means the field is omitted on the next write, and -1 forces the size to be
     * recomputed.
     */
    public MideVexProto$FullScreenVideoParams clear() {
        this.mediaCacheParams = null;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        MideVexProto$MediaCacheParams mediaCacheParams = this.mediaCacheParams;
        if (mediaCacheParams != null) {
            // Uses the same null check as writeTo. If the two diverge, the computed size no longer
            // matches the written bytes.
            return size + CodedOutputByteBufferNano.computeMessageSize(1, mediaCacheParams);
        }
        return size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        MideVexProto$MediaCacheParams mediaCacheParams = this.mediaCacheParams;
        if (mediaCacheParams != null) {
            output.writeMessage(1, mediaCacheParams);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public MideVexProto$FullScreenVideoParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2). Every other tag
            // is skipped and dropped.
            if (tag != 10) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // A repeated field 1 merges into the existing object instead of replacing it.
                if (this.mediaCacheParams == null) {
                    this.mediaCacheParams = new MideVexProto$MediaCacheParams();
                }
                input.readMessage(this.mediaCacheParams);
            }
        }
    }

    /**
     * Throws InvalidProtocolBufferNanoException on malformed bytes. Empty input leaves
     * mediaCacheParams null.
     */
    public static MideVexProto$FullScreenVideoParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MideVexProto$FullScreenVideoParams(), data);
    }

    public static MideVexProto$FullScreenVideoParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new MideVexProto$FullScreenVideoParams().mergeFrom(input);
    }
}
