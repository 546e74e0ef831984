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
 * One list entry. GetListResponse carries these as repeated field 3, each parsed as a nested
 * length-delimited message.
 */
public final class WallPaperProto$WallPaperItem extends
        ParcelableMessageNano {

    /**
     * volatile lets the double-checked init in emptyArray() publish the shared array that
     * GetListResponse.clear() assigns to items.
     */
    private static volatile WallPaperProto$WallPaperItem[] _emptyArray;
    public static final Parcelable.Creator<WallPaperProto$WallPaperItem> CREATOR = new ParcelableMessageNanoCreator<>(
            WallPaperProto$WallPaperItem.class);
    /**
     * 列表对数据库id
     */
    public long id;

    public String previewImgUrl;

    public int ttype;

    public static WallPaperProto$WallPaperItem[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new WallPaperProto$WallPaperItem[0];
                }
            }
        }
        return _emptyArray;
    }

    public WallPaperProto$WallPaperItem() {
        clear();
    }

    public static WallPaperProto$WallPaperItem parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new WallPaperProto$WallPaperItem(), data);
    }

    /**
     * Defaults are id 0, previewImgUrl "" and ttype 0. A field absent from the input keeps these
     * after parsing.
     */
    public WallPaperProto$WallPaperItem clear() {
        id = 0L;
        previewImgUrl = "";
        ttype = 0;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // All three fields are counted even at their defaults. This sum must match the bytes
        // writeTo emits.
        size += CodedOutputByteBufferNano.computeInt64Size(1, this.id);
        size += CodedOutputByteBufferNano.computeStringSize(2, this.previewImgUrl);
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.ttype);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // Write order matches the order the sizes are summed in computeSerializedSize.
        output.writeInt64(1, this.id);
        output.writeString(2, this.previewImgUrl);
        output.writeInt32(3, this.ttype);
        super.writeTo(output);
    }

    @Override
    public WallPaperProto$WallPaperItem mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 8 is field 1 (varint), 18 is field 2 (string) and 24 is field 3 (varint).
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    this.id = input.readInt64();
                    continue;
                }
                case 18: {
                    this.previewImgUrl = input.readString();
                    continue;
                }
                case 24: {
                    this.ttype = input.readInt32();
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

    public static WallPaperProto$WallPaperItem parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        return new WallPaperProto$WallPaperItem().mergeFrom(input);
    }

}
