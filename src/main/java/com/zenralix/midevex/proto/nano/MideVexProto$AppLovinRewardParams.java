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
 * Holds a single flag. False is both the default and the value a reader assumes when the field is
 * absent.
 */
public final class MideVexProto$AppLovinRewardParams extends ParcelableMessageNano {

    private static volatile MideVexProto$AppLovinRewardParams[] _emptyArray;
    public boolean appLovinClientRTB;

    public static MideVexProto$AppLovinRewardParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$AppLovinRewardParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public MideVexProto$AppLovinRewardParams() {
        clear();
    }

    public MideVexProto$AppLovinRewardParams clear() {
        appLovinClientRTB = false;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Skipped when false, because a reader's clear() already gives false. Omitting it loses
        // nothing and saves 2 bytes.
        if (this.appLovinClientRTB != false) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, this.appLovinClientRTB);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Uses the same condition as computeSerializedSize. The two must stay in step, or the
        // precomputed size will not match the bytes actually written.
        if (this.appLovinClientRTB != false) {
            output.writeBool(1, this.appLovinClientRTB);
        }
        super.writeTo(output);
    }

    @Override
    public MideVexProto$AppLovinRewardParams mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tag 8 is field 1 with varint wire type, and 0 means the input has ended.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    this.appLovinClientRTB = input.readBool();
                    break;
                }
                default: {
                    // A false result marks an end-group tag, which ends this message's fields.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public static MideVexProto$AppLovinRewardParams parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MideVexProto$AppLovinRewardParams(), data);
    }

    public static MideVexProto$AppLovinRewardParams parseFrom(
            CodedInputByteBufferNano input) throws IOException {
        return new MideVexProto$AppLovinRewardParams().mergeFrom(input);
    }

    public static final Parcelable.Creator<MideVexProto$AppLovinRewardParams> CREATOR
            = new ParcelableMessageNanoCreator<MideVexProto$AppLovinRewardParams>(
                    MideVexProto$AppLovinRewardParams.class);

}
