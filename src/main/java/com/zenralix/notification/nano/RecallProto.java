package com.zenralix.notification.nano;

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
import java.util.Arrays;

/** Nano messages of RecallProto.proto, one nested class each. */
public final class RecallProto {
    private RecallProto() {
    }

    /**
     * Nano protobuf message that can also travel through a Parcel via CREATOR. Every field number is
     * between 1 and 15, so each tag fits in one byte, and the size code relies on that.
     */
    public static final class NotificationInfo extends ParcelableMessageNano {

        public static final Parcelable.Creator<RecallProto.NotificationInfo> CREATOR =
                new ParcelableMessageNanoCreator<>(RecallProto.NotificationInfo.class);
        /**
         * volatile so the double-checked initialisation in emptyArray publishes the array to other
         * threads.
         */
        private static volatile RecallProto.NotificationInfo[] _emptyArray;
        public String[] dialogTemplate;
        public byte[] extra;
        public String language;
        public String title;
        public String negativeBtn;
        public String positiveBtn;
        public String content;
        public String desc;
        public String iconUrl;
        public String contentId;
        public String[] notificationTemplate;
        public String filter;
        public String action;
        public String scene;
        public int[] mode;

        public NotificationInfo() {
            clear();
        }

        /**
         * Lazily creates one shared zero-length array. The second null check inside the lock stops two
         * racing threads from each creating their own.
         */
        public static RecallProto.NotificationInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RecallProto.NotificationInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static RecallProto.NotificationInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RecallProto.NotificationInfo(), data);
        }

        /**
         * Every String and array field must stay non-null after this. The size and write code call
         * equals on the strings without checking for null. Setting cachedSize to -1 marks the
         * serialized size as not yet computed.
         */
        public RecallProto.NotificationInfo clear() {
            contentId = "";
            title = "";
            content = "";
            desc = "";
            positiveBtn = "";
            negativeBtn = "";
            iconUrl = "";
            language = "";
            notificationTemplate = WireFormatNano.EMPTY_STRING_ARRAY;
            dialogTemplate = WireFormatNano.EMPTY_STRING_ARRAY;
            mode = WireFormatNano.EMPTY_INT_ARRAY;
            filter = "";
            action = "";
            scene = "";
            extra = WireFormatNano.EMPTY_BYTES;
            cachedSize = -1;
            return this;
        }

        /**
         * Must count exactly the bytes writeTo emits, under the same conditions. contentId, title and
         * action are always counted, even when empty. The other strings, and extra, are counted only
         * when non-empty.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, this.contentId);
            size += CodedOutputByteBufferNano.computeStringSize(2, this.title);
            if (!this.content.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.content);
            }
            if (!this.desc.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.desc);
            }
            if (!this.positiveBtn.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.positiveBtn);
            }
            if (!this.negativeBtn.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.negativeBtn);
            }
            if (!this.iconUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.iconUrl);
            }
            if (!this.language.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.language);
            }
            if (this.notificationTemplate != null && this.notificationTemplate.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.notificationTemplate.length; i++) {
                    String element = this.notificationTemplate[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // One tag byte per non-null element: field 9 with wire type 2 is 74, which is under
                // 128. Null elements are skipped here and in writeTo alike.
                size += 1 * dataCount;
            }
            if (this.dialogTemplate != null && this.dialogTemplate.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.dialogTemplate.length; i++) {
                    String element = this.dialogTemplate[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                size += 1 * dataCount;
            }
            if (this.mode != null && this.mode.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.mode.length; i++) {
                    // A negative int32 is sign-extended to a 10-byte varint. For example, 1 takes 1
                    // byte and -1 takes 10.
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.mode[i]);
                }
                size += dataSize;
                // Every mode element is written unpacked, each with its own one-byte tag 88.
                size += 1 * this.mode.length;
            }
            if (!this.filter.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(12, this.filter);
            }
            size += CodedOutputByteBufferNano.computeStringSize(13, this.action);
            if (!this.scene.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(14, this.scene);
            }
            if (!Arrays.equals(this.extra, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(15, this.extra);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written unconditionally, so an empty contentId or title still goes on the wire as a
            // zero-length string.
            output.writeString(1, this.contentId);
            output.writeString(2, this.title);
            if (!this.content.equals("")) {
                output.writeString(3, this.content);
            }
            if (!this.desc.equals("")) {
                output.writeString(4, this.desc);
            }
            if (!this.positiveBtn.equals("")) {
                output.writeString(5, this.positiveBtn);
            }
            if (!this.negativeBtn.equals("")) {
                output.writeString(6, this.negativeBtn);
            }
            if (!this.iconUrl.equals("")) {
                output.writeString(7, this.iconUrl);
            }
            if (!this.language.equals("")) {
                output.writeString(8, this.language);
            }
            if (this.notificationTemplate != null && this.notificationTemplate.length > 0) {
                for (int i = 0; i < this.notificationTemplate.length; i++) {
                    String element = this.notificationTemplate[i];
                    if (element != null) {
                        output.writeString(9, element);
                    }
                }
            }
            if (this.dialogTemplate != null && this.dialogTemplate.length > 0) {
                for (int i = 0; i < this.dialogTemplate.length; i++) {
                    String element = this.dialogTemplate[i];
                    if (element != null) {
                        output.writeString(10, element);
                    }
                }
            }
            if (this.mode != null && this.mode.length > 0) {
                for (int i = 0; i < this.mode.length; i++) {
                    output.writeInt32(11, this.mode[i]);
                }
            }
            if (!this.filter.equals("")) {
                output.writeString(12, this.filter);
            }
            output.writeString(13, this.action);
            if (!this.scene.equals("")) {
                output.writeString(14, this.scene);
            }
            if (!Arrays.equals(this.extra, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(15, this.extra);
            }
            super.writeTo(output);
        }

        public static RecallProto.NotificationInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new RecallProto.NotificationInfo().mergeFrom(input);
        }

        /**
         * Reads until end of input (tag 0), or until parseUnknownField returns false for an end-group
         * tag. A tag is the field number times 8 plus the wire type; for example, 26 is field 3,
         * length-delimited. Scalar fields keep the last value seen. Repeated fields append to what is
         * already present, so merging into a used instance grows its arrays.
         */
        @Override
        public RecallProto.NotificationInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Unrecognised tags are skipped, not rejected.
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                    case 10:
                        this.contentId = input.readString();
                        break;
                    case 18:
                        this.title = input.readString();
                        break;
                    case 26:
                        this.content = input.readString();
                        break;
                    case 34:
                        this.desc = input.readString();
                        break;
                    case 42:
                        this.positiveBtn = input.readString();
                        break;
                    case 50:
                        this.negativeBtn = input.readString();
                        break;
                    case 58:
                        this.iconUrl = input.readString();
                        break;
                    case 66:
                        this.language = input.readString();
                        break;
                    case 74: {
                        // Counts the run of consecutive tag-74 entries without consuming them. Two
                        // existing entries plus three in a row give an array of 5.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
                        int i = this.notificationTemplate == null ? 0 : this.notificationTemplate.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.notificationTemplate, 0, newArray, 0, i);
                        }
                        // Consumes the tag between elements. The tag after the last element is left
                        // for the outer readTag.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        this.notificationTemplate = newArray;
                        break;
                    }
                    case 82: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 82);
                        int i = this.dialogTemplate == null ? 0 : this.dialogTemplate.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.dialogTemplate, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        this.dialogTemplate = newArray;
                        break;
                    }
                    // Unpacked form of field 11: one varint per tag.
                    case 88: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 88);
                        int i = this.mode == null ? 0 : this.mode.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.mode, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        this.mode = newArray;
                        break;
                    }
                    // Packed form of field 11: a byte length followed by varints. Both forms append to
                    // the same mode array.
                    case 90: {
                        // The limit confines reads to this payload. The first pass only counts the
                        // varints; after the rewind, the second pass stores them.
                        int limit = input.pushLimit(input.readRawVarint32());
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.mode == null ? 0 : this.mode.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.mode, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        this.mode = newArray;
                        // Restores the enclosing limit so that later fields are read normally.
                        input.popLimit(limit);
                        break;
                    }
                    case 98:
                        this.filter = input.readString();
                        break;
                    case 106:
                        this.action = input.readString();
                        break;
                    case 114:
                        this.scene = input.readString();
                        break;
                    case 122:
                        this.extra = input.readBytes();
                        break;
                }
            }
        }
    }

    /**
     * Message with a single field, the language code at field 1.
     */
    public static final class NotificationRequest extends ParcelableMessageNano {

        public static final Parcelable.Creator<RecallProto.NotificationRequest> CREATOR =
                new ParcelableMessageNanoCreator<>(RecallProto.NotificationRequest.class);
        private static volatile RecallProto.NotificationRequest[] _emptyArray;
        public String languageCode;

        public NotificationRequest() {
            clear();
        }
        public static RecallProto.NotificationRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RecallProto.NotificationRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static RecallProto.NotificationRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RecallProto.NotificationRequest(), data);
        }

        /**
         * The default is an empty string. It must stay non-null, since the size and write code call
         * equals on it.
         */
        public RecallProto.NotificationRequest clear() {
            languageCode = "";
            cachedSize = -1;
            return this;
        }
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // An empty code is not written. An empty value and an absent field therefore parse to the
            // same result.
            if (!this.languageCode.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.languageCode);
            }
            return size;
        }
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.languageCode.equals("")) {
                output.writeString(1, this.languageCode);
            }
            super.writeTo(output);
        }
        public static RecallProto.NotificationRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new RecallProto.NotificationRequest().mergeFrom(input);
        }
        /**
         * Reads until tag 0 or an end-group tag. Tag 10 is field 1, length-delimited. If field 1
         * appears more than once, the last value wins.
         */
        @Override
        public RecallProto.NotificationRequest mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                    case 10:
                        this.languageCode = input.readString();
                        break;
                }
            }
        }
    }

    /**
     * Holds the notifications (field 1), ttl (field 2) and displayedIds (field 10).
     */
    public static final class NotificationResponse extends ParcelableMessageNano {

        public static final Parcelable.Creator<RecallProto.NotificationResponse> CREATOR =
                new ParcelableMessageNanoCreator<>(RecallProto.NotificationResponse.class);
        private static volatile RecallProto.NotificationResponse[] _emptyArray;
        public String[] displayedIds;
        public RecallProto.NotificationInfo[] notifications;
        public long ttl;

        public NotificationResponse() {
            clear();
        }
        public static RecallProto.NotificationResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RecallProto.NotificationResponse[0];
                    }
                }
            }
            return _emptyArray;
        }
        public static RecallProto.NotificationResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RecallProto.NotificationResponse(), data);
        }

        public RecallProto.NotificationResponse clear() {
            // Reuses the shared zero-length array from emptyArray instead of allocating a new one.
            notifications = RecallProto.NotificationInfo.emptyArray();
            ttl = 0L;
            displayedIds = WireFormatNano.EMPTY_STRING_ARRAY;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.notifications != null && this.notifications.length > 0) {
                for (int i = 0; i < this.notifications.length; i++) {
                    RecallProto.NotificationInfo element = this.notifications[i];
                    if (element != null) {
                        // computeMessageSize covers the tag, the length prefix and the nested
                        // message's own size. Null entries are skipped both here and in writeTo.
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            // A zero ttl is omitted, so 0 and an absent field read back alike. A negative ttl takes 10
            // bytes as a varint.
            if (this.ttl != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.ttl);
            }

            if (this.displayedIds != null && this.displayedIds.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.displayedIds.length; i++) {
                    String element = this.displayedIds[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Field 10 with wire type 2 gives tag 82, so each non-null id costs one tag byte.
                size += 1 * dataCount;
            }
            return size;
        }
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.notifications != null && this.notifications.length > 0) {
                for (int i = 0; i < this.notifications.length; i++) {
                    RecallProto.NotificationInfo element = this.notifications[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (this.ttl != 0L) {
                output.writeInt64(2, this.ttl);
            }
            if (this.displayedIds != null && this.displayedIds.length > 0) {
                for (int i = 0; i < this.displayedIds.length; i++) {
                    String element = this.displayedIds[i];
                    if (element != null) {
                        output.writeString(10, element);
                    }
                }
            }
            super.writeTo(output);
        }
        public static RecallProto.NotificationResponse parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new RecallProto.NotificationResponse().mergeFrom(input);
        }
        /**
         * Tag 10 is field 1 (messages), 16 is field 2 (varint) and 82 is field 10 (strings). Repeated
         * fields append to existing arrays; ttl keeps the last value read.
         */
        @Override
        public RecallProto.NotificationResponse mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                    case 10: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = this.notifications == null ? 0 : this.notifications.length;
                        RecallProto.NotificationInfo[] newArray =
                                new RecallProto.NotificationInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.notifications, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            // Each entry gets a fresh instance, because readMessage merges into
                            // whatever object it is given.
                            newArray[i] = new RecallProto.NotificationInfo();
                            input.readMessage(newArray[i]);
                            // Consumes the tag between entries. The tag after the last entry is left
                            // for the outer loop.
                            input.readTag();
                        }
                        newArray[i] = new RecallProto.NotificationInfo();
                        input.readMessage(newArray[i]);
                        this.notifications = newArray;
                        break;
                    }
                    case 16:
                        this.ttl = input.readInt64();
                        break;
                    case 82: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 82);
                        int i = this.displayedIds == null ? 0 : this.displayedIds.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.displayedIds, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        this.displayedIds = newArray;
                        break;
                    }
                }
            }
        }
    }
}
