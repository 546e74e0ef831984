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
 * One SKU entry: id, price and discount as string fields 1 to 3. price and discount are carried as
 * text, not numbers.
 */
public final class SkusProto$SkuInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<SkusProto$SkuInfo> CREATOR = new ParcelableMessageNanoCreator<>(SkusProto$SkuInfo.class);
    private static volatile SkusProto$SkuInfo[] _emptyArray;
    public String discount;
    public String id;
    public String price;

    public SkusProto$SkuInfo() {
        clear();
    }

    public static SkusProto$SkuInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SkusProto$SkuInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public static SkusProto$SkuInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new SkusProto$SkuInfo(), data);
    }

    /**
     * All three default to "", so serializing never meets a null after clear.
     */
    public SkusProto$SkuInfo clear() {
        this.id = "";
        this.price = "";
        this.discount = "";
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.id) + CodedOutputByteBufferNano.computeStringSize(2, this.price) + CodedOutputByteBufferNano.computeStringSize(3, this.discount);
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Empty strings are still written. Each one costs 2 bytes, a tag byte and a zero length;
        // for example an all-empty SkuInfo encodes to 6 bytes.
        output.writeString(1, this.id);
        output.writeString(2, this.price);
        output.writeString(3, this.discount);
        super.writeTo(output);
    }

    public static SkusProto$SkuInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SkusProto$SkuInfo().mergeFrom(input);
    }

    public SkusProto$SkuInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2: (n << 3) | 2.
            if (tag != 10) {
                if (tag != 18) {
                    if (tag != 26) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.discount = input.readString();
                    }
                } else {
                    this.price = input.readString();
                }
            } else {
                this.id = input.readString();
            }
        }
    }
}
