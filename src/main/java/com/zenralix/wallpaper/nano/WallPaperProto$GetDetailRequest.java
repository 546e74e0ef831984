package com.zenralix.wallpaper.nano;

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
 * 详情页请求
 */

public final class WallPaperProto$GetDetailRequest extends
        ParcelableMessageNano {

    /**
     * volatile lets the double-checked init in emptyArray() publish the shared zero-length array
     * across threads.
     */
    private static volatile WallPaperProto$GetDetailRequest[] _emptyArray;
    public static final Parcelable.Creator<WallPaperProto$GetDetailRequest> CREATOR = new ParcelableMessageNanoCreator<>(
            WallPaperProto$GetDetailRequest.class);
    /**
     * 列表对数据库id
     */
    public long id;

    /**
     * Returns one shared zero-length array. It holds no elements, so sharing it carries no state
     * between callers.
     */
    public static WallPaperProto$GetDetailRequest[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new WallPaperProto$GetDetailRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public WallPaperProto$GetDetailRequest() {
        clear();
    }

    public static WallPaperProto$GetDetailRequest parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Malformed bytes raise InvalidProtocolBufferNanoException instead of returning a partial
        // message.
        return MessageNano.mergeFrom(new WallPaperProto$GetDetailRequest(), data);
    }

    public WallPaperProto$GetDetailRequest clear() {
        id = 0L;
        // -1 marks the cached serialized size as unknown, so it is recomputed rather than reused
        // after fields change.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // id is counted even when 0. This sum must match exactly the bytes writeTo emits.
        size += CodedOutputByteBufferNano.computeInt64Size(1, this.id);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        output.writeInt64(1, this.id);
        super.writeTo(output);
    }

    @Override
    public WallPaperProto$GetDetailRequest mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8.
                case 8: {
                    this.id = input.readInt64();
                    continue;
                }
                default: {
                    // Unrecognized fields are skipped. A false return ends parsing and keeps the
                    // fields read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }

    public static WallPaperProto$GetDetailRequest parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        return new WallPaperProto$GetDetailRequest().mergeFrom(input);
    }

}
