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
 * Holds three URL strings as fields 1 to 3. clear() sets each to "" and never to null, so writeTo
 * can pass them straight to writeString.
 */
public final class MideVexProto$RTBProviderParams extends ParcelableMessageNano {
    private static volatile MideVexProto$RTBProviderParams[] _emptyArray;
    public static final Parcelable.Creator<MideVexProto$RTBProviderParams> CREATOR = new ParcelableMessageNanoCreator<>(MideVexProto$RTBProviderParams.class);
    public String auctionURL;
    public String catchAllPriceURL;
    public String reportURL;

    /**
     * Shared zero-length array, built once under the nano library lock. The volatile field and the
     * second null check stop concurrent callers from each allocating one.
     */
    public static MideVexProto$RTBProviderParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$RTBProviderParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public MideVexProto$RTBProviderParams() {
        clear();
    }

    /**
     * Resets every field to its default. cachedSize -1 marks the cached size as stale, so the next
     * getSerializedSize call recomputes it.
     */
    public MideVexProto$RTBProviderParams clear() {
        this.auctionURL = "";
        this.reportURL = "";
        this.catchAllPriceURL = "";
        this.cachedSize = -1;
        return this;
    }

    /**
     * All three strings are written even when empty, so every encoding carries fields 1 to 3.
     * computeSerializedSize must count the same fields, or the length prefix will not match the
     * bytes.
     */
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeString(1, this.auctionURL);
        codedOutputByteBufferNano.writeString(2, this.reportURL);
        codedOutputByteBufferNano.writeString(3, this.catchAllPriceURL);
        super.writeTo(codedOutputByteBufferNano);
    }

    public int computeSerializedSize() {
        return (super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.auctionURL)) + CodedOutputByteBufferNano.computeStringSize(2, this.reportURL) + CodedOutputByteBufferNano.computeStringSize(3, this.catchAllPriceURL);
    }

    /**
     * A tag is the field number shifted left 3, ORed with the wire type. 10 is field 1,
     * length-delimited (1<<3|2); 18 and 26 are fields 2 and 3. Tag 0 means end of input. A
     * repeated field overwrites the earlier value.
     */
    public MideVexProto$RTBProviderParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 10) {
                this.auctionURL = codedInputByteBufferNano.readString();
            } else if (readTag == 18) {
                this.reportURL = codedInputByteBufferNano.readString();
            } else if (readTag == 26) {
                this.catchAllPriceURL = codedInputByteBufferNano.readString();
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public static MideVexProto$RTBProviderParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MideVexProto$RTBProviderParams(), data);
    }

    public static MideVexProto$RTBProviderParams parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new MideVexProto$RTBProviderParams().mergeFrom(codedInputByteBufferNano);
    }
}
