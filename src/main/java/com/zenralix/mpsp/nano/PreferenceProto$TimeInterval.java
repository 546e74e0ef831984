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
 * Four int64 values. Nothing here enforces units or any ordering between them.
 */
public final class PreferenceProto$TimeInterval extends ParcelableMessageNano {
    private static volatile PreferenceProto$TimeInterval[] _emptyArray;
    public static final Parcelable.Creator<PreferenceProto$TimeInterval> CREATOR = new ParcelableMessageNanoCreator<>(PreferenceProto$TimeInterval.class);
    public long firstOccur;
    public long interval;
    public long lastOccur;
    public long offset;

    public static PreferenceProto$TimeInterval[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PreferenceProto$TimeInterval[0];
                }
            }
        }
        return _emptyArray;
    }

    public PreferenceProto$TimeInterval() {
        clear();
    }

    public PreferenceProto$TimeInterval clear() {
        this.interval = 0;
        this.offset = 0;
        this.firstOccur = 0;
        this.lastOccur = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // interval and offset are always written. firstOccur and lastOccur are written only when
        // nonzero.
        output.writeInt64(1, this.interval);
        output.writeInt64(2, this.offset);
        long firstOccur = this.firstOccur;
        if (firstOccur != 0) {
            output.writeInt64(3, firstOccur);
        }
        long lastOccur = this.lastOccur;
        if (lastOccur != 0) {
            output.writeInt64(4, lastOccur);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // Must stay consistent with writeTo. Negative int64 values take 10 varint bytes each.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt64Size(1, this.interval) + CodedOutputByteBufferNano.computeInt64Size(2, this.offset);
        long firstOccur = this.firstOccur;
        if (firstOccur != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, firstOccur);
        }
        long lastOccur = this.lastOccur;
        if (lastOccur != 0) {
            return size + CodedOutputByteBufferNano.computeInt64Size(4, lastOccur);
        }
        return size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public PreferenceProto$TimeInterval mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 means the end of input, or the end of the enclosing limit when this message is
            // nested.
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.interval = input.readInt64();
            } else if (tag == 16) {
                this.offset = input.readInt64();
            } else if (tag == 24) {
                this.firstOccur = input.readInt64();
            } else if (tag == 32) {
                this.lastOccur = input.readInt64();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static PreferenceProto$TimeInterval parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new PreferenceProto$TimeInterval(), data);
    }

    public static PreferenceProto$TimeInterval parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new PreferenceProto$TimeInterval().mergeFrom(input);
    }
}
