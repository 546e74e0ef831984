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

/** Nano messages of WallPaperProto.proto, one nested class each. */
public final class WallPaperProto {
    private WallPaperProto() {
    }

    /**
     * 详情页请求
     */

    public static final class GetDetailRequest extends
            ParcelableMessageNano {

        /**
         * volatile lets the double-checked init in emptyArray() publish the shared zero-length array
         * across threads.
         */
        private static volatile WallPaperProto.GetDetailRequest[] _emptyArray;
        public static final Parcelable.Creator<WallPaperProto.GetDetailRequest> CREATOR = new ParcelableMessageNanoCreator<>(
                WallPaperProto.GetDetailRequest.class);
        /**
         * 列表对数据库id
         */
        public long id;

        /**
         * Returns one shared zero-length array. It holds no elements, so sharing it carries no state
         * between callers.
         */
        public static WallPaperProto.GetDetailRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WallPaperProto.GetDetailRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetDetailRequest() {
            clear();
        }

        public static WallPaperProto.GetDetailRequest parseFrom(
                byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Malformed bytes raise InvalidProtocolBufferNanoException instead of returning a partial
            // message.
            return MessageNano.mergeFrom(new WallPaperProto.GetDetailRequest(), data);
        }

        public WallPaperProto.GetDetailRequest clear() {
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
        public WallPaperProto.GetDetailRequest mergeFrom(CodedInputByteBufferNano input)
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

        public static WallPaperProto.GetDetailRequest parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new WallPaperProto.GetDetailRequest().mergeFrom(input);
        }

    }

    /**
     * 详情页响应
     */

    public static final class GetDetailResponse extends
            ParcelableMessageNano {

        /**
         * volatile lets the double-checked init in emptyArray() publish the shared array safely.
         */
        private static volatile WallPaperProto.GetDetailResponse[] _emptyArray;
        public static final Parcelable.Creator<WallPaperProto.GetDetailResponse> CREATOR = new ParcelableMessageNanoCreator<>(
                WallPaperProto.GetDetailResponse.class);
        /**
         * 原图url
         */
        public String originUrl;

        public static WallPaperProto.GetDetailResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WallPaperProto.GetDetailResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * clear() sets originUrl to "", so a new message starts with an empty string, not null.
         */
        public GetDetailResponse() {
            clear();
        }

        public static WallPaperProto.GetDetailResponse parseFrom(
                byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WallPaperProto.GetDetailResponse(), data);
        }

        public WallPaperProto.GetDetailResponse clear() {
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
        public WallPaperProto.GetDetailResponse mergeFrom(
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

        public static WallPaperProto.GetDetailResponse parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            // Starts from cleared defaults and reads until tag 0 or a tag parseUnknownField rejects.
            return new WallPaperProto.GetDetailResponse().mergeFrom(input);
        }

    }

    /**
     * 列表询请求
     */

    public static final class GetListRequest extends
            ParcelableMessageNano {

        private static volatile WallPaperProto.GetListRequest[] _emptyArray;
        public static final Parcelable.Creator<WallPaperProto.GetListRequest> CREATOR = new ParcelableMessageNanoCreator<>(
                WallPaperProto.GetListRequest.class);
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

        public static WallPaperProto.GetListRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WallPaperProto.GetListRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetListRequest() {
            clear();
        }

        public static WallPaperProto.GetListRequest parseFrom(
                byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WallPaperProto.GetListRequest(), data);
        }

