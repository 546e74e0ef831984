package com.zenralix.midevex.proto.nano;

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
 * Parcelable message that carries a single boolean option as field 1.
 */
public final class MideVexProto$ContentExpressParams extends ParcelableMessageNano {
    private static volatile MideVexProto$ContentExpressParams[] _emptyArray;
    public static final Parcelable.Creator<MideVexProto$ContentExpressParams> CREATOR = new ParcelableMessageNanoCreator<>(MideVexProto$ContentExpressParams.class);
    public boolean returnImmediately;

    /**
     * Lazily creates one shared zero-length array under the shared nano lock. The volatile field
     * makes the published array visible to other threads. Sharing a single instance is harmless
     * because an empty array has no elements to change.
     */
    public static MideVexProto$ContentExpressParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$ContentExpressParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public MideVexProto$ContentExpressParams() {
        clear();
    }

    public MideVexProto$ContentExpressParams clear() {
        this.returnImmediately = false;
        // -1 marks the cached serialized size as unknown, so the next size request after a reset
        // recomputes it.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // The bool is always counted, even when false: 1 tag byte plus 1 value byte, so this
        // message is never smaller than 2 bytes.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeBoolSize(1, this.returnImmediately);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Written unconditionally to match the size above. Skipping false values here would need
        // the same condition in computeSerializedSize.
        output.writeBool(1, this.returnImmediately);
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public MideVexProto$ContentExpressParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 with the varint wire type (1 << 3 | 0). Any other tag is skipped
            // and dropped rather than kept for re-serialization.
            if (tag != 8) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.returnImmediately = input.readBool();
            }
        }
    }

    public static MideVexProto$ContentExpressParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MideVexProto$ContentExpressParams(), data);
    }

    public static MideVexProto$ContentExpressParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new MideVexProto$ContentExpressParams().mergeFrom(input);
    }
}
