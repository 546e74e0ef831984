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
 * One placement entry. Some fields are always written, and others are written only when they
 * differ from their defaults.
 */
public final class MideVexProto$BaseAdsPlacement extends ParcelableMessageNano {

    private static volatile MideVexProto$BaseAdsPlacement[] _emptyArray;
    public int provider;
    public String placementId;
    public int priority;
    public int timeOutMS;
    public int ecpm;
    public int loadMode;
    public String[] rotatedPlacementIds;
    public int provider2;
    public int rotationMethod;

    public static MideVexProto$BaseAdsPlacement[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$BaseAdsPlacement[0];
                }
            }
        }
        return _emptyArray;
    }

    public MideVexProto$BaseAdsPlacement() {
        clear();
    }

    public MideVexProto$BaseAdsPlacement clear() {
        // Also the value that remains after clear() when an out-of-range provider is later read
        // and dropped.
        provider = 1;
        placementId = "";
        priority = 0;
        timeOutMS = 0;
        ecpm = 0;
        loadMode = 100;
        rotatedPlacementIds = WireFormatNano.EMPTY_STRING_ARRAY;
        // -1 means unset. In that case the field is omitted on write.
        provider2 = -1;
        rotationMethod = 0;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // provider, placementId, priority, timeOutMS and loadMode are written even at their
        // defaults. ecpm, provider2 and rotationMethod are written only when they differ from 0,
        // -1 and 0.
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.provider);
        size += CodedOutputByteBufferNano.computeStringSize(2, this.placementId);
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.priority);
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.timeOutMS);
        if (this.ecpm != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.ecpm);
        }
        size += CodedOutputByteBufferNano.computeInt32Size(6, this.loadMode);
        // Null elements are skipped and not counted, so they vanish on a round trip.
        if (this.rotatedPlacementIds != null && this.rotatedPlacementIds.length > 0) {
            int dataCount = 0;
            int dataSize = 0;
            for (int i = 0; i < this.rotatedPlacementIds.length; i++) {
                String element = this.rotatedPlacementIds[i];
                if (element != null) {
                    dataCount++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }
            size += dataSize;
            // Every string gets its own tag, and tag 58 fits in one byte. For example, "ab" and
            // "cde" give data (1+2)+(1+3)=7, plus 2 tag bytes, for 9 bytes.
            size += 1 * dataCount;
        }
        if (this.provider2 != -1) {
            size += CodedOutputByteBufferNano.computeInt32Size(8, this.provider2);
        }
        if (this.rotationMethod != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(9, this.rotationMethod);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeInt32(1, this.provider);
        output.writeString(2, this.placementId);
        output.writeInt32(3, this.priority);
        output.writeInt32(4, this.timeOutMS);
        if (this.ecpm != 0) {
            output.writeInt32(5, this.ecpm);
        }
        output.writeInt32(6, this.loadMode);
        if (this.rotatedPlacementIds != null && this.rotatedPlacementIds.length > 0) {
            for (int i = 0; i < this.rotatedPlacementIds.length; i++) {
                String element = this.rotatedPlacementIds[i];
                if (element != null) {
                    // One field-7 entry is written per non-null element, in array order.
                    output.writeString(7, element);
                }
            }
        }
        if (this.provider2 != -1) {
            output.writeInt32(8, this.provider2);
        }
        if (this.rotationMethod != 0) {
            output.writeInt32(9, this.rotationMethod);
        }
        super.writeTo(output);
    }

    @Override
    public MideVexProto$BaseAdsPlacement mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    int value = input.readInt32();
                    // Only 1 to 15 are accepted. Any other value is dropped, and provider keeps
                    // its previous value.
                    switch (value) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                            this.provider = value;
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case 18: {
                    this.placementId = input.readString();
                    break;
                }
                case 24: {
                    this.priority = input.readInt32();
                    break;
                }
                case 32: {
                    this.timeOutMS = input.readInt32();
                    break;
                }
                case 40: {
                    this.ecpm = input.readInt32();
                    break;
                }
                case 48: {
                    this.loadMode = input.readInt32();
                    break;
                }
                case 58: {
                    // Counts how many consecutive field-7 entries follow, starting with the
                    // current one, without consuming them.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                    int i = this.rotatedPlacementIds == null ? 0
                            : this.rotatedPlacementIds.length;
                    // New entries are appended after any already present. For example, 2 existing
                    // ids plus 3 consecutive entries give an array of length 5.
                    String[] newArray = new String[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.rotatedPlacementIds, 0, newArray, 0, i);
                    }
                    // Each entry except the last is followed by its successor's tag, which is
                    // consumed here. The tag after the last entry is left for the outer readTag.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readString();
                        input.readTag();
                    }
                    newArray[i] = input.readString();
                    this.rotatedPlacementIds = newArray;
                    break;
                }
                case 64: {
                    // Unlike provider, any int32 is accepted here.
                    this.provider2 = input.readInt32();
                    break;
                }
                case 72: {
                    int value = input.readInt32();
                    // Only 0 and 1 are accepted. Other values are ignored, and the previous
                    // rotationMethod is kept.
                    switch (value) {
                        case 0:
                        case 1:
                            this.rotationMethod = value;
                            break;
                        default:
                            break;
                    }
                    break;
                }
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public static MideVexProto$BaseAdsPlacement parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MideVexProto$BaseAdsPlacement(), data);
    }

    public static MideVexProto$BaseAdsPlacement parseFrom(
            CodedInputByteBufferNano input) throws IOException {
        return new MideVexProto$BaseAdsPlacement().mergeFrom(input);
    }

    public static final Parcelable.Creator<MideVexProto$BaseAdsPlacement> CREATOR
            = new ParcelableMessageNanoCreator<MideVexProto$BaseAdsPlacement>(
                    MideVexProto$BaseAdsPlacement.class);

}
