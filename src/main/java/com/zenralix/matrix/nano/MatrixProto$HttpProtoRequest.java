package com.zenralix.matrix.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.util.Arrays;

/**
 * Request envelope. It carries two nested messages, an int version and an opaque payload in field
 * 10.
 */
public final class MatrixProto$HttpProtoRequest extends ParcelableMessageNano {
  /**
   * Volatile so that the double-checked init in emptyArray hands other threads a fully built
   * array.
   */
  private static volatile MatrixProto$HttpProtoRequest[] _emptyArray;
  public static final Parcelable.Creator<MatrixProto$HttpProtoRequest> CREATOR
      = new ParcelableMessageNanoCreator<>(MatrixProto$HttpProtoRequest.class);

  public MatrixProto$DeviceInfo deviceInfo;

  public MatrixProto$ClientInfo clientInfo;

  public int apiVersion;

  public byte[] data;

  public static MatrixProto$HttpProtoRequest[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new MatrixProto$HttpProtoRequest[0];
        }
      }
    }
    return _emptyArray;
  }

  public MatrixProto$HttpProtoRequest() {
    super();
    clear();
  }

  public MatrixProto$HttpProtoRequest clear() {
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
  public MatrixProto$HttpProtoRequest mergeFrom(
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
            this.deviceInfo = new MatrixProto$DeviceInfo();
          }
          input.readMessage(this.deviceInfo);
          break;
        }
        case 18: {
          if (this.clientInfo == null) {
            this.clientInfo = new MatrixProto$ClientInfo();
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
  public static MatrixProto$HttpProtoRequest parseFrom(byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    return com.google.protobuf.nano.MessageNano.mergeFrom(new MatrixProto$HttpProtoRequest(), data);
  }

  public static MatrixProto$HttpProtoRequest parseFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new MatrixProto$HttpProtoRequest().mergeFrom(input);
  }
}
