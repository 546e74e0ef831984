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
 * Page of ad placements, carried as a nano protobuf message and passable through a Parcel via
 * CREATOR. Fields on the wire: name=1, minWaitMS=2, type=3, placements=4, type2=5, alias=6.
 */
public final class MideVexProto$AdsPage extends ParcelableMessageNano {
    private static volatile MideVexProto$AdsPage[] _emptyArray;
    public static final Parcelable.Creator<MideVexProto$AdsPage> CREATOR = new ParcelableMessageNanoCreator<>(MideVexProto$AdsPage.class);
    public String[] alias;
    public int minWaitMS;
    public String name;
    public MideVexProto$AdsPlacement[] placements;
    public int type;
    public int type2;

    /**
     * Lazily creates one shared zero-length array. The volatile field plus the second null check
     * under the lock keep concurrent callers from seeing a half-built array.
     */
    public static MideVexProto$AdsPage[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$AdsPage[0];
                }
            }
        }
        return _emptyArray;
    }

    public static MideVexProto$AdsPage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MideVexProto$AdsPage(), data);
    }

    public static MideVexProto$AdsPage parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new MideVexProto$AdsPage().mergeFrom(codedInputByteBufferNano);
    }

    public MideVexProto$AdsPage() {
        clear();
    }

    /**
     * Resets to defaults. type2 defaults to -1, not 0, and that -1 is what writeTo treats as
     * absent. A cachedSize of -1 marks the serialized size as not yet computed.
     */
    public MideVexProto$AdsPage clear() {
        this.name = "";
        this.minWaitMS = 0;
        this.type = 0;
        this.placements = MideVexProto$AdsPlacement.emptyArray();
        this.type2 = -1;
        this.alias = WireFormatNano.EMPTY_STRING_ARRAY;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // name and type are always written, even when empty or 0. minWaitMS is skipped at 0 and
        // type2 at -1, so those defaults never reach the wire.
        codedOutputByteBufferNano.writeString(1, this.name);
        int minWait = this.minWaitMS;
        if (minWait != 0) {
            codedOutputByteBufferNano.writeInt32(2, minWait);
        }
        codedOutputByteBufferNano.writeInt32(3, this.type);
        MideVexProto$AdsPlacement[] placementArray = this.placements;
        int aliasIndex = 0;
        if (placementArray != null && placementArray.length > 0) {
            int placementIndex = 0;
            while (true) {
                MideVexProto$AdsPlacement[] currentPlacements = this.placements;
                if (placementIndex >= currentPlacements.length) {
                    break;
                }
                MideVexProto$AdsPlacement placement = currentPlacements[placementIndex];
                // Null entries are skipped, so the count read back can be smaller than the array
                // length.
                if (placement != null) {
                    codedOutputByteBufferNano.writeMessage(4, placement);
                }
                placementIndex++;
            }
        }
        int secondType = this.type2;
        if (secondType != -1) {
            codedOutputByteBufferNano.writeInt32(5, secondType);
        }
        String[] aliasArray = this.alias;
        if (aliasArray != null && aliasArray.length > 0) {
            while (true) {
                String[] currentAlias = this.alias;
                if (aliasIndex >= currentAlias.length) {
                    break;
                }
                String str = currentAlias[aliasIndex];
                if (str != null) {
                    codedOutputByteBufferNano.writeString(6, str);
                }
                aliasIndex++;
            }
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public int computeSerializedSize() {
        // Every condition here must match writeTo. A parent writes this size as the length prefix
        // before the bytes writeTo emits.
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.name);
        int minWait = this.minWaitMS;
        if (minWait != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, minWait);
        }
        int computeInt32Size = computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(3, this.type);
        MideVexProto$AdsPlacement[] placementArray = this.placements;
        int aliasIndex = 0;
        if (placementArray != null && placementArray.length > 0) {
            int placementIndex = 0;
            while (true) {
                MideVexProto$AdsPlacement[] currentPlacements = this.placements;
                if (placementIndex >= currentPlacements.length) {
                    break;
                }
                MideVexProto$AdsPlacement placement = currentPlacements[placementIndex];
                if (placement != null) {
                    computeInt32Size += CodedOutputByteBufferNano.computeMessageSize(4, placement);
                }
                placementIndex++;
            }
        }
        int secondType = this.type2;
        if (secondType != -1) {
            computeInt32Size += CodedOutputByteBufferNano.computeInt32Size(5, secondType);
        }
        String[] aliasArray = this.alias;
        if (aliasArray == null || aliasArray.length <= 0) {
            return computeInt32Size;
        }
        int dataSize = 0;
        int aliasCount = 0;
        while (true) {
            String[] currentAlias = this.alias;
            if (aliasIndex >= currentAlias.length) {
                // Tag 50 (field 6, length-delimited) encodes as a single varint byte, so each
                // non-null alias adds one tag byte. For example, "ab" and "c" give dataSize
                // (1+2)+(1+1)=5, plus 2 tag bytes, for 7.
                return computeInt32Size + dataSize + (aliasCount * 1);
            }
            String str = currentAlias[aliasIndex];
            if (str != null) {
                aliasCount++;
                dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(str);
            }
            aliasIndex++;
        }
    }

    @Override
    public MideVexProto$AdsPage mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            // A tag of 0 means the input is exhausted.
            if (readTag == 0) {
                return this;
            }
            // Tag = field number << 3 | wire type. 10 is field 1 length-delimited, 16 is field 2
            // varint, 24 is field 3 varint, 40 is field 5 varint.
            if (readTag == 10) {
                this.name = codedInputByteBufferNano.readString();
            } else if (readTag == 16) {
                this.minWaitMS = codedInputByteBufferNano.readInt32();
            } else if (readTag == 24) {
                int readInt32 = codedInputByteBufferNano.readInt32();
                // Only 0..10 is accepted. Any other value is read and dropped, and type keeps its
                // previous value.
                switch (readInt32) {
                    case 0:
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
                        this.type = readInt32;
                        break;
                }
            } else if (readTag == 34) {
                // Counts how many consecutive tag-34 entries follow. New ones are appended after
                // existing placements, so 2 held plus 3 incoming give an array of 5.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 34);
                MideVexProto$AdsPlacement[] oldPlacements = this.placements;
                int length = oldPlacements == null ? 0 : oldPlacements.length;
                int total = repeatedFieldArrayLength + length;
                MideVexProto$AdsPlacement[] newPlacements = new MideVexProto$AdsPlacement[total];
                if (length != 0) {
                    System.arraycopy(oldPlacements, 0, newPlacements, 0, length);
                }
                // Each element but the last is followed by readTag to consume the next identical
                // tag. The last one leaves the following tag for the outer loop.
                while (length < total - 1) {
                    newPlacements[length] = new MideVexProto$AdsPlacement();
                    codedInputByteBufferNano.readMessage(newPlacements[length]);
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                newPlacements[length] = new MideVexProto$AdsPlacement();
                codedInputByteBufferNano.readMessage(newPlacements[length]);
                this.placements = newPlacements;
            } else if (readTag == 40) {
                this.type2 = codedInputByteBufferNano.readInt32();
            } else if (readTag == 50) {
                // Same append scheme as placements, for repeated field 6.
                int aliasRepeatedLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 50);
                String[] oldAlias = this.alias;
                int aliasLength = oldAlias == null ? 0 : oldAlias.length;
                int aliasTotal = aliasRepeatedLength + aliasLength;
                String[] newAlias = new String[aliasTotal];
                if (aliasLength != 0) {
                    System.arraycopy(oldAlias, 0, newAlias, 0, aliasLength);
                }
                while (aliasLength < aliasTotal - 1) {
                    newAlias[aliasLength] = codedInputByteBufferNano.readString();
                    codedInputByteBufferNano.readTag();
                    aliasLength++;
                }
                newAlias[aliasLength] = codedInputByteBufferNano.readString();
                this.alias = newAlias;
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }
}
