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
 * Top-level config. Fields: version (1, int64), apiVersion (2), targetPackage (3), repeated
 * providers (4), repeated pages (5) and cacheBidLosers (6).
 */
public final class MideVexProto$AdsConfiguration extends ParcelableMessageNano {
    public static final Parcelable.Creator<MideVexProto$AdsConfiguration> CREATOR = new ParcelableMessageNanoCreator<>(MideVexProto$AdsConfiguration.class);
    private static volatile MideVexProto$AdsConfiguration[] _emptyArray;
    public int apiVersion;
    public boolean cacheBidLosers;
    public MideVexProto$AdsPage[] pages;
    public MideVexProto$AdsProviderParams[] providers;
    public String targetPackage;
    public long version;

    public MideVexProto$AdsConfiguration() {
        clear();
    }

    public static MideVexProto$AdsConfiguration[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$AdsConfiguration[0];
                }
            }
        }
        return _emptyArray;
    }

    public static MideVexProto$AdsConfiguration parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MideVexProto$AdsConfiguration(), data);
    }

    public static MideVexProto$AdsConfiguration parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new MideVexProto$AdsConfiguration().mergeFrom(input);
    }

    /**
     * The arrays reset to shared zero-length instances rather than null, so the loops below see
     * length 0. Sharing is harmless because nothing can be stored in a zero-length array, and
     * merging always allocates a new one.
     */
    public MideVexProto$AdsConfiguration clear() {
        this.version = 0;
        this.apiVersion = 0;
        this.targetPackage = "";
        this.providers = MideVexProto$AdsProviderParams.emptyArray();
        this.pages = MideVexProto$AdsPage.emptyArray();
        this.cacheBidLosers = false;
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int i;
        int _size = super.computeSerializedSize();
        int _size2 = (_size + CodedOutputByteBufferNano.computeInt64Size(1, this.version)) + CodedOutputByteBufferNano.computeInt32Size(2, this.apiVersion);
        _size2 += CodedOutputByteBufferNano.computeStringSize(3, this.targetPackage);
        // Null entries are skipped here and in writeTo. Both must skip the same entries so the
        // size matches the bytes written.
        if (this.providers != null && this.providers.length > 0) {
            for (i = 0; i < this.providers.length; i++) {
                MideVexProto$AdsProviderParams element = this.providers[i];
                if (element != null) {
                    _size2 += CodedOutputByteBufferNano.computeMessageSize(4, element);
                }
            }
        }
        if (this.pages != null && this.pages.length > 0) {
            for (i = 0; i < this.pages.length; i++) {
                MideVexProto$AdsPage element2 = this.pages[i];
                if (element2 != null) {
                    _size2 += CodedOutputByteBufferNano.computeMessageSize(5, element2);
                }
            }
        }
        // Only field 6 is omitted at its default. A message without it parses back as false after
        // clear().
        if (this.cacheBidLosers) {
            return _size2 + CodedOutputByteBufferNano.computeBoolSize(6, this.cacheBidLosers);
        }
        return _size2;
    }

    public MideVexProto$AdsConfiguration mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags are (field << 3) | wire type. 8, 16 and 48 are varint fields 1, 2 and 6. 26, 34
            // and 42 are length-delimited fields 3, 4 and 5.
            if (tag == 8) {
                this.version = input.readInt64();
            } else if (tag != 16) {
                if (tag != 26) {
                    int arrayLength;
                    int i;
                    if (tag != 34) {
                        if (tag != 42) {
                            if (tag != 48) {
                                if (!WireFormatNano.parseUnknownField(input, tag)) {
                                    return this;
                                }
                            } else {
                                this.cacheBidLosers = input.readBool();
                            }
                        } else {
                            // This counts the back-to-back tag-42 records, including the current
                            // one, so the whole run fits in one allocation. New pages are appended
                            // after existing ones. For example, 2 pages followed by a run of 3
                            // grow the array to 5, and indexes 2 to 4 are filled.
                            arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                            MideVexProto$AdsPage[] newArray = new MideVexProto$AdsPage[((this.pages == null ? 0 : this.pages.length) + arrayLength)];
                            i = this.pages == null ? 0 : this.pages.length;
                            if (i != 0) {
                                System.arraycopy(this.pages, 0, newArray, 0, i);
                            }
                            // Each element except the last is followed by readTag, which consumes
                            // the next tag 42 already counted. The last element is read without
                            // it, so the outer loop reads the following tag.
                            while (i < newArray.length - 1) {
                                newArray[i] = new MideVexProto$AdsPage();
                                input.readMessage(newArray[i]);
                                input.readTag();
                                i++;
                            }
                            newArray[i] = new MideVexProto$AdsPage();
                            input.readMessage(newArray[i]);
                            this.pages = newArray;
                        }
                    } else {
                        // Same append scheme as pages, for runs of tag 34.
                        arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        MideVexProto$AdsProviderParams[] newArray2 = new MideVexProto$AdsProviderParams[((this.providers == null ? 0 : this.providers.length) + arrayLength)];
                        i = this.providers == null ? 0 : this.providers.length;
                        if (i != 0) {
                            System.arraycopy(this.providers, 0, newArray2, 0, i);
                        }
                        while (i < newArray2.length - 1) {
                            newArray2[i] = new MideVexProto$AdsProviderParams();
                            input.readMessage(newArray2[i]);
                            input.readTag();
                            i++;
                        }
                        newArray2[i] = new MideVexProto$AdsProviderParams();
                        input.readMessage(newArray2[i]);
                        this.providers = newArray2;
                    }
                } else {
                    this.targetPackage = input.readString();
                }
            } else {
                this.apiVersion = input.readInt32();
            }
        }
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields 1 to 3 are always written, even at their defaults.
        output.writeInt64(1, this.version);
        output.writeInt32(2, this.apiVersion);
        output.writeString(3, this.targetPackage);
        if (this.providers != null && this.providers.length > 0) {
            for (int i = 0; i < this.providers.length; i++) {
                MideVexProto$AdsProviderParams element = this.providers[i];
                if (element != null) {
                    output.writeMessage(4, element);
                }
            }
        }
        if (this.pages != null && this.pages.length > 0) {
            for (int i2 = 0; i2 < this.pages.length; i2++) {
                MideVexProto$AdsPage element2 = this.pages[i2];
                if (element2 != null) {
                    output.writeMessage(5, element2);
                }
            }
        }
        if (this.cacheBidLosers) {
            output.writeBool(6, this.cacheBidLosers);
        }
        super.writeTo(output);
    }
}
