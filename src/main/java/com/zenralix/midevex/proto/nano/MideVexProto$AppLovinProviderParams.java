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
 * Three provider flags. All three are written on every serialization, so a reader always receives
 * explicit values rather than relying on defaults.
 */
public final class MideVexProto$AppLovinProviderParams extends ParcelableMessageNano {

    private static volatile MideVexProto$AppLovinProviderParams[] _emptyArray;
    public boolean isAgeRestrictedUser;
    public boolean muted;
    public boolean enableLocationCollection;

    /**
     * Double-checked lazy creation of one shared zero-length array. The volatile field lets other
     * threads see the published reference without taking the lock on every call.
     */
    public static MideVexProto$AppLovinProviderParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$AppLovinProviderParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public MideVexProto$AppLovinProviderParams() {
        clear();
    }

    public MideVexProto$AppLovinProviderParams clear() {
        isAgeRestrictedUser = false;
        muted = false;
        // Unlike the other two flags, this one defaults to true. Because writeTo always emits it,
        // an explicit false survives a round trip instead of reverting to true.
        enableLocationCollection = true;
        // -1 marks any cached serialized size as stale, so it is recomputed after a change.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.computeBoolSize(1, this.isAgeRestrictedUser);
        size += CodedOutputByteBufferNano.computeBoolSize(2, this.muted);
        size += CodedOutputByteBufferNano.computeBoolSize(3, this.enableLocationCollection);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeBool(1, this.isAgeRestrictedUser);
        output.writeBool(2, this.muted);
        output.writeBool(3, this.enableLocationCollection);
        super.writeTo(output);
    }

    @Override
    public MideVexProto$AppLovinProviderParams mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is (field number << 3) | wire type. Tags 8, 16 and 24 are fields 1 to 3 as
            // varints, and 0 means the input has ended.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    this.isAgeRestrictedUser = input.readBool();
                    break;
                }
                case 16: {
                    this.muted = input.readBool();
                    break;
                }
                case 24: {
                    this.enableLocationCollection = input.readBool();
                    break;
                }
                default: {
                    // Unknown fields are skipped so that senders can add fields. A false result
                    // signals an end-group tag, which ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public static MideVexProto$AppLovinProviderParams parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MideVexProto$AppLovinProviderParams(), data);
    }

    public static MideVexProto$AppLovinProviderParams parseFrom(
            CodedInputByteBufferNano input) throws IOException {
        return new MideVexProto$AppLovinProviderParams().mergeFrom(input);
    }

    /**
     * Android finds this public static field by name to rebuild the message from a Parcel.
     */
    public static final Parcelable.Creator<MideVexProto$AppLovinProviderParams> CREATOR
            = new ParcelableMessageNanoCreator<MideVexProto$AppLovinProviderParams>(
                    MideVexProto$AppLovinProviderParams.class);

}
