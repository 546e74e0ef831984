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
 * Pairs the common params (field 1) with a placement (field 2). Both are optional and null when
 * absent.
 */
public final class MideVexProto$RTBPlacementParams extends ParcelableMessageNano {
    public MideVexProto$AdsPlacement baiduRTB;
    public MideVexProto$RTBParams base;
    private static volatile MideVexProto$RTBPlacementParams[] _emptyArray;
    public static final Parcelable.Creator<MideVexProto$RTBPlacementParams> CREATOR = new ParcelableMessageNanoCreator<MideVexProto$RTBPlacementParams>(MideVexProto$RTBPlacementParams.class);

    public MideVexProto$RTBPlacementParams() {
        clear();
    }

    public static MideVexProto$RTBPlacementParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$RTBPlacementParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static MideVexProto$RTBPlacementParams parseFrom(byte[] input) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MideVexProto$RTBPlacementParams(), input);
    }

    public static MideVexProto$RTBPlacementParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new MideVexProto$RTBPlacementParams().mergeFrom(input);
    }

    public MideVexProto$RTBPlacementParams clear() {
        this.base = null;
        this.baiduRTB = null;
        this.cachedSize = -1;
        return this;
    }

    /**
     * Each field is written only when non-null. computeSerializedSize must include exactly the
     * same fields.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.base != null) {
            output.writeMessage(1, this.base);
        }
        if (this.baiduRTB != null) {
            output.writeMessage(2, this.baiduRTB);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        // Fields present here must match writeTo, or an enclosing length prefix will be wrong.
        int size = super.computeSerializedSize();
        if (this.base != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.base);
        }
        if (this.baiduRTB != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.baiduRTB);
        }
        return size;
    }

    @Override
    public MideVexProto$RTBPlacementParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 10 and 18 are fields 1 and 2, length-delimited. A repeated base merges into the
            // existing one, so its extras are appended to earlier entries and its pageName
            // overwrites.
            if (tag == 10) {
                if (this.base == null) {
                    this.base = new MideVexProto$RTBParams();
                }
                input.readMessage(this.base);
            } else if (tag == 18) {
                if (this.baiduRTB == null) {
                    this.baiduRTB = new MideVexProto$AdsPlacement();
                }
                input.readMessage(this.baiduRTB);
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
