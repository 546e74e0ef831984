package com.zenralix.midevex.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

/**
 * Wire form of the TopOn provider settings: one string field, number 1, holding appKey.
 */
public final class MideVexProto$TopOnProviderParams extends
        ParcelableMessageNano {

    private static volatile MideVexProto$TopOnProviderParams[] _emptyArray;

    public String appKey;

    public MideVexProto$TopOnProviderParams() {
        // Starts from the defaults, so appKey is "" rather than null on a new instance.
        clear();
    }

    public static MideVexProto$TopOnProviderParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$TopOnProviderParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static MideVexProto$TopOnProviderParams parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MideVexProto$TopOnProviderParams(), data);
    }

    public MideVexProto$TopOnProviderParams clear() {
        appKey = "";
        // -1 marks the cached serialized size as stale, so it is recomputed after a field changes.
        cachedSize = -1;
        return this;
    }

    public static final Parcelable.Creator<MideVexProto$TopOnProviderParams> CREATOR = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<MideVexProto$TopOnProviderParams>(
            MideVexProto$TopOnProviderParams.class);

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // appKey is counted even when empty, because writeTo always writes it. The two methods
        // must stay in step. Example: "abc" costs 1 tag + 1 length + 3 bytes = 5, and "" still
        // costs 2.
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeStringSize(1, this.appKey);
        return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
        output.writeString(1, this.appKey);
        super.writeTo(output);
    }

    public static MideVexProto$TopOnProviderParams parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new MideVexProto$TopOnProviderParams().mergeFrom(input);
    }

    /**
     * Does not clear first, so a field missing from the input keeps its current value.
     */
    public MideVexProto$TopOnProviderParams mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of input.
                case 0:
                    return this;
                default: {
                    // Unknown fields are skipped. A false result means an end-group tag, which
                    // ends this message.
                    if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited string.
                case 10: {
                    this.appKey = input.readString();
                    break;
                }
            }
        }
    }

}
