package com.zenralix.notification.nano;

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
 * Message with a single field, the language code at field 1.
 */
public final class RecallProto$NotificationRequest extends ParcelableMessageNano {

    public static final Parcelable.Creator<RecallProto$NotificationRequest> CREATOR =
            new ParcelableMessageNanoCreator<>(RecallProto$NotificationRequest.class);
    private static volatile RecallProto$NotificationRequest[] _emptyArray;
    public String languageCode;

    public RecallProto$NotificationRequest() {
        clear();
    }
    public static RecallProto$NotificationRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RecallProto$NotificationRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public static RecallProto$NotificationRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new RecallProto$NotificationRequest(), data);
    }

    /**
     * The default is an empty string. It must stay non-null, since the size and write code call
     * equals on it.
     */
    public RecallProto$NotificationRequest clear() {
        languageCode = "";
        cachedSize = -1;
        return this;
    }
    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // An empty code is not written. An empty value and an absent field therefore parse to the
        // same result.
        if (!this.languageCode.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.languageCode);
        }
        return size;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.languageCode.equals("")) {
            output.writeString(1, this.languageCode);
        }
        super.writeTo(output);
    }
    public static RecallProto$NotificationRequest parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new RecallProto$NotificationRequest().mergeFrom(input);
    }
    /**
     * Reads until tag 0 or an end-group tag. Tag 10 is field 1, length-delimited. If field 1
     * appears more than once, the last value wins.
     */
    @Override
    public RecallProto$NotificationRequest mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
                case 10:
                    this.languageCode = input.readString();
                    break;
            }
        }
    }
}