        public WallPaperProto.GetListRequest clear() {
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
        public WallPaperProto.GetListRequest mergeFrom(CodedInputByteBufferNano input)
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

        public static WallPaperProto.GetListRequest parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new WallPaperProto.GetListRequest().mergeFrom(input);
        }

    }

    /**
     * 列表询响应
     */

    public static final class GetListResponse extends
            ParcelableMessageNano {

        private static volatile WallPaperProto.GetListResponse[] _emptyArray;
        public static final Parcelable.Creator<WallPaperProto.GetListResponse> CREATOR = new ParcelableMessageNanoCreator<>(
                WallPaperProto.GetListResponse.class);
        /**
         * 当前tab名
         */
        public String currentTab;
        /**
         * 返回当页数据
         */
        public WallPaperProto.WallPaperItem[] items;
        /**
         * true = 有下一页，false = 没有下一页
         */
        public boolean hasNext;
        /**
         * tab列表
         */
        public WallPaperProto.TabItem[] tabList;

        public static WallPaperProto.GetListResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WallPaperProto.GetListResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetListResponse() {
            clear();
        }

        public static WallPaperProto.GetListResponse parseFrom(
                byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WallPaperProto.GetListResponse(), data);
        }

        public WallPaperProto.GetListResponse clear() {
            currentTab = "";
            items = WallPaperProto.WallPaperItem.emptyArray();
            hasNext = false;
            // Both repeated fields share the emptyArray() instance, so clear() allocates nothing for
            // them.
            tabList = WallPaperProto.TabItem.emptyArray();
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
                    WallPaperProto.WallPaperItem element = this.items[i];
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
                    WallPaperProto.TabItem element = this.tabList[i];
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
                    WallPaperProto.WallPaperItem element = this.items[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            output.writeBool(4, this.hasNext);
            if (this.tabList != null && this.tabList.length > 0) {
                for (int i = 0; i < this.tabList.length; i++) {
                    WallPaperProto.TabItem element = this.tabList[i];
                    if (element != null) {
                        output.writeMessage(5, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public WallPaperProto.GetListResponse mergeFrom(CodedInputByteBufferNano input)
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
                        WallPaperProto.WallPaperItem[] newArray = new WallPaperProto.WallPaperItem[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.items, 0, newArray, 0, i);
                        }
                        // Every entry but the last also consumes the following tag, which is already
                        // known to be 26. Example: 2 existing items and 3 incoming give length 5.
                        // Slots 2 and 3 each read a message plus a tag, and slot 4 reads only a
                        // message.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new WallPaperProto.WallPaperItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new WallPaperProto.WallPaperItem();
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
                        WallPaperProto.TabItem[] newArray = new WallPaperProto.TabItem[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.tabList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new WallPaperProto.TabItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new WallPaperProto.TabItem();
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

        public static WallPaperProto.GetListResponse parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new WallPaperProto.GetListResponse().mergeFrom(input);
        }

    }

    /**
     * 列表回的tab
     */

    public static final class TabItem extends
            ParcelableMessageNano {

        /**
         * volatile lets the double-checked init in emptyArray() publish the shared array safely.
         */
        private static volatile WallPaperProto.TabItem[] _emptyArray;
        public static final Parcelable.Creator<WallPaperProto.TabItem> CREATOR = new ParcelableMessageNanoCreator<>(
                WallPaperProto.TabItem.class);
        /**
         * tab名
         */
        public String name;
        /**
         * tab显示名
         */
        public String showName;

        public static WallPaperProto.TabItem[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WallPaperProto.TabItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * This is the element type of GetListResponse.tabList. There each element is built here before
         * readMessage fills it.
         */
        public TabItem() {
            clear();
        }

        public static WallPaperProto.TabItem parseFrom(
                byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WallPaperProto.TabItem(), data);
        }

        public WallPaperProto.TabItem clear() {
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
        public WallPaperProto.TabItem mergeFrom(CodedInputByteBufferNano input)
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

        public static WallPaperProto.TabItem parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new WallPaperProto.TabItem().mergeFrom(input);
        }

    }

    /**
     * One list entry. GetListResponse carries these as repeated field 3, each parsed as a nested
     * length-delimited message.
     */
    public static final class WallPaperItem extends
            ParcelableMessageNano {

        /**
         * volatile lets the double-checked init in emptyArray() publish the shared array that
         * GetListResponse.clear() assigns to items.
         */
        private static volatile WallPaperProto.WallPaperItem[] _emptyArray;
        public static final Parcelable.Creator<WallPaperProto.WallPaperItem> CREATOR = new ParcelableMessageNanoCreator<>(
                WallPaperProto.WallPaperItem.class);
        /**
         * 列表对数据库id
         */
        public long id;

        public String previewImgUrl;

        public int ttype;

        public static WallPaperProto.WallPaperItem[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WallPaperProto.WallPaperItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public WallPaperItem() {
            clear();
        }

        public static WallPaperProto.WallPaperItem parseFrom(
                byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WallPaperProto.WallPaperItem(), data);
        }

        /**
         * Defaults are id 0, previewImgUrl "" and ttype 0. A field absent from the input keeps these
         * after parsing.
         */
        public WallPaperProto.WallPaperItem clear() {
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
        public WallPaperProto.WallPaperItem mergeFrom(CodedInputByteBufferNano input)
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

        public static WallPaperProto.WallPaperItem parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new WallPaperProto.WallPaperItem().mergeFrom(input);
        }

    }
}
