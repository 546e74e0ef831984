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
 * Shared native-ad settings. Its only field is the optional media-cache block, null when absent.
 */
public final class MideVexProto$NativeParams extends ParcelableMessageNano {
    private static volatile MideVexProto$NativeParams[] _emptyArray;
    public static final Parcelable.Creator<MideVexProto$NativeParams> CREATOR = new ParcelableMessageNanoCreator<>(MideVexProto$NativeParams.class);
    public MideVexProto$MediaCacheParams mediaCacheParams;

    public MideVexProto$NativeParams() {
        clear();
    }

    public static MideVexProto$NativeParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$NativeParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static MideVexProto$NativeParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MideVexProto$NativeParams(), data);
    }

    public static MideVexProto$NativeParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new MideVexProto$NativeParams().mergeFrom(input);
    }

    public MideVexProto$NativeParams clear() {
        // Null means field 1 is absent. Size and writeTo then emit nothing, so a cleared message
        // serializes to zero bytes.
        this.mediaCacheParams = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public MideVexProto$NativeParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Tag 10 is field 1, length-delimited. A second occurrence merges into the
                // existing MediaCacheParams, so a later forceMediaCached overrides an earlier one.
                if (tag == 10) {
                    if (this.mediaCacheParams == null) {
                        this.mediaCacheParams = new MideVexProto$MediaCacheParams();
                    }
                    input.readMessage(this.mediaCacheParams);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        MideVexProto$MediaCacheParams mediaCacheParams = this.mediaCacheParams;
        // Counts the nested message, with its tag and length prefix, only when non-null, matching
        // writeTo.
        return mediaCacheParams != null ? size + CodedOutputByteBufferNano.computeMessageSize(1, mediaCacheParams) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        MideVexProto$MediaCacheParams mediaCacheParams = this.mediaCacheParams;
        if (mediaCacheParams != null) {
            output.writeMessage(1, mediaCacheParams);
        }
        super.writeTo(output);
    }
}
