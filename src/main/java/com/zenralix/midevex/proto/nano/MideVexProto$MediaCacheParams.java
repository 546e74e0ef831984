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
 * Holds one flag whose default is true, so only a false value ever goes on the wire.
 */
public final class MideVexProto$MediaCacheParams extends ParcelableMessageNano {
    private static volatile MideVexProto$MediaCacheParams[] _emptyArray;
    public static final Parcelable.Creator<MideVexProto$MediaCacheParams> CREATOR = new ParcelableMessageNanoCreator<>(MideVexProto$MediaCacheParams.class);
    public boolean forceMediaCached;

    public MideVexProto$MediaCacheParams() {
        clear();
    }

    /**
     * Double-checked lazy init under the shared nano lock, and the volatile field publishes the
     * array to other threads. A zero-length array has no elements, so one instance serves every
     * caller.
     */
    public static MideVexProto$MediaCacheParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$MediaCacheParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static MideVexProto$MediaCacheParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MideVexProto$MediaCacheParams(), data);
    }

    public static MideVexProto$MediaCacheParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new MideVexProto$MediaCacheParams().mergeFrom(input);
    }

    public MideVexProto$MediaCacheParams clear() {
        // The default is true, so a message with no field 1 parses as forcing the cache.
        this.forceMediaCached = true;
        // -1 marks the serialized size as not yet computed, so the next size query recomputes it.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public MideVexProto$MediaCacheParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 with the varint wire type (1 << 3 | 0).
            if (tag != 8) {
                // Skips and discards an unrecognised field; false means an end-group tag, which
                // ends this message.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.forceMediaCached = input.readBool();
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Field 1 is omitted when it equals its default of true. This test must mirror writeTo, or
        // the length prefix an enclosing message writes will not match the bytes.
        if (this.forceMediaCached) {
            return size;
        }
        return size + CodedOutputByteBufferNano.computeBoolSize(1, this.forceMediaCached);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.forceMediaCached) {
            output.writeBool(1, this.forceMediaCached);
        }
        super.writeTo(output);
    }
}
