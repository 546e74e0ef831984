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
 * 列表询响应
 */

public final class WallPaperProto$GetListResponse extends
        ParcelableMessageNano {

    private static volatile WallPaperProto$GetListResponse[] _emptyArray;
    public static final Parcelable.Creator<WallPaperProto$GetListResponse> CREATOR = new ParcelableMessageNanoCreator<>(
            WallPaperProto$GetListResponse.class);
    /**
     * 当前tab名
     */
    public String currentTab;
    /**
     * 返回当页数据
     */
    public WallPaperProto$WallPaperItem[] items;
    /**
     * true = 有下一页，false = 没有下一页
     */
    public boolean hasNext;
    /**
     * tab列表
     */
    public WallPaperProto$TabItem[] tabList;

    public static WallPaperProto$GetListResponse[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new WallPaperProto$GetListResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public WallPaperProto$GetListResponse() {
        clear();
    }

    public static WallPaperProto$GetListResponse parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new WallPaperProto$GetListResponse(), data);
    }

    public WallPaperProto$GetListResponse clear() {
        currentTab = "";
        items = WallPaperProto$WallPaperItem.emptyArray();
        hasNext = false;
        // Both repeated fields share the emptyArray() instance, so clear() allocates nothing for
        // them.
        tabList = WallPaperProto$TabItem.emptyArray();
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.computeStringSize(1, this.currentTab);
        // Null entries are skipped here and in writeTo. Both loops must skip the same elements so
        // the size matches the output.
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                WallPaperProto$WallPaperItem element = this.items[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
            }
        }
        // hasNext is written even when false, while repeated fields are omitted entirely when
        // empty.
        size += CodedOutputByteBufferNano.computeBoolSize(4, this.hasNext);
        if (this.tabList != null && this.tabList.length > 0) {
            for (int i = 0; i < this.tabList.length; i++) {
                WallPaperProto$TabItem element = this.tabList[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(5, element);
                }
            }
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        output.writeString(1, this.currentTab);
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                WallPaperProto$WallPaperItem element = this.items[i];
                if (element != null) {
                    output.writeMessage(3, element);
                }
            }
        }
        output.writeBool(4, this.hasNext);
        if (this.tabList != null && this.tabList.length > 0) {
            for (int i = 0; i < this.tabList.length; i++) {
                WallPaperProto$TabItem element = this.tabList[i];
                if (element != null) {
                    output.writeMessage(5, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    public WallPaperProto$GetListResponse mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            // Field 2 is not read. Tag 10 is field 1, 26 is field 3 (message), 32 is field 4
            // (bool) and 42 is field 5 (message). Any other tag is skipped.
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    this.currentTab = input.readString();
                    continue;
                }
                case 26: {
                    // Counts the consecutive tag-26 entries starting with the one just read, then
                    // rewinds so nothing is consumed.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    // New entries are appended after any existing items, so merging twice
                    // accumulates rather than replaces.
                    int i = this.items == null ? 0 : this.items.length;
                    WallPaperProto$WallPaperItem[] newArray = new WallPaperProto$WallPaperItem[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.items, 0, newArray, 0, i);
                    }
                    // Every entry but the last also consumes the following tag, which is already
                    // known to be 26. Example: 2 existing items and 3 incoming give length 5.
                    // Slots 2 and 3 each read a message plus a tag, and slot 4 reads only a
                    // message.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new WallPaperProto$WallPaperItem();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = new WallPaperProto$WallPaperItem();
                    // The tag after the last entry is left for the outer loop's readTag. It may be
                    // another field or 0.
                    input.readMessage(newArray[i]);
                    this.items = newArray;
                    continue;
                }
                case 32: {
                    this.hasNext = input.readBool();
                    continue;
                }
                case 42: {
                    // Same append scheme as items, for field 5 into tabList.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    int i = this.tabList == null ? 0 : this.tabList.length;
                    WallPaperProto$TabItem[] newArray = new WallPaperProto$TabItem[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.tabList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new WallPaperProto$TabItem();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = new WallPaperProto$TabItem();
                    input.readMessage(newArray[i]);
                    this.tabList = newArray;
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

    public static WallPaperProto$GetListResponse parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        return new WallPaperProto$GetListResponse().mergeFrom(input);
    }

}
