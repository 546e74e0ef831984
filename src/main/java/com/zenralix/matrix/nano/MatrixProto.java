package com.zenralix.matrix.nano;

import android.os.Parcelable;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;
import java.util.Arrays;

/** Nano messages of MatrixProto.proto, one nested class each. */
public final class MatrixProto {
    private MatrixProto() {
    }

    /**
     * Wire message holding fields 1 to 11. Each field number appears in computeSerializedSize, writeTo
     * and mergeFrom, and all three must agree or a round trip loses or misplaces the field.
     */
    public static final class ClientInfo extends ParcelableMessageNano {
      /**
       * Volatile so that the double-checked init in emptyArray hands other threads a fully built
       * array.
       */
      private static volatile MatrixProto.ClientInfo[] _emptyArray;
      /**
       * Android uses this to rebuild an instance from a Parcel.
       */
      public static final Parcelable.Creator<MatrixProto.ClientInfo> CREATOR
          = new ParcelableMessageNanoCreator<>(MatrixProto.ClientInfo.class);

      public String pkgName;

      public int versionCode;

      public String versionName;

      public String channel;

      public long firstUseTime;

      public String installer;

      public long firstOpenUiTime;

      public long firstInstallTime;

      public long lastUpdateTime;

      public String mediaSource;

      public String campaignID;

