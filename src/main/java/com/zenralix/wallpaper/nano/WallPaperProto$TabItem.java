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
 * 列表回的tab
 */

public final class WallPaperProto$TabItem extends
        ParcelableMessageNano {

    /**
     * volatile lets the double-checked init in emptyArray() publish the shared array safely.
     */
    private static volatile WallPaperProto$TabItem[] _emptyArray;
    public static final Parcelable.Creator<WallPaperProto$TabItem> CREATOR = new ParcelableMessageNanoCreator<>(
            WallPaperProto$TabItem.class);
    /**
     * tab名
     */
    public String name;
    /**
     * tab显示名
     */
    public String showName;

    public static WallPaperProto$TabItem[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new WallPaperProto$TabItem[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * This is the element type of GetListResponse.tabList. There each element is built here before
     * readMessage fills it.
     */
    public WallPaperProto$TabItem() {
        clear();
    }

    public static WallPaperProto$TabItem parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new WallPaperProto$TabItem(), data);
    }

    public WallPaperProto$TabItem clear() {
        // Both strings default to "" rather than null. A field absent from the input keeps that
        // value.
        name = "";
        showName = "";
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // name and showName are counted even when empty, so every tab carries both fields on the
        // wire.
        size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        size += CodedOutputByteBufferNano.computeStringSize(2, this.showName);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // Write order matches the order the sizes are summed in computeSerializedSize.
        output.writeString(1, this.name);
        output.writeString(2, this.showName);
        super.writeTo(output);
    }

    @Override
    public WallPaperProto$TabItem mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 and tag 18 is field 2, both length-delimited strings: (2 << 3)
                // | 2 = 18.
                case 10: {
                    this.name = input.readString();
                    continue;
                }
                case 18: {
                    this.showName = input.readString();
                    continue;
                }
                default: {
                    // Unrecognized fields are skipped. A false return ends parsing with the fields
                    // read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }

    public static WallPaperProto$TabItem parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        return new WallPaperProto$TabItem().mergeFrom(input);
    }

}
