package com.zenralix.matrix.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

/**
 * Wire message holding fields 1 to 11. Each field number appears in computeSerializedSize, writeTo
 * and mergeFrom, and all three must agree or a round trip loses or misplaces the field.
 */
public final class MatrixProto$ClientInfo extends ParcelableMessageNano {
  /**
   * Volatile so that the double-checked init in emptyArray hands other threads a fully built
   * array.
   */
  private static volatile MatrixProto$ClientInfo[] _emptyArray;
  /**
   * Android uses this to rebuild an instance from a Parcel.
   */
  public static final Parcelable.Creator<MatrixProto$ClientInfo> CREATOR
      = new ParcelableMessageNanoCreator<>(MatrixProto$ClientInfo.class);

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

  public static MatrixProto$ClientInfo[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new MatrixProto$ClientInfo[0];
        }
      }
    }
    return _emptyArray;
  }

  public MatrixProto$ClientInfo() {
    super();
    // Field defaults come only from clear. String fields must stay non-null, because size and
    // write call equals on them.
    clear();
  }

  public MatrixProto$ClientInfo clear() {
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
  public MatrixProto$ClientInfo mergeFrom(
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
  public static MatrixProto$ClientInfo parseFrom(byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    return com.google.protobuf.nano.MessageNano.mergeFrom(new MatrixProto$ClientInfo(), data);
  }

  public static MatrixProto$ClientInfo parseFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new MatrixProto$ClientInfo().mergeFrom(input);
  }
}