      public static MatrixProto.ClientInfo[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
          synchronized (
              InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new MatrixProto.ClientInfo[0];
            }
          }
        }
        return _emptyArray;
      }

      public ClientInfo() {
        super();
        // Field defaults come only from clear. String fields must stay non-null, because size and
        // write call equals on them.
        clear();
      }

      public MatrixProto.ClientInfo clear() {
        pkgName = "";
        versionCode = 0;
        versionName = "";
        channel = "";
        firstUseTime = 0L;
        installer = "";
        firstOpenUiTime = 0L;
        firstInstallTime = 0L;
        lastUpdateTime = 0L;
        mediaSource = "";
        campaignID = "";
        // -1 marks the cached size as stale, so the next size query recomputes it.
        cachedSize = -1;
        return this;
      }

      @Override
      public int computeSerializedSize() {
        // Must skip exactly the fields that writeTo skips. Otherwise the computed length differs from
        // the bytes actually written.
        int size = super.computeSerializedSize();
        // Empty strings and zero numbers are not sent. A reader gets the same default back, so they
        // round-trip as unset.
        if (!this.pkgName.equals("")) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeStringSize(1, this.pkgName);
        }
        if (this.versionCode != 0) {
          // A negative versionCode costs 11 bytes: 1 tag byte plus 10 varint bytes, since int32 is
          // sign-extended to 64 bits.
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeInt32Size(2, this.versionCode);
        }
        if (!this.versionName.equals("")) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeStringSize(3, this.versionName);
        }
        if (!this.channel.equals("")) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeStringSize(4, this.channel);
        }
        if (this.firstUseTime != 0L) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeInt64Size(5, this.firstUseTime);
        }
        if (!this.installer.equals("")) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeStringSize(6, this.installer);
        }
        if (this.firstOpenUiTime != 0L) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeInt64Size(7, this.firstOpenUiTime);
        }
        if (this.firstInstallTime != 0L) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeInt64Size(8, this.firstInstallTime);
        }
        if (this.lastUpdateTime != 0L) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeInt64Size(9, this.lastUpdateTime);
        }
        if (!this.mediaSource.equals("")) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeStringSize(10, this.mediaSource);
        }
        if (!this.campaignID.equals("")) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeStringSize(11, this.campaignID);
        }
        return size;
      }

      @Override
      public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
          throws java.io.IOException {
        if (!this.pkgName.equals("")) {
          output.writeString(1, this.pkgName);
        }
        if (this.versionCode != 0) {
          output.writeInt32(2, this.versionCode);
        }
        if (!this.versionName.equals("")) {
          output.writeString(3, this.versionName);
        }
        if (!this.channel.equals("")) {
          output.writeString(4, this.channel);
        }
        if (this.firstUseTime != 0L) {
          output.writeInt64(5, this.firstUseTime);
        }
        if (!this.installer.equals("")) {
          output.writeString(6, this.installer);
        }
        if (this.firstOpenUiTime != 0L) {
          output.writeInt64(7, this.firstOpenUiTime);
        }
        if (this.firstInstallTime != 0L) {
          output.writeInt64(8, this.firstInstallTime);
        }
        if (this.lastUpdateTime != 0L) {
          output.writeInt64(9, this.lastUpdateTime);
        }
        if (!this.mediaSource.equals("")) {
          output.writeString(10, this.mediaSource);
        }
        if (!this.campaignID.equals("")) {
          output.writeString(11, this.campaignID);
        }
        // The base class part is written last, after fields 1 to 11.
        super.writeTo(output);
      }

      @Override
      public MatrixProto.ClientInfo mergeFrom(
              com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
        while (true) {
          // Tag is (field number << 3) | wire type. For example, 10 = field 1, type 2
          // (length-delimited), and 16 = field 2, type 0 (varint).
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the input is exhausted.
            case 0:
              return this;
            default: {
              // Unknown fields are skipped. A false return means an end-group tag, which ends this
              // message.
              if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              // A repeated tag overwrites the earlier value, so the last one wins. Fields absent from
              // the input keep their current values, so merging into a used instance mixes old and new
              // data.
              this.pkgName = input.readString();
              break;
            }
            case 16: {
              this.versionCode = input.readInt32();
              break;
            }
            case 26: {
              this.versionName = input.readString();
              break;
            }
            case 34: {
              this.channel = input.readString();
              break;
            }
            case 40: {
              this.firstUseTime = input.readInt64();
              break;
            }
            case 50: {
              this.installer = input.readString();
              break;
            }
            case 56: {
              this.firstOpenUiTime = input.readInt64();
              break;
            }
            case 64: {
              this.firstInstallTime = input.readInt64();
              break;
            }
            case 72: {
              this.lastUpdateTime = input.readInt64();
              break;
            }
            case 82: {
              this.mediaSource = input.readString();
              break;
            }
            case 90: {
              this.campaignID = input.readString();
              break;
            }
          }
        }
      }

      /**
       * Starts from a fresh instance. Malformed bytes throw InvalidProtocolBufferNanoException.
       */
      public static MatrixProto.ClientInfo parseFrom(byte[] data)
          throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new MatrixProto.ClientInfo(), data);
      }

      public static MatrixProto.ClientInfo parseFrom(
              com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
        return new MatrixProto.ClientInfo().mergeFrom(input);
      }
    }

    /**
     * Wire message holding fields 1 to 27. Tags from field 16 up exceed 127, so each of those tags
     * takes two varint bytes instead of one.
     */
    public static final class DeviceInfo extends ParcelableMessageNano {
      /**
       * Volatile so that the double-checked init in emptyArray hands other threads a fully built
       * array.
       */
      private static volatile MatrixProto.DeviceInfo[] _emptyArray;
      /**
       * Android uses this to rebuild an instance from a Parcel.
       */
      public static final Parcelable.Creator<MatrixProto.DeviceInfo> CREATOR
          = new ParcelableMessageNanoCreator<>(MatrixProto.DeviceInfo.class);

      public String osType;

      public String osVersion;

      public String deviceId;

      public int userGroupId;

      public String netCarrier;

      public int networkType;

      public String vendor;

      public String model;

      public String product;

      public String fingerprint;

      public String imei;

      public String mac;

      public String sdkInt;

      public String brand;

      public String oaid;

      public String userAgent;

      public int width;

      public int height;

      public String gaid;

      public int telephonyState;

      public int simState;

      public String distinctId;

      public String uniqueId;

      public String languageCode;

      public String countryCode;

      public int adb;

      public int vpn;

      public static MatrixProto.DeviceInfo[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
          synchronized (
              InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new MatrixProto.DeviceInfo[0];
            }
          }
        }
        return _emptyArray;
      }

      public DeviceInfo() {
        super();
        // Field defaults come only from clear. String fields must stay non-null, because size and
        // write call equals on them.
        clear();
      }

      public MatrixProto.DeviceInfo clear() {
        osType = "";
        osVersion = "";
        deviceId = "";
        userGroupId = 0;
        netCarrier = "";
        networkType = 0;
        vendor = "";
        model = "";
        product = "";
        fingerprint = "";
        imei = "";
        mac = "";
        sdkInt = "";
        brand = "";
        oaid = "";
        userAgent = "";
        width = 0;
        height = 0;
        gaid = "";
        telephonyState = 0;
        simState = 0;
        distinctId = "";
        uniqueId = "";
        languageCode = "";
        countryCode = "";
        adb = 0;
        vpn = 0;
        // -1 marks the cached size as stale, so the next size query recomputes it.
        cachedSize = -1;
        return this;
      }

      @Override
      public int computeSerializedSize() {
        // Must skip exactly the fields that writeTo skips. Otherwise the computed length differs from
        // the bytes actually written.
        int size = super.computeSerializedSize();
        // Empty strings and zero ints are not sent. A reader gets the same default back, so they
        // round-trip as unset.
        if (!this.osType.equals("")) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeStringSize(1, this.osType);
        }
        if (!this.osVersion.equals("")) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeStringSize(2, this.osVersion);
        }
        if (!this.deviceId.equals("")) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeStringSize(3, this.deviceId);
        }
        if (this.userGroupId != 0) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeInt32Size(4, this.userGroupId);
        }
        if (!this.netCarrier.equals("")) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeStringSize(5, this.netCarrier);
        }
        if (this.networkType != 0) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeInt32Size(6, this.networkType);
        }
        if (!this.vendor.equals("")) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeStringSize(7, this.vendor);
        }
        if (!this.model.equals("")) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeStringSize(8, this.model);
        }
        if (!this.product.equals("")) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeStringSize(9, this.product);
        }
        if (!this.fingerprint.equals("")) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeStringSize(10, this.fingerprint);
        }
        if (!this.imei.equals("")) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeStringSize(11, this.imei);
        }
        if (!this.mac.equals("")) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeStringSize(12, this.mac);
        }
        if (!this.sdkInt.equals("")) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeStringSize(13, this.sdkInt);
        }
        if (!this.brand.equals("")) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeStringSize(14, this.brand);
        }
        if (!this.oaid.equals("")) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeStringSize(15, this.oaid);
        }
        if (!this.userAgent.equals("")) {
          // Field 16 is the first field with a two-byte tag: (16 << 3) | 2 = 130.
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeStringSize(16, this.userAgent);
        }
        if (this.width != 0) {
          // A negative width or height costs 10 varint bytes, because int32 is sign-extended to 64
          // bits.
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeInt32Size(17, this.width);
        }
        if (this.height != 0) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeInt32Size(18, this.height);
        }
        if (!this.gaid.equals("")) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeStringSize(19, this.gaid);
        }
        if (this.telephonyState != 0) {
          // Any nonzero value is written here. The reader, however, keeps only 0, 1 or 2.
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeInt32Size(20, this.telephonyState);
        }
        if (this.simState != 0) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeInt32Size(21, this.simState);
        }
        if (!this.distinctId.equals("")) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeStringSize(22, this.distinctId);
        }
        if (!this.uniqueId.equals("")) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeStringSize(23, this.uniqueId);
        }
        if (!this.languageCode.equals("")) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeStringSize(24, this.languageCode);
        }
        if (!this.countryCode.equals("")) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeStringSize(25, this.countryCode);
        }
        if (this.adb != 0) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeInt32Size(26, this.adb);
        }
        if (this.vpn != 0) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeInt32Size(27, this.vpn);
        }
        return size;
      }

      @Override
      public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
          throws java.io.IOException {
        if (!this.osType.equals("")) {
          output.writeString(1, this.osType);
        }
        if (!this.osVersion.equals("")) {
          output.writeString(2, this.osVersion);
        }
        if (!this.deviceId.equals("")) {
          output.writeString(3, this.deviceId);
        }
        if (this.userGroupId != 0) {
          output.writeInt32(4, this.userGroupId);
        }
        if (!this.netCarrier.equals("")) {
          output.writeString(5, this.netCarrier);
        }
        if (this.networkType != 0) {
          output.writeInt32(6, this.networkType);
        }
        if (!this.vendor.equals("")) {
          output.writeString(7, this.vendor);
        }
        if (!this.model.equals("")) {
          output.writeString(8, this.model);
        }
        if (!this.product.equals("")) {
          output.writeString(9, this.product);
        }
        if (!this.fingerprint.equals("")) {
          output.writeString(10, this.fingerprint);
        }
        if (!this.imei.equals("")) {
          output.writeString(11, this.imei);
        }
        if (!this.mac.equals("")) {
          output.writeString(12, this.mac);
        }
        if (!this.sdkInt.equals("")) {
          output.writeString(13, this.sdkInt);
        }
        if (!this.brand.equals("")) {
          output.writeString(14, this.brand);
        }
        if (!this.oaid.equals("")) {
          output.writeString(15, this.oaid);
        }
        if (!this.userAgent.equals("")) {
          output.writeString(16, this.userAgent);
        }
        if (this.width != 0) {
          output.writeInt32(17, this.width);
        }
        if (this.height != 0) {
          output.writeInt32(18, this.height);
        }
        if (!this.gaid.equals("")) {
          output.writeString(19, this.gaid);
        }
        if (this.telephonyState != 0) {
          output.writeInt32(20, this.telephonyState);
        }
        if (this.simState != 0) {
          output.writeInt32(21, this.simState);
        }
        if (!this.distinctId.equals("")) {
          output.writeString(22, this.distinctId);
        }
        if (!this.uniqueId.equals("")) {
          output.writeString(23, this.uniqueId);
        }
        if (!this.languageCode.equals("")) {
          output.writeString(24, this.languageCode);
        }
        if (!this.countryCode.equals("")) {
          output.writeString(25, this.countryCode);
        }
        if (this.adb != 0) {
          output.writeInt32(26, this.adb);
        }
        if (this.vpn != 0) {
          output.writeInt32(27, this.vpn);
        }
        // The base class part is written last, after fields 1 to 27.
        super.writeTo(output);
      }

      @Override
      public MatrixProto.DeviceInfo mergeFrom(
              com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
        while (true) {
          // Tag is (field number << 3) | wire type. For example, 10 = field 1 string, 32 = field 4
          // varint, and 216 = (27 << 3) | 0.
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the input is exhausted.
            case 0:
              return this;
            default: {
              // Unknown fields are skipped. A false return means an end-group tag, which ends this
              // message.
              if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              // A repeated tag overwrites the earlier value. Fields absent from the input keep their
              // current values.
              this.osType = input.readString();
              break;
            }
            case 18: {
              this.osVersion = input.readString();
              break;
            }
            case 26: {
              this.deviceId = input.readString();
              break;
            }
            case 32: {
              this.userGroupId = input.readInt32();
              break;
            }
            case 42: {
              this.netCarrier = input.readString();
              break;
            }
            case 48: {
              this.networkType = input.readInt32();
              break;
            }
            case 58: {
              this.vendor = input.readString();
              break;
            }
            case 66: {
              this.model = input.readString();
              break;
            }
            case 74: {
              this.product = input.readString();
              break;
            }
            case 82: {
              this.fingerprint = input.readString();
              break;
            }
            case 90: {
              this.imei = input.readString();
              break;
            }
            case 98: {
              this.mac = input.readString();
              break;
            }
            case 106: {
              this.sdkInt = input.readString();
              break;
            }
            case 114: {
              this.brand = input.readString();
              break;
            }
            case 122: {
              this.oaid = input.readString();
              break;
            }
            case 130: {
              this.userAgent = input.readString();
              break;
            }
            case 136: {
              this.width = input.readInt32();
              break;
            }
            case 144: {
              this.height = input.readInt32();
              break;
            }
            case 154: {
              this.gaid = input.readString();
              break;
            }
            case 160: {
              // Only 0, 1 and 2 are accepted. Any other value is read and dropped, leaving
              // telephonyState as it was before this tag.
              int value = input.readInt32();
              switch (value) {
                case 0:
                case 1:
                case 2:
                  this.telephonyState = value;
                  break;
              }
              break;
            }
            case 168: {
              // Same filter as telephonyState: values outside 0 to 2 leave simState unchanged.
              int value = input.readInt32();
              switch (value) {
                case 0:
                case 1:
                case 2:
                  this.simState = value;
                  break;
              }
              break;
            }
            case 178: {
              this.distinctId = input.readString();
              break;
            }
            case 186: {
              this.uniqueId = input.readString();
              break;
            }
            case 194: {
              this.languageCode = input.readString();
              break;
            }
            case 202: {
              this.countryCode = input.readString();
              break;
            }
            case 208: {
              // No range check is applied here. Any int32 is stored as read.
              this.adb = input.readInt32();
              break;
            }
            case 216: {
              this.vpn = input.readInt32();
              break;
            }
          }
        }
      }

      /**
       * Starts from a fresh instance. Malformed bytes throw InvalidProtocolBufferNanoException.
       */
      public static MatrixProto.DeviceInfo parseFrom(byte[] data)
          throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new MatrixProto.DeviceInfo(), data);
      }

      public static MatrixProto.DeviceInfo parseFrom(
              com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
        return new MatrixProto.DeviceInfo().mergeFrom(input);
      }
    }

    /**
     * Request envelope. It carries two nested messages, an int version and an opaque payload in field
     * 10.
     */
    public static final class HttpProtoRequest extends ParcelableMessageNano {
      /**
       * Volatile so that the double-checked init in emptyArray hands other threads a fully built
       * array.
       */
      private static volatile MatrixProto.HttpProtoRequest[] _emptyArray;
      public static final Parcelable.Creator<MatrixProto.HttpProtoRequest> CREATOR
          = new ParcelableMessageNanoCreator<>(MatrixProto.HttpProtoRequest.class);

      public MatrixProto.DeviceInfo deviceInfo;

      public MatrixProto.ClientInfo clientInfo;

      public int apiVersion;

      public byte[] data;

      public static MatrixProto.HttpProtoRequest[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
          synchronized (
              InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new MatrixProto.HttpProtoRequest[0];
            }
          }
        }
        return _emptyArray;
      }

      public HttpProtoRequest() {
        super();
        clear();
      }

      public MatrixProto.HttpProtoRequest clear() {
        // Nested messages default to null, not to empty instances. Null means the field is not sent.
        deviceInfo = null;
        clientInfo = null;
        apiVersion = 0;
        // Shared empty array, so an unset payload is never null.
        data = WireFormatNano.EMPTY_BYTES;
        // -1 marks the cached size as stale, so the next size query recomputes it.
        cachedSize = -1;
        return this;
      }

      @Override
      public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.deviceInfo != null) {
          // Includes the tag and a length prefix ahead of the nested message's own size.
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeMessageSize(1, this.deviceInfo);
        }
        if (this.clientInfo != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeMessageSize(2, this.clientInfo);
        }
        if (this.apiVersion != 0) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeInt32Size(3, this.apiVersion);
        }
        // Compares contents, so any zero-length array is treated as unset and omitted.
        if (!Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeBytesSize(10, this.data);
        }
        return size;
      }

      @Override
      public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
          throws java.io.IOException {
        if (this.deviceInfo != null) {
          output.writeMessage(1, this.deviceInfo);
        }
        if (this.clientInfo != null) {
          output.writeMessage(2, this.clientInfo);
        }
        if (this.apiVersion != 0) {
          output.writeInt32(3, this.apiVersion);
        }
        if (!Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
          output.writeBytes(10, this.data);
        }
        // The base class part is written last, after fields 1, 2, 3 and 10.
        super.writeTo(output);
      }

      @Override
      public MatrixProto.HttpProtoRequest mergeFrom(
              com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              // A second occurrence of this tag merges into the existing DeviceInfo instead of
              // replacing it. Later fields overwrite earlier ones, and unmentioned fields persist.
              if (this.deviceInfo == null) {
                this.deviceInfo = new MatrixProto.DeviceInfo();
              }
              input.readMessage(this.deviceInfo);
              break;
            }
            case 18: {
              if (this.clientInfo == null) {
                this.clientInfo = new MatrixProto.ClientInfo();
              }
              input.readMessage(this.clientInfo);
              break;
            }
            case 24: {
              this.apiVersion = input.readInt32();
              break;
            }
            case 82: {
              // Unlike the nested messages, a repeated payload tag replaces the earlier bytes.
              this.data = input.readBytes();
              break;
            }
          }
        }
      }

      /**
       * Starts from a fresh instance. Malformed bytes throw InvalidProtocolBufferNanoException.
       */
      public static MatrixProto.HttpProtoRequest parseFrom(byte[] data)
          throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new MatrixProto.HttpProtoRequest(), data);
      }

      public static MatrixProto.HttpProtoRequest parseFrom(
              com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
        return new MatrixProto.HttpProtoRequest().mergeFrom(input);
      }
    }

    /**
     * Response envelope holding a status, an error text and an opaque payload in field 10.
     */
    public static final class HttpProtoResponse extends ParcelableMessageNano {
      /**
       * Volatile so that the double-checked init in emptyArray hands other threads a fully built
       * array.
       */
      private static volatile MatrixProto.HttpProtoResponse[] _emptyArray;
      public static final Parcelable.Creator<MatrixProto.HttpProtoResponse> CREATOR
          = new ParcelableMessageNanoCreator<>(MatrixProto.HttpProtoResponse.class);

      public int status;

      public String error;

      public byte[] data;

      public static MatrixProto.HttpProtoResponse[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
          synchronized (
              InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new MatrixProto.HttpProtoResponse[0];
            }
          }
        }
        return _emptyArray;
      }

      public HttpProtoResponse() {
        super();
        clear();
      }

      public MatrixProto.HttpProtoResponse clear() {
        status = 0;
        // error must stay non-null, because size and write call equals on it.
        error = "";
        data = WireFormatNano.EMPTY_BYTES;
        // -1 marks the cached size as stale, so the next size query recomputes it.
        cachedSize = -1;
        return this;
      }

      @Override
      public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // status is counted even when 0, unlike every other field here. A zero status costs 2 bytes:
        // tag 8 plus a one-byte varint.
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(1, this.status);
        if (!this.error.equals("")) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeStringSize(2, this.error);
        }
        // Compares contents, so any zero-length array is treated as unset and omitted.
        if (!Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeBytesSize(10, this.data);
        }
        return size;
      }

      @Override
      public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
          throws java.io.IOException {
        // Always written, so that writeTo matches the unconditional size count above.
        output.writeInt32(1, this.status);
        if (!this.error.equals("")) {
          output.writeString(2, this.error);
        }
        if (!Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
          output.writeBytes(10, this.data);
        }
        super.writeTo(output);
      }

      @Override
      public MatrixProto.HttpProtoResponse mergeFrom(
              com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              // Tag 0 means the input is exhausted. A status never seen stays at its default of 0.
              return this;
            default: {
              if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            case 8: {
              this.status = input.readInt32();
              break;
            }
            case 18: {
              this.error = input.readString();
              break;
            }
            case 82: {
              // A repeated payload tag replaces the earlier bytes.
              this.data = input.readBytes();
              break;
            }
          }
        }
      }

      /**
       * Starts from a fresh instance. Malformed bytes throw InvalidProtocolBufferNanoException.
       */
      public static MatrixProto.HttpProtoResponse parseFrom(byte[] data)
          throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new MatrixProto.HttpProtoResponse(), data);
      }

      public static MatrixProto.HttpProtoResponse parseFrom(
              com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
        return new MatrixProto.HttpProtoResponse().mergeFrom(input);
      }
    }
}
