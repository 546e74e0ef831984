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
 * Message with twelve fields numbered 1 to 12. Every field is written on each serialization, even
 * when empty or zero, so the encoded form always carries all twelve tags.
 */
public final class AttributeProto$AdjustData extends ParcelableMessageNano {
   public static final Parcelable.Creator<AttributeProto$AdjustData> CREATOR = new ParcelableMessageNanoCreator(AttributeProto$AdjustData.class);
   private static volatile AttributeProto$AdjustData[] _emptyArray;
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

   public AttributeProto$AdjustData() {
      this.clear();
   }

   public static AttributeProto$AdjustData[] emptyArray() {
      if (_emptyArray == null) {
         synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
               _emptyArray = new AttributeProto$AdjustData[0];
            }
         }
      }

      return _emptyArray;
   }

   public static AttributeProto$AdjustData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AttributeProto$AdjustData(), data);
   }

   /**
    * Resets every field to its default. A cachedSize of -1 marks the size as not yet computed, so
    * the next size request recomputes it.
    */
   public AttributeProto$AdjustData clear() {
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

   public static AttributeProto$AdjustData parseFrom(CodedInputByteBufferNano input) throws IOException {
      return (new AttributeProto$AdjustData()).mergeFrom(input);
   }

   /**
    * Reads tags until the end of input (tag 0). Each tag is the field number shifted left three
    * bits plus the wire type; for example, 10 is field 1, length-delimited. A repeated field
    * overwrites the earlier value.
    */
   public AttributeProto$AdjustData mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
