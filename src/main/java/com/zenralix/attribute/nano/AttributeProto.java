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

/** Nano messages of AttributeProto.proto, one nested class each. */
public final class AttributeProto {
    private AttributeProto() {
    }

    /**
     * Message with twelve fields numbered 1 to 12. Every field is written on each serialization, even
     * when empty or zero, so the encoded form always carries all twelve tags.
     */
    public static final class AdjustData extends ParcelableMessageNano {
       public static final Parcelable.Creator<AttributeProto.AdjustData> CREATOR = new ParcelableMessageNanoCreator(AttributeProto.AdjustData.class);
       private static volatile AttributeProto.AdjustData[] _emptyArray;
       public String adgroup;
       public String adid;
       public String campaign;
       public String clickLabel;
       public double costAmount;
       public String costCurrency;
       public String costType;
       public String creative;

       public String fbInstallReferrer;
       public String network;
       public String trackerName;
       public String trackerToken;

       public AdjustData() {
          this.clear();
       }

       public static AttributeProto.AdjustData[] emptyArray() {
          if (_emptyArray == null) {
             synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                   _emptyArray = new AttributeProto.AdjustData[0];
                }
             }
          }

          return _emptyArray;
       }

       public static AttributeProto.AdjustData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
          return MessageNano.mergeFrom(new AttributeProto.AdjustData(), data);
       }

       /**
        * Resets every field to its default. A cachedSize of -1 marks the size as not yet computed, so
        * the next size request recomputes it.
        */
       public AttributeProto.AdjustData clear() {
          this.trackerToken = "";
          this.trackerName = "";
          this.network = "";
          this.campaign = "";
          this.adgroup = "";
          this.creative = "";
          this.clickLabel = "";
          this.adid = "";

          this.costType = "";
          this.costAmount = 0.0;
          this.costCurrency = "";

          this.fbInstallReferrer = "";

          this.cachedSize = -1;
          return this;
       }

       /**
        * Must count exactly the fields writeTo emits; a mismatch leaves the cached size wrong for the
        * bytes actually written.
        */
       public int computeSerializedSize() {
          int size = super.computeSerializedSize();
          size += CodedOutputByteBufferNano.computeStringSize(1, this.trackerToken);
          size += CodedOutputByteBufferNano.computeStringSize(2, this.trackerName);
          size += CodedOutputByteBufferNano.computeStringSize(3, this.network);
          size += CodedOutputByteBufferNano.computeStringSize(4, this.campaign);
          size += CodedOutputByteBufferNano.computeStringSize(5, this.adgroup);
          size += CodedOutputByteBufferNano.computeStringSize(6, this.creative);
          size += CodedOutputByteBufferNano.computeStringSize(7, this.clickLabel);
          size += CodedOutputByteBufferNano.computeStringSize(8, this.adid);

          size += CodedOutputByteBufferNano.computeStringSize(9, this.costType);
          // A double always costs one tag byte plus eight fixed bytes, so this adds 9 even for 0.0.
          size += CodedOutputByteBufferNano.computeDoubleSize(10, this.costAmount);
          size += CodedOutputByteBufferNano.computeStringSize(11, this.costCurrency);

          size += CodedOutputByteBufferNano.computeStringSize(12, this.fbInstallReferrer);
          return size;
       }

       public void writeTo(CodedOutputByteBufferNano output) throws IOException {
          output.writeString(1, this.trackerToken);
          output.writeString(2, this.trackerName);
          output.writeString(3, this.network);
          output.writeString(4, this.campaign);
          output.writeString(5, this.adgroup);
          output.writeString(6, this.creative);
          output.writeString(7, this.clickLabel);
          output.writeString(8, this.adid);
          output.writeString(9, this.costType);
          output.writeDouble(10, this.costAmount);
          output.writeString(11, this.costCurrency);
          output.writeString(12, this.fbInstallReferrer);
          super.writeTo(output);
       }

       public static AttributeProto.AdjustData parseFrom(CodedInputByteBufferNano input) throws IOException {
          return (new AttributeProto.AdjustData()).mergeFrom(input);
       }

       /**
        * Reads tags until the end of input (tag 0). Each tag is the field number shifted left three
        * bits plus the wire type; for example, 10 is field 1, length-delimited. A repeated field
        * overwrites the earlier value.
        */
       public AttributeProto.AdjustData mergeFrom(CodedInputByteBufferNano input) throws IOException {
          while(true) {
             int tag = input.readTag();
             switch(tag) {
             case 0:
                return this;
             case 10:
                this.trackerToken = input.readString();
                break;
             case 18:
                this.trackerName = input.readString();
                break;
             case 26:
                this.network = input.readString();
                break;
             case 34:
                this.campaign = input.readString();
                break;
             case 42:
                this.adgroup = input.readString();
                break;
             case 50:
                this.creative = input.readString();
                break;
             case 58:
                this.clickLabel = input.readString();
                break;
             case 66:
                this.adid = input.readString();
                break;

             case 74:
                this.costType = input.readString();
                break;
             // 81 is field 10 with wire type 1, the fixed 64-bit form a double uses.
             case 81:
                this.costAmount = input.readDouble();
                break;
             case 90:
                this.costCurrency = input.readString();
                break;

             case 98:
                this.fbInstallReferrer = input.readString();
                break;

             // Unknown fields are skipped. A false return ends parsing and keeps what was read so far.
             default:
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                   return this;
                }
             }
          }
       }
    }

    /**
     * Request message. androidId (field 1) is always written; every other field is written only when
     * non-empty, true or non-null. Field 11 nests an AdjustData.
     */
    public static final class AttributeRequest extends ParcelableMessageNano {
        public static final Parcelable.Creator<AttributeProto.AttributeRequest> CREATOR = new ParcelableMessageNanoCreator(AttributeProto.AttributeRequest.class);
        private static volatile AttributeProto.AttributeRequest[] _emptyArray;
        public AttributeProto.AdjustData adjust;
        public String androidId;
        public String gaid;
        public String idfa;
        public String idfv;
        public String imei;
        public String installTime;
        public boolean isNewInstall;
        public String oaid;
        public String userAgent;
        public String userAgent2;

        public AttributeRequest() {
            clear();
        }

        //数组单例
        public static AttributeProto.AttributeRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AttributeProto.AttributeRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static AttributeProto.AttributeRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AttributeProto.AttributeRequest(), bArr);
        }

        /**
         * Resets to defaults. adjust goes back to null, so the nested message is left out of the
         * output until it is assigned again.
         */
        public AttributeProto.AttributeRequest clear() {
            androidId = "";
            gaid = "";
            oaid = "";
            imei = "";
            isNewInstall = false;
            installTime = "";
            userAgent = "";
            userAgent2 = "";
            idfv = "";
            idfa = "";
            adjust = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Mirrors the conditions in writeTo field by field. Changing a condition in one method without
         * the other makes the cached size disagree with the bytes written.
         */
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            int computeStringSize = computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(1, androidId);
            // The string fields must not be null here: equals on a null field throws
            // NullPointerException, both here and in writeTo.
            if (!gaid.equals("")) {
                computeStringSize += CodedOutputByteBufferNano.computeStringSize(2, gaid);
            }
            if (!oaid.equals("")) {
                computeStringSize += CodedOutputByteBufferNano.computeStringSize(3, oaid);
            }
            if (!imei.equals("")) {
                computeStringSize += CodedOutputByteBufferNano.computeStringSize(4, imei);
            }
            // A false boolean is left off the wire, so a reader sees the default false anyway.
            if (isNewInstall) {
                computeStringSize += CodedOutputByteBufferNano.computeBoolSize(5, isNewInstall);
            }
            if (!installTime.equals("")) {
                computeStringSize += CodedOutputByteBufferNano.computeStringSize(6, installTime);
            }
            if (!userAgent.equals("")) {
                computeStringSize += CodedOutputByteBufferNano.computeStringSize(7, userAgent);
            }
            if (!idfv.equals("")) {
                computeStringSize += CodedOutputByteBufferNano.computeStringSize(8, idfv);
            }
            if (!idfa.equals("")) {
                computeStringSize += CodedOutputByteBufferNano.computeStringSize(9, idfa);
            }
            if (!userAgent2.equals("")) {
                computeStringSize += CodedOutputByteBufferNano.computeStringSize(10, userAgent2);
            }
            return adjust != null ? computeStringSize + CodedOutputByteBufferNano.computeMessageSize(11, adjust) : computeStringSize;
        }

        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            codedOutputByteBufferNano.writeString(1, androidId);
            if (!gaid.equals("")) {
                codedOutputByteBufferNano.writeString(2, gaid);
            }
            if (!oaid.equals("")) {
                codedOutputByteBufferNano.writeString(3, oaid);
            }
            if (!imei.equals("")) {
                codedOutputByteBufferNano.writeString(4, imei);
            }
            if (isNewInstall) {
                codedOutputByteBufferNano.writeBool(5, isNewInstall);
            }
            if (!installTime.equals("")) {
                codedOutputByteBufferNano.writeString(6, installTime);
            }
            if (!userAgent.equals("")) {
                codedOutputByteBufferNano.writeString(7, userAgent);
            }
            if (!idfv.equals("")) {
                codedOutputByteBufferNano.writeString(8, idfv);
            }
            if (!idfa.equals("")) {
                codedOutputByteBufferNano.writeString(9, idfa);
            }
            if (!userAgent2.equals("")) {
                codedOutputByteBufferNano.writeString(10, userAgent2);
            }
            if (adjust != null) {
                codedOutputByteBufferNano.writeMessage(11, adjust);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        public static AttributeProto.AttributeRequest parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new AttributeProto.AttributeRequest().mergeFrom(codedInputByteBufferNano);
        }

        public AttributeProto.AttributeRequest mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                switch (readTag) {
                    case 0:
                        return this;
                    case 10:
                        androidId = codedInputByteBufferNano.readString();
                        break;
                    case 18:
                        gaid = codedInputByteBufferNano.readString();
                        break;
                    case 26:
                        oaid = codedInputByteBufferNano.readString();
                        break;
                    case 34:
                        imei = codedInputByteBufferNano.readString();
                        break;
                    // Tag 40 is field 5 with wire type 0, the varint form of a bool.
                    case 40:
                        isNewInstall = codedInputByteBufferNano.readBool();
                        break;
                    case 50:
                        installTime = codedInputByteBufferNano.readString();
                        break;
                    case 58:
                        userAgent = codedInputByteBufferNano.readString();
                        break;
                    case 66:
                        idfv = codedInputByteBufferNano.readString();
                        break;
                    case 74:
                        idfa = codedInputByteBufferNano.readString();
                        break;
                    case 82:
                        userAgent2 = codedInputByteBufferNano.readString();
                        break;
                    // An existing adjust is merged into rather than replaced, so fields from an
                    // earlier occurrence survive unless the later one carries them.
                    case 90:
                        if (adjust == null) {
                            adjust = new AttributeProto.AdjustData();
                        }
                        codedInputByteBufferNano.readMessage(adjust);
                        break;
                    // Unknown tags are skipped. A false return ends parsing and returns what was read
                    // so far.
                    default:
                        if (WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                            break;
                        }
                        return this;
                }
            }
        }
    }

    /**
     * Response message with eight optional string fields (1 to 8) and a repeated key/value list in
     * field 10; field number 9 is not used. Empty strings and null list entries are never written.
     */
    public static final class AttributeResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<AttributeProto.AttributeResponse> CREATOR = new ParcelableMessageNanoCreator(AttributeProto.AttributeResponse.class);
        private static volatile AttributeProto.AttributeResponse[] _emptyArray;
        public String adCampaignId;
        public String adCreativeId;
        public String adPlanId;
        public String adSiteId;
        public String clickTime;
        public ExtraEntry[] extra;
        public String installTime;
        public String mediaSource;
        public String mtParams;

        public AttributeResponse() {
            clear();
        }

        //数组单例
        public static AttributeProto.AttributeResponse[] emptyArray() {
            // Double-checked lazy init. The volatile field lets the unlocked first check see a fully
            // built array, and the lock makes sure only one array is ever stored.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AttributeProto.AttributeResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static AttributeProto.AttributeResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AttributeProto.AttributeResponse(), bArr);
        }

        public static AttributeProto.AttributeResponse parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new AttributeProto.AttributeResponse().mergeFrom(codedInputByteBufferNano);
        }

        /**
         * 重置
         */
        public AttributeProto.AttributeResponse clear() {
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


        public AttributeProto.AttributeResponse mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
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

    /**
     * Single-field request. gaid (field 1) is always written, even when empty, so the encoded form is
     * at least two bytes: the tag and a zero length.
     */
    public static final class CheckAliveStateRequest extends ParcelableMessageNano {
        public static final Parcelable.Creator<AttributeProto.CheckAliveStateRequest> CREATOR = new ParcelableMessageNanoCreator(AttributeProto.CheckAliveStateRequest.class);
        private static volatile AttributeProto.CheckAliveStateRequest[] _emptyArray;
        public String gaid;

        public CheckAliveStateRequest() {
            clear();
        }

        /**
         * The shared zero-length array is created once under the library lock; the volatile field lets
         * the unlocked first check see it fully built.
         */
        public static AttributeProto.CheckAliveStateRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AttributeProto.CheckAliveStateRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static AttributeProto.CheckAliveStateRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AttributeProto.CheckAliveStateRequest(), bArr);
        }

        public AttributeProto.CheckAliveStateRequest clear() {
            gaid = "";
            cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, gaid);
        }

        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            codedOutputByteBufferNano.writeString(1, gaid);
            super.writeTo(codedOutputByteBufferNano);
        }

        public static AttributeProto.CheckAliveStateRequest parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new AttributeProto.CheckAliveStateRequest().mergeFrom(codedInputByteBufferNano);
        }

        /**
         * Reads until tag 0. Tag 10 is field 1, length-delimited, and a repeat overwrites gaid. Other
         * tags are skipped, and a false skip result ends parsing.
         */
        public AttributeProto.CheckAliveStateRequest mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag != 10) {
                    if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    gaid = codedInputByteBufferNano.readString();
                }
            }
        }
    }

    /**
     * isInitAF (field 1) is always written, even when false. mediaSource and isInitADJ are written
     * only when non-empty or true.
     */
    public static final class CheckAliveStateResponse extends ParcelableMessageNano {

        public static final Parcelable.Creator<AttributeProto.CheckAliveStateResponse> CREATOR = new ParcelableMessageNanoCreator(AttributeProto.CheckAliveStateResponse.class);

        private static volatile AttributeProto.CheckAliveStateResponse[] _emptyArray;
        /**
         * AF是否初始化
         */
        public boolean isInitAF;

        /**
         * ADJ是否初始化
         */
        public boolean isInitADJ;
        public String mediaSource;


        public CheckAliveStateResponse() {
            clear();
        }

        public static AttributeProto.CheckAliveStateResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AttributeProto.CheckAliveStateResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static AttributeProto.CheckAliveStateResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AttributeProto.CheckAliveStateResponse(), bArr);
        }

        /**
         * 重置
         */
        public AttributeProto.CheckAliveStateResponse clear() {
            this.isInitAF = false;
            this.mediaSource = "";
            this.isInitADJ = false;
            this.cachedSize = -1;
            return this;
        }


        /**
         * With all defaults and no unknown fields this is 2 bytes: one tag byte and one byte for false
         * on field 1.
         */
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeBoolSize(1, this.isInitAF);
            // mediaSource must not be null: equals on null throws NullPointerException, here and in
            // writeTo.
            if (!this.mediaSource.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.mediaSource);
            }
            if (this.isInitADJ) {
                return computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(3, this.isInitADJ);
            }
            return computeSerializedSize;
        }

        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            codedOutputByteBufferNano.writeBool(1, this.isInitAF);
            if (!this.mediaSource.equals("")) {
                codedOutputByteBufferNano.writeString(2, this.mediaSource);
            }
            if (this.isInitADJ) {
                codedOutputByteBufferNano.writeBool(3, this.isInitADJ);
            }
            super.writeTo(codedOutputByteBufferNano);
        }


        /**
         * Tag 8 is field 1 as a varint, 18 is field 2 length-delimited, and 24 is field 3 as a varint.
         * A repeated field overwrites the earlier value; other tags are skipped, and a false skip
         * result ends parsing.
         */
        public AttributeProto.CheckAliveStateResponse mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag != 8) {
                    if (readTag != 18) {
                        if (readTag != 24) {
                            if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                                return this;
                            }
                        } else {
                            this.isInitADJ = codedInputByteBufferNano.readBool();
                        }
                    } else {
                        this.mediaSource = codedInputByteBufferNano.readString();
                    }
                } else {
                    this.isInitAF = codedInputByteBufferNano.readBool();
                }
            }
        }

        public static AttributeProto.CheckAliveStateResponse parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new AttributeProto.CheckAliveStateResponse().mergeFrom(codedInputByteBufferNano);
        }


    }

    /**
     * fcmToken (field 1) and timeZone (field 2) are always written, even when empty or zero.
     * firebaseAppInstanceId (field 3) is written only when non-empty.
     */
    public static final class UpdateClientInfoRequest extends ParcelableMessageNano {
        public static final Parcelable.Creator<AttributeProto.UpdateClientInfoRequest> CREATOR = new ParcelableMessageNanoCreator(AttributeProto.UpdateClientInfoRequest.class);
        private static volatile AttributeProto.UpdateClientInfoRequest[] _emptyArray;
        public String fcmToken;

        public String firebaseAppInstanceId;
        public long timeZone;//时区

        public UpdateClientInfoRequest() {
            clear();
        }

        public static AttributeProto.UpdateClientInfoRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AttributeProto.UpdateClientInfoRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static AttributeProto.UpdateClientInfoRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AttributeProto.UpdateClientInfoRequest(), bArr);
        }

        public AttributeProto.UpdateClientInfoRequest clear() {
            fcmToken = "";
            timeZone = 0;
            firebaseAppInstanceId = "";
            cachedSize = -1;
            return this;
        }

        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, fcmToken);
            // int64 is a varint: 0 costs 1 byte after the tag, while any negative timeZone costs 10.
            // For example, -1 takes 11 bytes with its tag.
            computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(2, timeZone);
            // firebaseAppInstanceId must not be null: equals on null throws NullPointerException, here
            // and in writeTo.
            if (firebaseAppInstanceId.equals("")) {
                return computeSerializedSize;
            }
            return computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(3, firebaseAppInstanceId);
        }

        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            codedOutputByteBufferNano.writeString(1, fcmToken);
            codedOutputByteBufferNano.writeInt64(2, timeZone);
            if (!firebaseAppInstanceId.equals("")) {
                codedOutputByteBufferNano.writeString(3, firebaseAppInstanceId);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        public static AttributeProto.UpdateClientInfoRequest parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new AttributeProto.UpdateClientInfoRequest().mergeFrom(codedInputByteBufferNano);
        }

        public AttributeProto.UpdateClientInfoRequest mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                // Tag 10 is field 1 length-delimited, 16 is field 2 as a varint, and 26 is field 3
                // length-delimited. A repeat overwrites the earlier value; unknown tags are skipped,
                // and a false skip result ends parsing.
                if (readTag != 10) {
                    if (readTag != 16) {
                        if (readTag != 26) {
                            if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                                return this;
                            }
                        } else {
                            firebaseAppInstanceId = codedInputByteBufferNano.readString();
                        }
                    } else {
                        timeZone = codedInputByteBufferNano.readInt64();
                    }
                } else {
                    fcmToken = codedInputByteBufferNano.readString();
                }
            }
        }
    }
}
