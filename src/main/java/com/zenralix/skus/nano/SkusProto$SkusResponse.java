package com.zenralix.skus.nano;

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
 * Reply holding a repeated field 1 of SkuInfo. Each entry is encoded as a nested length-delimited
 * message.
 */
public final class SkusProto$SkusResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<SkusProto$SkusResponse> CREATOR = new ParcelableMessageNanoCreator<>(SkusProto$SkusResponse.class);
    private static volatile SkusProto$SkusResponse[] _emptyArray;
    public SkusProto$SkuInfo[] skus;

    public SkusProto$SkusResponse() {
        clear();
    }

    public static SkusProto$SkusResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SkusProto$SkusResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public static SkusProto$SkusResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new SkusProto$SkusResponse(), data);
    }

    /**
     * Points at the shared zero-length array, so skus is non-null after clear.
     */
    public SkusProto$SkusResponse clear() {
        this.skus = SkusProto$SkuInfo.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        SkusProto$SkuInfo[] skus = this.skus;
        // Null entries are skipped here and in writeTo, so they take no bytes and disappear on a
        // round trip.
        if (skus != null && skus.length > 0) {
            int i = 0;
            while (true) {
                SkusProto$SkuInfo[] current = this.skus;
                if (i >= current.length) {
                    break;
                }
                SkusProto$SkuInfo skuInfo = current[i];
                if (skuInfo != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, skuInfo);
                }
                i++;
            }
        }
        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        SkusProto$SkuInfo[] skus = this.skus;
        if (skus != null && skus.length > 0) {
            int i = 0;
            while (true) {
                SkusProto$SkuInfo[] current = this.skus;
                if (i >= current.length) {
                    break;
                }
                SkusProto$SkuInfo skuInfo = current[i];
                if (skuInfo != null) {
                    output.writeMessage(1, skuInfo);
                }
                i++;
            }
        }
        super.writeTo(output);
    }

    public static SkusProto$SkusResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SkusProto$SkusResponse().mergeFrom(input);
    }

    public SkusProto$SkusResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag != 10) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // Counts how many consecutive tag-10 entries start at this point, including the
                // one just read, and leaves the input position unchanged.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                SkusProto$SkuInfo[] skus = this.skus;
                int length = skus == null ? 0 : skus.length;
                // New entries are appended to the existing array. Example: with 2 entries held and
                // 3 consecutive tags, newLength is 5; indexes 0 and 1 are copied and 2 to 4 are
                // parsed.
                int newLength = arrayLength + length;
                SkusProto$SkuInfo[] newArray = new SkusProto$SkuInfo[newLength];
                if (length != 0) {
                    System.arraycopy(skus, 0, newArray, 0, length);
                }
                // Every entry but the last is followed by readTag, which consumes the next tag 10
                // counted above. The last is not, because the outer loop reads the tag after it.
                while (length < newLength - 1) {
                    newArray[length] = new SkusProto$SkuInfo();
                    input.readMessage(newArray[length]);
                    input.readTag();
                    length++;
                }
                newArray[length] = new SkusProto$SkuInfo();
                input.readMessage(newArray[length]);
                this.skus = newArray;
            }
        }
    }
}
