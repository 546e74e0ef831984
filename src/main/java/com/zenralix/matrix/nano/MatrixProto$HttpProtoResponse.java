package com.zenralix.matrix.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.util.Arrays;

/**
 * Response envelope holding a status, an error text and an opaque payload in field 10.
 */
public final class MatrixProto$HttpProtoResponse extends ParcelableMessageNano {
  /**
   * Volatile so that the double-checked init in emptyArray hands other threads a fully built
   * array.
   */
  private static volatile MatrixProto$HttpProtoResponse[] _emptyArray;
  public static final Parcelable.Creator<MatrixProto$HttpProtoResponse> CREATOR
      = new ParcelableMessageNanoCreator<>(MatrixProto$HttpProtoResponse.class);

  public int status;

  public String error;

  public byte[] data;

  public static MatrixProto$HttpProtoResponse[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new MatrixProto$HttpProtoResponse[0];
        }
      }
    }
    return _emptyArray;
  }

  public MatrixProto$HttpProtoResponse() {
    super();
    clear();
  }

  public MatrixProto$HttpProtoResponse clear() {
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
  public MatrixProto$HttpProtoResponse mergeFrom(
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
  public static MatrixProto$HttpProtoResponse parseFrom(byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    return com.google.protobuf.nano.MessageNano.mergeFrom(new MatrixProto$HttpProtoResponse(), data);
  }

  public static MatrixProto$HttpProtoResponse parseFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    return new MatrixProto$HttpProtoResponse().mergeFrom(input);
  }
}
