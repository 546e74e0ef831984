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
 * 详情页响应
 */

public final class WallPaperProto$GetDetailResponse extends
        ParcelableMessageNano {

    /**
     * volatile lets the double-checked init in emptyArray() publish the shared array safely.
     */
    private static volatile WallPaperProto$GetDetailResponse[] _emptyArray;
    public static final Parcelable.Creator<WallPaperProto$GetDetailResponse> CREATOR = new ParcelableMessageNanoCreator<>(
            WallPaperProto$GetDetailResponse.class);
    /**
     * 原图url
     */
    public String originUrl;

    public static WallPaperProto$GetDetailResponse[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new WallPaperProto$GetDetailResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * clear() sets originUrl to "", so a new message starts with an empty string, not null.
     */
    public WallPaperProto$GetDetailResponse() {
        clear();
    }

    public static WallPaperProto$GetDetailResponse parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new WallPaperProto$GetDetailResponse(), data);
    }

    public WallPaperProto$GetDetailResponse clear() {
        // A field missing from the input keeps this "" default after parsing.
        originUrl = "";
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // originUrl is counted even when empty, so the field is always present on the wire.
        size += CodedOutputByteBufferNano.computeStringSize(1, this.originUrl);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // Fields go out before the base-class part, in the same order their sizes are summed.
        output.writeString(1, this.originUrl);
        super.writeTo(output);
    }

    @Override
    public WallPaperProto$GetDetailResponse mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
                case 10: {
                    this.originUrl = input.readString();
                    continue;
                }
                default: {
                    // Unrecognized fields are skipped. A false return stops parsing with what was
                    // read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }

    public static WallPaperProto$GetDetailResponse parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        // Starts from cleared defaults and reads until tag 0 or a tag parseUnknownField rejects.
        return new WallPaperProto$GetDetailResponse().mergeFrom(input);
    }

}
