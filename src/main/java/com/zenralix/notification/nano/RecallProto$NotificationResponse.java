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

/**
 * Holds the notifications (field 1), ttl (field 2) and displayedIds (field 10).
 */
public final class RecallProto$NotificationResponse extends ParcelableMessageNano {

    public static final Parcelable.Creator<RecallProto$NotificationResponse> CREATOR =
            new ParcelableMessageNanoCreator<>(RecallProto$NotificationResponse.class);
    private static volatile RecallProto$NotificationResponse[] _emptyArray;
    public String[] displayedIds;
    public RecallProto$NotificationInfo[] notifications;
    public long ttl;

    public RecallProto$NotificationResponse() {
        clear();
    }
    public static RecallProto$NotificationResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RecallProto$NotificationResponse[0];
                }
            }
        }
        return _emptyArray;
    }
    public static RecallProto$NotificationResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new RecallProto$NotificationResponse(), data);
    }

    public RecallProto$NotificationResponse clear() {
        // Reuses the shared zero-length array from emptyArray instead of allocating a new one.
        notifications = RecallProto$NotificationInfo.emptyArray();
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
                RecallProto$NotificationInfo element = this.notifications[i];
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
                RecallProto$NotificationInfo element = this.notifications[i];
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
    public static RecallProto$NotificationResponse parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new RecallProto$NotificationResponse().mergeFrom(input);
    }
    /**
     * Tag 10 is field 1 (messages), 16 is field 2 (varint) and 82 is field 10 (strings). Repeated
     * fields append to existing arrays; ttl keeps the last value read.
     */
    @Override
    public RecallProto$NotificationResponse mergeFrom(CodedInputByteBufferNano input)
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
                    RecallProto$NotificationInfo[] newArray =
                            new RecallProto$NotificationInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.notifications, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        // Each entry gets a fresh instance, because readMessage merges into
                        // whatever object it is given.
                        newArray[i] = new RecallProto$NotificationInfo();
                        input.readMessage(newArray[i]);
                        // Consumes the tag between entries. The tag after the last entry is left
                        // for the outer loop.
                        input.readTag();
                    }
                    newArray[i] = new RecallProto$NotificationInfo();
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
