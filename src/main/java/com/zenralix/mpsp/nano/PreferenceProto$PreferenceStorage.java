package com.zenralix.mpsp.nano;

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
 * Top-level container holding a version number and a list of preference items.
 */
public final class PreferenceProto$PreferenceStorage extends ParcelableMessageNano {
    private static volatile PreferenceProto$PreferenceStorage[] _emptyArray;
    public static final Parcelable.Creator<PreferenceProto$PreferenceStorage> CREATOR = new ParcelableMessageNanoCreator<>(PreferenceProto$PreferenceStorage.class);
    public PreferenceProto$PreferenceItem[] list;
    public long version;

    public static PreferenceProto$PreferenceStorage[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PreferenceProto$PreferenceStorage[0];
                }
            }
        }
        return _emptyArray;
    }

    public PreferenceProto$PreferenceStorage() {
        clear();
    }

    public PreferenceProto$PreferenceStorage clear() {
        this.version = 0;
        this.list = PreferenceProto$PreferenceItem.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // version is always written, including 0.
        output.writeInt64(1, this.version);
        PreferenceProto$PreferenceItem[] items = this.list;
        if (items != null && items.length > 0) {
            int i = 0;
            while (true) {
                PreferenceProto$PreferenceItem[] currentItems = this.list;
                if (i >= currentItems.length) {
                    break;
                }
                PreferenceProto$PreferenceItem element = currentItems[i];
                // Null slots in list are skipped, so they disappear after a round trip.
                if (element != null) {
                    output.writeMessage(2, element);
                }
                i++;
            }
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt64Size(1, this.version);
        PreferenceProto$PreferenceItem[] items = this.list;
        if (items != null && items.length > 0) {
            int i = 0;
            while (true) {
                PreferenceProto$PreferenceItem[] currentItems = this.list;
                if (i >= currentItems.length) {
                    break;
                }
                PreferenceProto$PreferenceItem element = currentItems[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
                i++;
            }
        }
        return size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public PreferenceProto$PreferenceStorage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.version = input.readInt64();
            } else if (tag == 18) {
                // Tag 18 is field 2, length-delimited. Consecutive items are counted in advance
                // and appended to the existing list.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                PreferenceProto$PreferenceItem[] newArray = this.list;
                int currentSize = newArray == null ? 0 : newArray.length;
                PreferenceProto$PreferenceItem[] items = new PreferenceProto$PreferenceItem[(arrayLength + currentSize)];
                if (currentSize != 0) {
                    System.arraycopy(newArray, 0, items, 0, currentSize);
                }
                // As in the other repeated readers, the tag following each non-final item is
                // consumed here, and the outer loop reads the tag after the last one.
                while (currentSize < items.length - 1) {
                    items[currentSize] = new PreferenceProto$PreferenceItem();
                    input.readMessage(items[currentSize]);
                    input.readTag();
                    currentSize++;
                }
                items[currentSize] = new PreferenceProto$PreferenceItem();
                input.readMessage(items[currentSize]);
                this.list = items;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static PreferenceProto$PreferenceStorage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new PreferenceProto$PreferenceStorage(), data);
    }

    public static PreferenceProto$PreferenceStorage parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new PreferenceProto$PreferenceStorage().mergeFrom(input);
    }
}
