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
 * 列表询请求
 */

public final class WallPaperProto$GetListRequest extends
        ParcelableMessageNano {

    private static volatile WallPaperProto$GetListRequest[] _emptyArray;
    public static final Parcelable.Creator<WallPaperProto$GetListRequest> CREATOR = new ParcelableMessageNanoCreator<>(
            WallPaperProto$GetListRequest.class);
    public String page;

    public String tab;

    /**
     * 第几页，默认为0
     */
    public int pageNum;

    /**
     * 默认为9
     */
    public int pageSize;

    public static WallPaperProto$GetListRequest[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new WallPaperProto$GetListRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public WallPaperProto$GetListRequest() {
        clear();
    }

    public static WallPaperProto$GetListRequest parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new WallPaperProto$GetListRequest(), data);
    }

    public WallPaperProto$GetListRequest clear() {
        page = "";
        tab = "";
        pageNum = 0;
        // The default 9 must match the checks in computeSerializedSize and writeTo. An omitted
        // pageSize comes back as whatever clear() sets here.
        pageSize = 9;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.computeStringSize(1, this.page);
        // tab is left off the wire when empty, and a reader keeps the "" from clear(). page and
        // pageNum are always sent.
        if (!this.tab.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.tab);
        }
        // A negative pageNum is encoded as a 10-byte varint.
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.pageNum);
        // pageSize 9 is not sent at all. The receiver sees 9 only if its own default is also 9.
        if (this.pageSize != 9) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.pageSize);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        output.writeString(1, this.page);
        if (!this.tab.equals("")) {
            output.writeString(2, this.tab);
        }
        output.writeInt32(3, this.pageNum);
        // Must use the same condition as computeSerializedSize, or the declared size and the
        // written bytes disagree.
        if (this.pageSize != 9) {
            output.writeInt32(4, this.pageSize);
        }
        super.writeTo(output);
    }

    @Override
    public WallPaperProto$GetListRequest mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tags are (field << 3) | wire type. 10 and 18 are fields 1 and 2 as strings. 24 and
            // 32 are fields 3 and 4 as varints.
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    this.page = input.readString();
                    continue;
                }
                case 18: {
                    this.tab = input.readString();
                    continue;
                }
                case 24: {
                    this.pageNum = input.readInt32();
                    continue;
                }
                case 32: {
                    this.pageSize = input.readInt32();
                    continue;
                }
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }

    public static WallPaperProto$GetListRequest parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        return new WallPaperProto$GetListRequest().mergeFrom(input);
    }

}
