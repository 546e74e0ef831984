package com.zenralix.attribute.nano;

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
 * Response message with eight optional string fields (1 to 8) and a repeated key/value list in
 * field 10; field number 9 is not used. Empty strings and null list entries are never written.
 */
public final class AttributeProto$AttributeResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<AttributeProto$AttributeResponse> CREATOR = new ParcelableMessageNanoCreator(AttributeProto$AttributeResponse.class);
    private static volatile AttributeProto$AttributeResponse[] _emptyArray;
    public String adCampaignId;
    public String adCreativeId;
    public String adPlanId;
    public String adSiteId;
    public String clickTime;
    public ExtraEntry[] extra;
    public String installTime;
    public String mediaSource;
    public String mtParams;

    public AttributeProto$AttributeResponse() {
        clear();
    }

    //数组单例
    public static AttributeProto$AttributeResponse[] emptyArray() {
        // Double-checked lazy init. The volatile field lets the unlocked first check see a fully
        // built array, and the lock makes sure only one array is ever stored.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AttributeProto$AttributeResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public static AttributeProto$AttributeResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new AttributeProto$AttributeResponse(), bArr);
    }

    public static AttributeProto$AttributeResponse parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new AttributeProto$AttributeResponse().mergeFrom(codedInputByteBufferNano);
    }

    /**
     * 重置
     */
    public AttributeProto$AttributeResponse clear() {
        this.mediaSource = "";
        this.installTime = "";
        this.clickTime = "";
        this.adSiteId = "";
        this.adPlanId = "";
        this.adCampaignId = "";
        this.adCreativeId = "";
        this.mtParams = "";
        // Shares the one zero-length array from ExtraEntry.emptyArray instead of allocating.
        // mergeFrom replaces the array rather than writing into it.
        this.extra = ExtraEntry.emptyArray();
        this.cachedSize = -1;
        return this;
    }


    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.mediaSource.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.mediaSource);
        }
        if (!this.installTime.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.installTime);
        }
        if (!this.clickTime.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.clickTime);
        }
        if (!this.adSiteId.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.adSiteId);
        }
        if (!this.adPlanId.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(5, this.adPlanId);
        }
        if (!this.adCampaignId.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(6, this.adCampaignId);
        }
        if (!this.adCreativeId.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(7, this.adCreativeId);
        }
        if (!this.mtParams.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(8, this.mtParams);
        }
        // Null slots in extra are skipped both here and in writeTo, so an array with holes
        // serializes as its non-null entries only.
        if (this.extra != null && this.extra.length > 0) {
            for (int i = 0; i < this.extra.length; i++) {
                ExtraEntry extraEntry = this.extra[i];
                if (extraEntry != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(10, extraEntry);
                }
            }
        }
        return computeSerializedSize;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (!this.mediaSource.equals("")) {
            codedOutputByteBufferNano.writeString(1, this.mediaSource);
        }
        if (!this.installTime.equals("")) {
            codedOutputByteBufferNano.writeString(2, this.installTime);
        }
        if (!this.clickTime.equals("")) {
            codedOutputByteBufferNano.writeString(3, this.clickTime);
        }
        if (!this.adSiteId.equals("")) {
            codedOutputByteBufferNano.writeString(4, this.adSiteId);
        }
        if (!this.adPlanId.equals("")) {
            codedOutputByteBufferNano.writeString(5, this.adPlanId);
        }
        if (!this.adCampaignId.equals("")) {
            codedOutputByteBufferNano.writeString(6, this.adCampaignId);
        }
        if (!this.adCreativeId.equals("")) {
            codedOutputByteBufferNano.writeString(7, this.adCreativeId);
        }
        if (!this.mtParams.equals("")) {
            codedOutputByteBufferNano.writeString(8, this.mtParams);
        }
        if (this.extra != null && this.extra.length > 0) {
            for (int i = 0; i < this.extra.length; i++) {
                ExtraEntry extraEntry = this.extra[i];
                if (extraEntry != null) {
                    codedOutputByteBufferNano.writeMessage(10, extraEntry);
                }
            }
        }
        super.writeTo(codedOutputByteBufferNano);
    }


    public AttributeProto$AttributeResponse mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 10:
                    this.mediaSource = codedInputByteBufferNano.readString();
                    break;
                case 18:
                    this.installTime = codedInputByteBufferNano.readString();
                    break;
                case 26:
                    this.clickTime = codedInputByteBufferNano.readString();
                    break;
                case 34:
                    this.adSiteId = codedInputByteBufferNano.readString();
                    break;
                case 42:
                    this.adPlanId = codedInputByteBufferNano.readString();
                    break;
                case 50:
                    this.adCampaignId = codedInputByteBufferNano.readString();
                    break;
                case 58:
                    this.adCreativeId = codedInputByteBufferNano.readString();
                    break;
                case 66:
                    this.mtParams = codedInputByteBufferNano.readString();
                    break;
                // Reads a run of consecutive field-10 entries in one pass and appends them to any
                // entries already held. The run count includes the current entry.
                case 82:
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 82);
                    int length = this.extra == null ? 0 : this.extra.length;
                    // For example, 2 entries already held and a run of 3 on the wire give an array
                    // of 5, with the old 2 copied to the front.
                    ExtraEntry[] entries = new ExtraEntry[(repeatedFieldArrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.extra, 0, entries, 0, length);
                    }
                    // Every entry except the last is followed by reading the next tag, which the
                    // run count guarantees is another 82. The last entry is read without taking a
                    // tag, because the outer loop reads the next one.
                    while (length < entries.length - 1) {
                        entries[length] = new ExtraEntry();
                        codedInputByteBufferNano.readMessage(entries[length]);
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    entries[length] = new ExtraEntry();
                    codedInputByteBufferNano.readMessage(entries[length]);
                    // The array is replaced only after all entries are read, so if a read throws,
                    // the old array stays as it was.
                    this.extra = entries;
                    break;
                default:
                    if (WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    /**
     * One key/value pair of the extra list. key is field 1 and value is field 2; each is omitted
     * when empty.
     */
    public static final class ExtraEntry extends ParcelableMessageNano {

        public static final Parcelable.Creator<ExtraEntry> CREATOR = new ParcelableMessageNanoCreator(ExtraEntry.class);
        private static volatile ExtraEntry[] _emptyArray;
        public String key;
        public String value;

        public ExtraEntry() {
            clear();
        }

        //数组单例
        public static ExtraEntry[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ExtraEntry[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ExtraEntry parseFrom(byte[] bArr) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ExtraEntry(), bArr);
        }

        /**
         * 重置
         */
        public ExtraEntry clear() {
            key = "";
            value = "";
            cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            // key and value must not be null: equals on null throws NullPointerException, here and
            // in writeTo.
            if (!key.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, key);
            }
            if (!value.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, value);
            }
            return computeSerializedSize;
        }

        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (!key.equals("")) {
                codedOutputByteBufferNano.writeString(1, key);
            }
            if (!value.equals("")) {
                codedOutputByteBufferNano.writeString(2, value);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        /**
         * Reads until the end of input; a later key or value overwrites an earlier one.
         */
        public ExtraEntry mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                switch (readTag) {
                    case 0:
                        return this;
                    case 10:
                        key = codedInputByteBufferNano.readString();
                        break;
                    case 18:
                        value = codedInputByteBufferNano.readString();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        public static ExtraEntry parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new ExtraEntry().mergeFrom(codedInputByteBufferNano);
        }
    }
}
