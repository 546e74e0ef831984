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
import java.util.Objects;

/** Nano messages of MideVexProto.proto, one nested class each. */
public final class MideVexProto {
    private MideVexProto() {
    }

    /**
     * Parcelable nano message with one int, collapsibleType, stored as proto field 1. The default 0 is
     * never written, so an absent field and an explicit 0 read back the same.
     */
    public static final class AdmobBannerParams extends ParcelableMessageNano {
        public static final Parcelable.Creator<MideVexProto.AdmobBannerParams> CREATOR =
                new ParcelableMessageNanoCreator<>(MideVexProto.AdmobBannerParams.class);
        private static volatile MideVexProto.AdmobBannerParams[] _emptyArray;
        public int collapsibleType;

        public AdmobBannerParams() {
            clear();
        }

        /**
         * Builds one shared zero-length array on first use. The volatile field and the second check
         * under the library lock mean only one instance is ever published.
         */
        public static MideVexProto.AdmobBannerParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.AdmobBannerParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static MideVexProto.AdmobBannerParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MideVexProto.AdmobBannerParams(), data);
        }

        public static MideVexProto.AdmobBannerParams parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new MideVexProto.AdmobBannerParams().mergeFrom(input);
        }

        /**
         * Sets cachedSize to -1 so the next size query recomputes it instead of reusing a stale value.
         */
        public MideVexProto.AdmobBannerParams clear() {
            collapsibleType = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (collapsibleType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, collapsibleType);
            }
            return size;
        }

        @Override
        public MideVexProto.AdmobBannerParams mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0). Other tags are skipped, and a
                // false return stops parsing here.
                if (tag != 8) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    int value = input.readInt32();
                    // Only 0, 1 and 2 are accepted. Any other value is dropped and the previous
                    // collapsibleType is kept.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            collapsibleType = value;
                            break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // This must omit the same default that computeSerializedSize omits, or the cached size
            // will not match the bytes written.
            if (collapsibleType != 0) {
                output.writeInt32(1, collapsibleType);
            }
            super.writeTo(output);
        }
    }

    /**
     * Parcelable nano message with one boolean, appOpenAds, stored as proto field 1.
     */
    public static final class AdmobInterstitialParams extends ParcelableMessageNano {
        public static final Parcelable.Creator<MideVexProto.AdmobInterstitialParams> CREATOR =
                new ParcelableMessageNanoCreator<>(MideVexProto.AdmobInterstitialParams.class);
        private static volatile MideVexProto.AdmobInterstitialParams[] _emptyArray;
        public boolean appOpenAds;

        public AdmobInterstitialParams() {
            clear();
        }

        public static MideVexProto.AdmobInterstitialParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.AdmobInterstitialParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static MideVexProto.AdmobInterstitialParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MideVexProto.AdmobInterstitialParams(), data);
        }

        public static MideVexProto.AdmobInterstitialParams parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new MideVexProto.AdmobInterstitialParams().mergeFrom(input);
        }

        public MideVexProto.AdmobInterstitialParams clear() {
            appOpenAds = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Field 1 is counted even when false: one tag byte plus one value byte, 2 bytes in all.
            // This must match writeTo, which always writes it.
            return size + CodedOutputByteBufferNano.computeBoolSize(1, appOpenAds);
        }

        @Override
        public MideVexProto.AdmobInterstitialParams mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 is field 1 as a varint. Other tags are skipped, and a false return stops
                // parsing.
                if (tag != 8) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    appOpenAds = input.readBool();
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written unconditionally, so false still goes on the wire.
            output.writeBool(1, appOpenAds);
            super.writeTo(output);
        }
    }

    /**
     * Two ints: nativeStyle is field 1 and adChoicesLocation is field 2. Neither is range-checked when
     * read.
     */
    public static final class AdmobNativeExpressParams extends ParcelableMessageNano {
        public static final Parcelable.Creator<MideVexProto.AdmobNativeExpressParams> CREATOR =
                new ParcelableMessageNanoCreator<>(MideVexProto.AdmobNativeExpressParams.class);
        private static volatile MideVexProto.AdmobNativeExpressParams[] _emptyArray;
        public int adChoicesLocation;
        public int nativeStyle;

        public AdmobNativeExpressParams() {
            clear();
        }

        public static MideVexProto.AdmobNativeExpressParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.AdmobNativeExpressParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static MideVexProto.AdmobNativeExpressParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MideVexProto.AdmobNativeExpressParams(), data);
        }

        public static MideVexProto.AdmobNativeExpressParams parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new MideVexProto.AdmobNativeExpressParams().mergeFrom(input);
        }

        /**
         * nativeStyle defaults to 2, not 0. A message that omits field 1 parses back as 2, so readers
         * and writers must agree on this default.
         */
        public MideVexProto.AdmobNativeExpressParams clear() {
            nativeStyle = 2;
            adChoicesLocation = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // The default 2 is omitted and 0 is written explicitly. If the default in clear() changes,
            // this test and the one in writeTo must change with it.
            if (nativeStyle != 2) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, nativeStyle);
            }
            if (adChoicesLocation != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, adChoicesLocation);
            }
            return size;
        }

        @Override
        public MideVexProto.AdmobNativeExpressParams mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // 8 is field 1 and 16 is field 2, both varints. Any value is stored as read.
                if (tag != 8) {
                    if (tag != 16) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        adChoicesLocation = input.readInt32();
                    }
                } else {
                    nativeStyle = input.readInt32();
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (nativeStyle != 2) {
                output.writeInt32(1, nativeStyle);
            }
            if (adChoicesLocation != 0) {
                output.writeInt32(2, adChoicesLocation);
            }
            super.writeTo(output);
        }
    }

    /**
     * Nano message with underAgeOfConsent as field 1 and nonbehavioral as field 2. Both are always
     * serialized.
     */
    public static final class AdmobProviderParams extends ParcelableMessageNano {
        public static final Parcelable.Creator<MideVexProto.AdmobProviderParams> CREATOR =
                new ParcelableMessageNanoCreator<>(MideVexProto.AdmobProviderParams.class);
        private static volatile MideVexProto.AdmobProviderParams[] _emptyArray;
        public boolean nonbehavioral;
        public int underAgeOfConsent;

        public AdmobProviderParams() {
            clear();
        }

        public static MideVexProto.AdmobProviderParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.AdmobProviderParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static MideVexProto.AdmobProviderParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MideVexProto.AdmobProviderParams(), data);
        }

        public static MideVexProto.AdmobProviderParams parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new MideVexProto.AdmobProviderParams().mergeFrom(input);
        }

        public MideVexProto.AdmobProviderParams clear() {
            // The default is -1. A negative int32 is sign-extended to a 10-byte varint, so with its
            // tag field 1 costs 11 bytes by default.
            underAgeOfConsent = -1;
            nonbehavioral = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Both fields are counted whatever their value. This must match writeTo.
            return (size + CodedOutputByteBufferNano.computeInt32Size(1, underAgeOfConsent)) +
                    CodedOutputByteBufferNano.computeBoolSize(2, nonbehavioral);
        }

        @Override
        public MideVexProto.AdmobProviderParams mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 goes to underAgeOfConsent and 16 to nonbehavioral. Neither value is
                // range-checked.
                if (tag != 8) {
                    if (tag != 16) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        nonbehavioral = input.readBool();
                    }
                } else {
                    underAgeOfConsent = input.readInt32();
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, underAgeOfConsent);
            output.writeBool(2, nonbehavioral);
            super.writeTo(output);
        }
    }

    /**
     * Nano message with a cache type as field 1 and ttlSecond as field 2. Both are always serialized.
     */
    public static final class AdsCacheParams extends ParcelableMessageNano {
        public static final Parcelable.Creator<MideVexProto.AdsCacheParams> CREATOR =
                new ParcelableMessageNanoCreator<>(MideVexProto.AdsCacheParams.class);
        private static volatile MideVexProto.AdsCacheParams[] _emptyArray;
        public int ttlSecond;
        public int type;

        public AdsCacheParams() {
            clear();
        }

        public static MideVexProto.AdsCacheParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.AdsCacheParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static MideVexProto.AdsCacheParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MideVexProto.AdsCacheParams(), data);
        }

        public static MideVexProto.AdsCacheParams parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new MideVexProto.AdsCacheParams().mergeFrom(input);
        }

        public MideVexProto.AdsCacheParams clear() {
            type = 0;
            ttlSecond = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            return (size + CodedOutputByteBufferNano.computeInt32Size(1, type)) +
                    CodedOutputByteBufferNano.computeInt32Size(2, ttlSecond);
        }

        @Override
        public MideVexProto.AdsCacheParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 8) {
                    if (tag != 16) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // ttlSecond is stored as read, including zero or negative values.
                        ttlSecond = input.readInt32();
                    }
                } else {
                    int value = input.readInt32();
                    // Only 0 through 10 are accepted for type. Any other value is ignored and the
                    // field keeps what it held, which is 0 after clear().
                    switch (value) {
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
                            type = value;
                            break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Both fields are always written. A default message still takes 4 bytes: two tag bytes and
            // two single-byte zero varints.
            output.writeInt32(1, type);
            output.writeInt32(2, ttlSecond);
            super.writeTo(output);
        }
    }

    /**
     * Top-level config. Fields: version (1, int64), apiVersion (2), targetPackage (3), repeated
     * providers (4), repeated pages (5) and cacheBidLosers (6).
     */
    public static final class AdsConfiguration extends ParcelableMessageNano {
        public static final Parcelable.Creator<MideVexProto.AdsConfiguration> CREATOR = new ParcelableMessageNanoCreator<>(MideVexProto.AdsConfiguration.class);
        private static volatile MideVexProto.AdsConfiguration[] _emptyArray;
        public int apiVersion;
        public boolean cacheBidLosers;
        public MideVexProto.AdsPage[] pages;
        public MideVexProto.AdsProviderParams[] providers;
        public String targetPackage;
        public long version;

        public AdsConfiguration() {
            clear();
        }

        public static MideVexProto.AdsConfiguration[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.AdsConfiguration[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static MideVexProto.AdsConfiguration parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MideVexProto.AdsConfiguration(), data);
        }

        public static MideVexProto.AdsConfiguration parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MideVexProto.AdsConfiguration().mergeFrom(input);
        }

        /**
         * The arrays reset to shared zero-length instances rather than null, so the loops below see
         * length 0. Sharing is harmless because nothing can be stored in a zero-length array, and
         * merging always allocates a new one.
         */
        public MideVexProto.AdsConfiguration clear() {
            this.version = 0;
            this.apiVersion = 0;
            this.targetPackage = "";
            this.providers = MideVexProto.AdsProviderParams.emptyArray();
            this.pages = MideVexProto.AdsPage.emptyArray();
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
                    MideVexProto.AdsProviderParams element = this.providers[i];
                    if (element != null) {
                        _size2 += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                }
            }
            if (this.pages != null && this.pages.length > 0) {
                for (i = 0; i < this.pages.length; i++) {
                    MideVexProto.AdsPage element2 = this.pages[i];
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

        public MideVexProto.AdsConfiguration mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                                MideVexProto.AdsPage[] newArray = new MideVexProto.AdsPage[((this.pages == null ? 0 : this.pages.length) + arrayLength)];
                                i = this.pages == null ? 0 : this.pages.length;
                                if (i != 0) {
                                    System.arraycopy(this.pages, 0, newArray, 0, i);
                                }
                                // Each element except the last is followed by readTag, which consumes
                                // the next tag 42 already counted. The last element is read without
                                // it, so the outer loop reads the following tag.
                                while (i < newArray.length - 1) {
                                    newArray[i] = new MideVexProto.AdsPage();
                                    input.readMessage(newArray[i]);
                                    input.readTag();
                                    i++;
                                }
                                newArray[i] = new MideVexProto.AdsPage();
                                input.readMessage(newArray[i]);
                                this.pages = newArray;
                            }
                        } else {
                            // Same append scheme as pages, for runs of tag 34.
                            arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                            MideVexProto.AdsProviderParams[] newArray2 = new MideVexProto.AdsProviderParams[((this.providers == null ? 0 : this.providers.length) + arrayLength)];
                            i = this.providers == null ? 0 : this.providers.length;
                            if (i != 0) {
                                System.arraycopy(this.providers, 0, newArray2, 0, i);
                            }
                            while (i < newArray2.length - 1) {
                                newArray2[i] = new MideVexProto.AdsProviderParams();
                                input.readMessage(newArray2[i]);
                                input.readTag();
                                i++;
                            }
                            newArray2[i] = new MideVexProto.AdsProviderParams();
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
                    MideVexProto.AdsProviderParams element = this.providers[i];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                }
            }
            if (this.pages != null && this.pages.length > 0) {
                for (int i2 = 0; i2 < this.pages.length; i2++) {
                    MideVexProto.AdsPage element2 = this.pages[i2];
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

    /**
     * Page of ad placements, carried as a nano protobuf message and passable through a Parcel via
     * CREATOR. Fields on the wire: name=1, minWaitMS=2, type=3, placements=4, type2=5, alias=6.
     */
    public static final class AdsPage extends ParcelableMessageNano {
        private static volatile MideVexProto.AdsPage[] _emptyArray;
        public static final Parcelable.Creator<MideVexProto.AdsPage> CREATOR = new ParcelableMessageNanoCreator<>(MideVexProto.AdsPage.class);
        public String[] alias;
        public int minWaitMS;
        public String name;
        public MideVexProto.AdsPlacement[] placements;
        public int type;
        public int type2;

        /**
         * Lazily creates one shared zero-length array. The volatile field plus the second null check
         * under the lock keep concurrent callers from seeing a half-built array.
         */
        public static MideVexProto.AdsPage[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.AdsPage[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static MideVexProto.AdsPage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MideVexProto.AdsPage(), data);
        }

        public static MideVexProto.AdsPage parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new MideVexProto.AdsPage().mergeFrom(codedInputByteBufferNano);
        }

        public AdsPage() {
            clear();
        }

        /**
         * Resets to defaults. type2 defaults to -1, not 0, and that -1 is what writeTo treats as
         * absent. A cachedSize of -1 marks the serialized size as not yet computed.
         */
        public MideVexProto.AdsPage clear() {
            this.name = "";
            this.minWaitMS = 0;
            this.type = 0;
            this.placements = MideVexProto.AdsPlacement.emptyArray();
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
            MideVexProto.AdsPlacement[] placementArray = this.placements;
            int aliasIndex = 0;
            if (placementArray != null && placementArray.length > 0) {
                int placementIndex = 0;
                while (true) {
                    MideVexProto.AdsPlacement[] currentPlacements = this.placements;
                    if (placementIndex >= currentPlacements.length) {
                        break;
                    }
                    MideVexProto.AdsPlacement placement = currentPlacements[placementIndex];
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
            MideVexProto.AdsPlacement[] placementArray = this.placements;
            int aliasIndex = 0;
            if (placementArray != null && placementArray.length > 0) {
                int placementIndex = 0;
                while (true) {
                    MideVexProto.AdsPlacement[] currentPlacements = this.placements;
                    if (placementIndex >= currentPlacements.length) {
                        break;
                    }
                    MideVexProto.AdsPlacement placement = currentPlacements[placementIndex];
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
        public MideVexProto.AdsPage mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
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
                    MideVexProto.AdsPlacement[] oldPlacements = this.placements;
                    int length = oldPlacements == null ? 0 : oldPlacements.length;
                    int total = repeatedFieldArrayLength + length;
                    MideVexProto.AdsPlacement[] newPlacements = new MideVexProto.AdsPlacement[total];
                    if (length != 0) {
                        System.arraycopy(oldPlacements, 0, newPlacements, 0, length);
                    }
                    // Each element but the last is followed by readTag to consume the next identical
                    // tag. The last one leaves the following tag for the outer loop.
                    while (length < total - 1) {
                        newPlacements[length] = new MideVexProto.AdsPlacement();
                        codedInputByteBufferNano.readMessage(newPlacements[length]);
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    newPlacements[length] = new MideVexProto.AdsPlacement();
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

    /**
     * One ad placement: an optional base message plus at most one params message. A oneof is kept as
     * params_ together with paramsCase_, which holds the set field number, or 0 for none. The
     * *_FIELD_NUMBER constants equal both the wire field number and the paramsCase_ value of each
     * params type.
     */
    public static final class AdsPlacement extends ParcelableMessageNano {
        public static final int BANNEREXPRESS_FIELD_NUMBER = 9;
        public static final int CONTENTEXPRESS_FIELD_NUMBER = 11;
        public static final Parcelable.Creator<MideVexProto.AdsPlacement> CREATOR = new ParcelableMessageNanoCreator<>(MideVexProto.AdsPlacement.class);
        public static final int DRAWEXPRESS_FIELD_NUMBER = 6;
        public static final int EXTINTERSTITIALEXPRESS_FIELD_NUMBER = 8;
        public static final int FULLSCREENVIDEO_FIELD_NUMBER = 4;
        public static final int INTERSTITIALEXPRESS_FIELD_NUMBER = 7;
        public static final int NATIVEEXPRESS_FIELD_NUMBER = 5;
        public static final int NATIVE_FIELD_NUMBER = 10;
        public static final int REWARDVIDEO_FIELD_NUMBER = 3;
        public static final int RTB_FIELD_NUMBER = 12;
        public static final int SPLASH_FIELD_NUMBER = 2;
        private static volatile MideVexProto.AdsPlacement[] _emptyArray;
        public MideVexProto.BaseAdsPlacement base;
        /**
         * The invariant is that params_ is non-null and of the type matching paramsCase_ whenever
         * paramsCase_ is non-zero. The MessageNano casts and the typed getters rely on it.
         */
        private Object params_;
        private int paramsCase_ = 0;

        public static MideVexProto.AdsPlacement[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.AdsPlacement[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Returns 0 when no params are set, otherwise the field number of the params that are set, in
         * 2..12.
         */
        public int getParamsCase() {
            return this.paramsCase_;
        }

        /**
         * Drops whichever params are set. Both fields are reset so that the case and the object cannot
         * disagree.
         */
        public MideVexProto.AdsPlacement clearParams() {
            this.paramsCase_ = 0;
            this.params_ = null;
            return this;
        }

        public static MideVexProto.AdsPlacement parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MideVexProto.AdsPlacement(), data);
        }

        public static MideVexProto.AdsPlacement parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new MideVexProto.AdsPlacement().mergeFrom(codedInputByteBufferNano);
        }

        public AdsPlacement() {
            clear();
        }

        /**
         * Clears base and params. A cachedSize of -1 forces the size to be recomputed before the next
         * write.
         */
        public MideVexProto.AdsPlacement clear() {
            this.base = null;
            clearParams();
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            MideVexProto.BaseAdsPlacement basePlacement = this.base;
            if (basePlacement != null) {
                // base is field 1 and is written only when present.
                codedOutputByteBufferNano.writeMessage(1, basePlacement);
            }
            // At most one of these branches runs, because paramsCase_ holds a single value.
            if (this.paramsCase_ == 2) {
                codedOutputByteBufferNano.writeMessage(2, (MessageNano) this.params_);
            }
            if (this.paramsCase_ == 3) {
                codedOutputByteBufferNano.writeMessage(3, (MessageNano) this.params_);
            }
            if (this.paramsCase_ == 4) {
                codedOutputByteBufferNano.writeMessage(4, (MessageNano) this.params_);
            }
            if (this.paramsCase_ == 5) {
                codedOutputByteBufferNano.writeMessage(5, (MessageNano) this.params_);
            }
            if (this.paramsCase_ == 6) {
                codedOutputByteBufferNano.writeMessage(6, (MessageNano) this.params_);
            }
            if (this.paramsCase_ == 7) {
                codedOutputByteBufferNano.writeMessage(7, (MessageNano) this.params_);
            }
            if (this.paramsCase_ == 8) {
                codedOutputByteBufferNano.writeMessage(8, (MessageNano) this.params_);
            }
            if (this.paramsCase_ == 9) {
                codedOutputByteBufferNano.writeMessage(9, (MessageNano) this.params_);
            }
            if (this.paramsCase_ == 10) {
                codedOutputByteBufferNano.writeMessage(10, (MessageNano) this.params_);
            }
            if (this.paramsCase_ == 11) {
                codedOutputByteBufferNano.writeMessage(11, (MessageNano) this.params_);
            }
            if (this.paramsCase_ == 12) {
                codedOutputByteBufferNano.writeMessage(12, (MessageNano) this.params_);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        public int computeSerializedSize() {
            // Must mirror the conditions in writeTo exactly, since the size becomes the length prefix
            // when this message is nested.
            int computeSerializedSize = super.computeSerializedSize();
            MideVexProto.BaseAdsPlacement basePlacement = this.base;
            if (basePlacement != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, basePlacement);
            }
            if (this.paramsCase_ == 2) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, (MessageNano) this.params_);
            }
            if (this.paramsCase_ == 3) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, (MessageNano) this.params_);
            }
            if (this.paramsCase_ == 4) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, (MessageNano) this.params_);
            }
            if (this.paramsCase_ == 5) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(5, (MessageNano) this.params_);
            }
            if (this.paramsCase_ == 6) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(6, (MessageNano) this.params_);
            }
            if (this.paramsCase_ == 7) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(7, (MessageNano) this.params_);
            }
            if (this.paramsCase_ == 8) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(8, (MessageNano) this.params_);
            }
            if (this.paramsCase_ == 9) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(9, (MessageNano) this.params_);
            }
            if (this.paramsCase_ == 10) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(10, (MessageNano) this.params_);
            }
            if (this.paramsCase_ == 11) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(11, (MessageNano) this.params_);
            }
            // The last case, field 12, is folded into the return.
            return this.paramsCase_ == 12 ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(12, (MessageNano) this.params_) : computeSerializedSize;
        }

        @Override
        public MideVexProto.AdsPlacement mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                // Each params tag is its field number << 3 | 2 (length-delimited): 18 is field 2, 26
                // is 3, and so on up to 98 for 12.
                if (readTag == 10) {
                    // A repeated base field merges into the existing object instead of replacing it.
                    if (this.base == null) {
                        this.base = new MideVexProto.BaseAdsPlacement();
                    }
                    codedInputByteBufferNano.readMessage(this.base);
                } else if (readTag == 18) {
                    // When the same case is already set, the incoming bytes merge into the existing
                    // params. When a different case was set, a fresh object replaces it, so the last
                    // params field on the wire decides the case.
                    if (this.paramsCase_ != 2) {
                        this.params_ = new MideVexProto.SplashParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.params_);
                    // The case is set after the read, so it always names the type that params_ now
                    // holds.
                    this.paramsCase_ = 2;
                } else if (readTag == 26) {
                    if (this.paramsCase_ != 3) {
                        this.params_ = new MideVexProto.RewardParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.params_);
                    this.paramsCase_ = 3;
                } else if (readTag == 34) {
                    if (this.paramsCase_ != 4) {
                        this.params_ = new MideVexProto.FullScreenVideoParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.params_);
                    this.paramsCase_ = 4;
                } else if (readTag == 42) {
                    if (this.paramsCase_ != 5) {
                        this.params_ = new MideVexProto.NativeExpressParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.params_);
                    this.paramsCase_ = 5;
                } else if (readTag == 50) {
                    if (this.paramsCase_ != 6) {
                        this.params_ = new MideVexProto.DrawExpressParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.params_);
                    this.paramsCase_ = 6;
                } else if (readTag == 58) {
                    if (this.paramsCase_ != 7) {
                        this.params_ = new MideVexProto.InterstitialExpressParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.params_);
                    this.paramsCase_ = 7;
                } else if (readTag == 66) {
                    if (this.paramsCase_ != 8) {
                        this.params_ = new MideVexProto.ExtInterstitialExpressParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.params_);
                    this.paramsCase_ = 8;
                } else if (readTag == 74) {
                    if (this.paramsCase_ != 9) {
                        this.params_ = new MideVexProto.BannerExpressParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.params_);
                    this.paramsCase_ = 9;
                } else if (readTag == 82) {
                    if (this.paramsCase_ != 10) {
                        this.params_ = new MideVexProto.NativeParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.params_);
                    this.paramsCase_ = 10;
                } else if (readTag == 90) {
                    if (this.paramsCase_ != 11) {
                        this.params_ = new MideVexProto.ContentExpressParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.params_);
                    this.paramsCase_ = 11;
                } else if (readTag == 98) {
                    if (this.paramsCase_ != 12) {
                        this.params_ = new MideVexProto.RTBPlacementParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.params_);
                    this.paramsCase_ = 12;
                } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            }
        }

        /**
         * Returns null when another params type, or none, is set.
         */
        public MideVexProto.SplashParams getSplash() {
            if (this.paramsCase_ == 2) {
                return (MideVexProto.SplashParams) this.params_;
            }
            return null;
        }

        /**
         * Replaces whatever params were set, of any type. A null argument throws NullPointerException
         * through throw null, which keeps the case/object invariant intact.
         */
        public MideVexProto.AdsPlacement setSplash(MideVexProto.SplashParams params) {
            if (params != null) {
                this.paramsCase_ = 2;
                this.params_ = params;
                return this;
            }
            throw null;
        }

        /**
         * True only when the splash params occupy the oneof.
         */
        public boolean hasSplash() {
            return this.paramsCase_ == 2;
        }

        public MideVexProto.RewardParams getRewardVideo() {
            if (this.paramsCase_ == 3) {
                return (MideVexProto.RewardParams) this.params_;
            }
            return null;
        }

        public MideVexProto.AdsPlacement setRewardVideo(MideVexProto.RewardParams params) {
            if (params != null) {
                this.paramsCase_ = 3;
                this.params_ = params;
                return this;
            }
            throw null;
        }

        public boolean hasRewardVideo() {
            return this.paramsCase_ == 3;
        }

        public MideVexProto.FullScreenVideoParams getFullScreenVideo() {
            if (this.paramsCase_ == 4) {
                return (MideVexProto.FullScreenVideoParams) this.params_;
            }
            return null;
        }

        public MideVexProto.AdsPlacement setFullScreenVideo(MideVexProto.FullScreenVideoParams params) {
            if (params != null) {
                this.paramsCase_ = 4;
                this.params_ = params;
                return this;
            }
            throw null;
        }

        public boolean hasFullScreenVideo() {
            return this.paramsCase_ == 4;
        }

        public MideVexProto.NativeExpressParams getNativeExpress() {
            if (this.paramsCase_ == 5) {
                return (MideVexProto.NativeExpressParams) this.params_;
            }
            return null;
        }

        public MideVexProto.AdsPlacement setNativeExpress(MideVexProto.NativeExpressParams params) {
            if (params != null) {
                this.paramsCase_ = 5;
                this.params_ = params;
                return this;
            }
            throw null;
        }

        public boolean hasNativeExpress() {
            return this.paramsCase_ == 5;
        }

        public MideVexProto.DrawExpressParams getDrawExpress() {
            if (this.paramsCase_ == 6) {
                return (MideVexProto.DrawExpressParams) this.params_;
            }
            return null;
        }

        public MideVexProto.AdsPlacement setDrawExpress(MideVexProto.DrawExpressParams params) {
            if (params != null) {
                this.paramsCase_ = 6;
                this.params_ = params;
                return this;
            }
            throw null;
        }

        public boolean hasDrawExpress() {
            return this.paramsCase_ == 6;
        }

        public MideVexProto.InterstitialExpressParams getInterstitialExpress() {
            if (this.paramsCase_ == 7) {
                return (MideVexProto.InterstitialExpressParams) this.params_;
            }
            return null;
        }

        public MideVexProto.AdsPlacement setInterstitialExpress(MideVexProto.InterstitialExpressParams params) {
            if (params != null) {
                this.paramsCase_ = 7;
                this.params_ = params;
                return this;
            }
            throw null;
        }

        public boolean hasInterstitialExpress() {
            return this.paramsCase_ == 7;
        }

        public MideVexProto.ExtInterstitialExpressParams getExtInterstitialExpress() {
            if (this.paramsCase_ == 8) {
                return (MideVexProto.ExtInterstitialExpressParams) this.params_;
            }
            return null;
        }

        public MideVexProto.AdsPlacement setExtInterstitialExpress(MideVexProto.ExtInterstitialExpressParams params) {
            if (params != null) {
                this.paramsCase_ = 8;
                this.params_ = params;
                return this;
            }
            throw null;
        }

        public boolean hasExtInterstitialExpress() {
            return this.paramsCase_ == 8;
        }

        public MideVexProto.BannerExpressParams getBannerExpress() {
            if (this.paramsCase_ == 9) {
                return (MideVexProto.BannerExpressParams) this.params_;
            }
            return null;
        }

        public MideVexProto.AdsPlacement setBannerExpress(MideVexProto.BannerExpressParams params) {
            if (params != null) {
                this.paramsCase_ = 9;
                this.params_ = params;
                return this;
            }
            throw null;
        }

        public boolean hasBannerExpress() {
            return this.paramsCase_ == 9;
        }

        public MideVexProto.NativeParams getNative() {
            if (this.paramsCase_ == 10) {
                return (MideVexProto.NativeParams) this.params_;
            }
            return null;
        }

        public MideVexProto.AdsPlacement setNative(MideVexProto.NativeParams params) {
            if (params != null) {
                this.paramsCase_ = 10;
                this.params_ = params;
                return this;
            }
            throw null;
        }

        public boolean hasNative() {
            return this.paramsCase_ == 10;
        }

        public MideVexProto.ContentExpressParams getContentExpress() {
            if (this.paramsCase_ == 11) {
                return (MideVexProto.ContentExpressParams) this.params_;
            }
            return null;
        }

        public MideVexProto.AdsPlacement setContentExpress(MideVexProto.ContentExpressParams params) {
            if (params != null) {
                this.paramsCase_ = 11;
                this.params_ = params;
                return this;
            }
            throw null;
        }

        public boolean hasContentExpress() {
            return this.paramsCase_ == 11;
        }

        public MideVexProto.RTBPlacementParams getRtb() {
            if (this.paramsCase_ == 12) {
                return (MideVexProto.RTBPlacementParams) this.params_;
            }
            return null;
        }

        /**
         * Same contract as the other setters: field 12, and a null argument throws
         * NullPointerException.
         */
        public MideVexProto.AdsPlacement setRtb(MideVexProto.RTBPlacementParams params) {
            if (params != null) {
                this.paramsCase_ = 12;
                this.params_ = params;
                return this;
            }
            throw null;
        }

        public boolean hasRtb() {
            return this.paramsCase_ == 12;
        }
    }

    /**
     * Configuration for one ad provider. At most one of the rtb, applovin, topOn and admob messages is
     * held at a time. paramsCase_ records which one, and its value equals that message's field number
     * (4 to 7); 0 means none is set.
     */
    public static final class AdsProviderParams extends ParcelableMessageNano {
        /**
         * Volatile so that other threads see the array built under the lock in emptyArray() only once
         * it is fully constructed.
         */
        private static volatile MideVexProto.AdsProviderParams[] _emptyArray;
        public static final Parcelable.Creator<MideVexProto.AdsProviderParams> CREATOR = new ParcelableMessageNanoCreator(MideVexProto.AdsProviderParams.class);
        public static final int ADMOB_FIELD_NUMBER = 7;
        public static final int APPLOVIN_FIELD_NUMBER = 5;
        public static final int RTB_FIELD_NUMBER = 4;
        public static final int TOPON_FIELD_NUMBER = 6;
        public String appId;
        public MideVexProto.AdsCacheParams[] cache;
        public String enabledProcesses;
        private Object params_;
        /**
         * Always change this together with params_. The getters and writeTo cast params_ based on this
         * value alone.
         */
        private int paramsCase_ = 0;
        public int provider;

        public static MideVexProto.AdsProviderParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.AdsProviderParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public AdsProviderParams() {
            clear();
        }

        /**
         * Resets every field to its default. provider defaults to 1 and enabledProcesses to "*" rather
         * than zero and empty, so a message that omits them still reads back these values.
         */
        public MideVexProto.AdsProviderParams clear() {
            this.provider = 1;
            this.appId = "";
            this.cache = MideVexProto.AdsCacheParams.emptyArray();
            this.enabledProcesses = "*";
            clearParams();
            // -1 marks any cached serialized size as stale.
            this.cachedSize = -1;
            return this;
        }

        public int getParamsCase() {
            return this.paramsCase_;
        }

        public MideVexProto.AdsProviderParams clearParams() {
            this.paramsCase_ = 0;
            this.params_ = null;
            return this;
        }

        public boolean hasRtb() {
            return this.paramsCase_ == 4;
        }

        public MideVexProto.RTBProviderParams getRtb() {
            if (this.paramsCase_ == 4) {
                return (MideVexProto.RTBProviderParams) this.params_;
            }
            return null;
        }

        /**
         * Replaces whichever provider message was set before, as the other setters do. Null is
         * rejected, so a nonzero case always has a non-null params_.
         */
        public MideVexProto.AdsProviderParams setRtb(MideVexProto.RTBProviderParams value) {
            Objects.requireNonNull(value);
            this.paramsCase_ = 4;
            this.params_ = value;
            return this;
        }

        public boolean hasApplovin() {
            return this.paramsCase_ == 5;
        }

        public MideVexProto.AppLovinProviderParams getApplovin() {
            if (this.paramsCase_ == 5) {
                return (MideVexProto.AppLovinProviderParams) this.params_;
            }
            return null;
        }

        public MideVexProto.AdsProviderParams setApplovin(MideVexProto.AppLovinProviderParams value) {
            Objects.requireNonNull(value);
            this.paramsCase_ = 5;
            this.params_ = value;
            return this;
        }

        public boolean hasTopOn() {
            return this.paramsCase_ == 6;
        }

        public MideVexProto.TopOnProviderParams getTopOn() {
            if (this.paramsCase_ == 6) {
                return (MideVexProto.TopOnProviderParams) this.params_;
            }
            return null;
        }

        public MideVexProto.AdsProviderParams setTopOn(MideVexProto.TopOnProviderParams value) {
            Objects.requireNonNull(value);
            this.paramsCase_ = 6;
            this.params_ = value;
            return this;
        }

        public boolean hasAdmob() {
            return this.paramsCase_ == 7;
        }

        public MideVexProto.AdmobProviderParams getAdmob() {
            if (this.paramsCase_ == 7) {
                return (MideVexProto.AdmobProviderParams) this.params_;
            }
            return null;
        }

        public MideVexProto.AdsProviderParams setAdmob(MideVexProto.AdmobProviderParams value) {
            Objects.requireNonNull(value);
            this.paramsCase_ = 7;
            this.params_ = value;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // provider and appId are always written, even at their defaults, unlike enabledProcesses
            // below.
            output.writeInt32(1, this.provider);
            output.writeString(2, this.appId);
            MideVexProto.AdsCacheParams[] currentCache = this.cache;
            if (currentCache != null && currentCache.length > 0) {
                int i = 0;
                while (true) {
                    MideVexProto.AdsCacheParams[] cacheArray = this.cache;
                    if (i >= cacheArray.length) {
                        break;
                    }
                    MideVexProto.AdsCacheParams element = cacheArray[i];
                    // Null entries in cache are skipped rather than failing the write.
                    // computeSerializedSize skips them the same way.
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                    i++;
                }
            }
            if (this.paramsCase_ == 4) {
                output.writeMessage(4, (MessageNano) this.params_);
            }
            if (this.paramsCase_ == 5) {
                output.writeMessage(5, (MessageNano) this.params_);
            }
            if (this.paramsCase_ == 6) {
                output.writeMessage(6, (MessageNano) this.params_);
            }
            if (this.paramsCase_ == 7) {
                output.writeMessage(7, (MessageNano) this.params_);
            }
            // "*" is the default, so it is left off the wire, and a reader's clear() restores it.
            if (!this.enabledProcesses.equals("*")) {
                output.writeString(100, this.enabledProcesses);
            }
            super.writeTo(output);
        }

        /**
         * Must count exactly the fields writeTo emits, under the same conditions. Otherwise the length
         * prefix written for an enclosing message will be wrong.
         */
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int size2 = size + CodedOutputByteBufferNano.computeInt32Size(1, this.provider) + CodedOutputByteBufferNano.computeStringSize(2, this.appId);
            MideVexProto.AdsCacheParams[] currentCache = this.cache;
            if (currentCache != null && currentCache.length > 0) {
                int i = 0;
                while (true) {
                    MideVexProto.AdsCacheParams[] cacheArray = this.cache;
                    if (i >= cacheArray.length) {
                        break;
                    }
                    MideVexProto.AdsCacheParams element = cacheArray[i];
                    if (element != null) {
                        size2 += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                    i++;
                }
            }
            if (this.paramsCase_ == 4) {
                size2 += CodedOutputByteBufferNano.computeMessageSize(4, (MessageNano) this.params_);
            }
            if (this.paramsCase_ == 5) {
                size2 += CodedOutputByteBufferNano.computeMessageSize(5, (MessageNano) this.params_);
            }
            if (this.paramsCase_ == 6) {
                size2 += CodedOutputByteBufferNano.computeMessageSize(6, (MessageNano) this.params_);
            }
            if (this.paramsCase_ == 7) {
                size2 += CodedOutputByteBufferNano.computeMessageSize(7, (MessageNano) this.params_);
            }
            if (this.enabledProcesses.equals("*")) {
                return size2;
            }
            return size2 + CodedOutputByteBufferNano.computeStringSize(100, this.enabledProcesses);
        }

        public MideVexProto.AdsProviderParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int index;
            while (true) {
                int tag = input.readTag();
                // Tag 0 means the input is exhausted.
                if (tag == 0) {
                    return this;
                }
                // Tag 8 is field 1 as a varint. A provider value outside 1 to 15 falls out of the
                // switch and is dropped, leaving the previous provider in place.
                if (tag == 8) {
                    int value = input.readInt32();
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
                            continue;
                    }
                } else if (tag != 18) {
                    if (tag == 26) {
                        // Counts how many tag-26 records follow back to back without consuming them,
                        // so all of them can be read into one array in a single pass.
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        MideVexProto.AdsCacheParams[] currentCache = this.cache;
                        if (currentCache == null) {
                            index = 0;
                        } else {
                            index = currentCache.length;
                        }
                        // Incoming entries are appended to any existing cache rather than replacing
                        // it. For example, 2 entries already held plus 3 incoming give a 5-element
                        // array filled at indices 2 to 4.
                        MideVexProto.AdsCacheParams[] newArray = new MideVexProto.AdsCacheParams[(index + length)];
                        if (index != 0) {
                            System.arraycopy(currentCache, 0, newArray, 0, index);
                        }
                        while (index < newArray.length - 1) {
                            MideVexProto.AdsCacheParams element = new MideVexProto.AdsCacheParams();
                            newArray[index] = element;
                            input.readMessage(element);
                            // Consumes the tag-26 header of the next entry. The last entry is read
                            // after the loop without this step, so the outer loop reads whatever tag
                            // follows.
                            input.readTag();
                            index++;
                        }
                        MideVexProto.AdsCacheParams element2 = new MideVexProto.AdsCacheParams();
                        newArray[index] = element2;
                        input.readMessage(element2);
                        this.cache = newArray;
                    } else if (tag == 34) {
                        // If this case is already set, the incoming message is merged into the
                        // existing one. A message of a different case is discarded and replaced by a
                        // fresh one.
                        if (this.paramsCase_ != 4) {
                            this.params_ = new MideVexProto.RTBProviderParams();
                        }
                        input.readMessage((MessageNano) this.params_);
                        this.paramsCase_ = 4;
                    } else if (tag == 42) {
                        if (this.paramsCase_ != 5) {
                            this.params_ = new MideVexProto.AppLovinProviderParams();
                        }
                        input.readMessage((MessageNano) this.params_);
                        this.paramsCase_ = 5;
                    } else if (tag == 50) {
                        if (this.paramsCase_ != 6) {
                            this.params_ = new MideVexProto.TopOnProviderParams();
                        }
                        input.readMessage((MessageNano) this.params_);
                        this.paramsCase_ = 6;
                    } else if (tag == 58) {
                        if (this.paramsCase_ != 7) {
                            this.params_ = new MideVexProto.AdmobProviderParams();
                        }
                        input.readMessage((MessageNano) this.params_);
                        this.paramsCase_ = 7;
                    } else if (tag == 802) {
                        // Tag 802 is field 100, length-delimited: (100 << 3) | 2.
                        this.enabledProcesses = input.readString();
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        // parseUnknownField skips fields this class does not know. A false result, as
                        // for an end-group tag, ends this message and keeps what was read so far.
                        return this;
                    }
                } else {
                    // Tag 18 is field 2, length-delimited, which holds appId.
                    this.appId = input.readString();
                }
            }
        }

        public static MideVexProto.AdsProviderParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (MideVexProto.AdsProviderParams) MessageNano.mergeFrom(new MideVexProto.AdsProviderParams(), data);
        }

        public static MideVexProto.AdsProviderParams parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MideVexProto.AdsProviderParams().mergeFrom(input);
        }
    }

    /**
     * AppLovin banner settings. Both flags default to false and are written only when true, so a false
     * value and an absent field read back the same.
     */
    public static final class AppLovinBannerParams extends ParcelableMessageNano {
        private static volatile MideVexProto.AppLovinBannerParams[] _emptyArray;
        public static final Parcelable.Creator<MideVexProto.AppLovinBannerParams> CREATOR = new ParcelableMessageNanoCreator(MideVexProto.AppLovinBannerParams.class);
        public boolean appLovinClientRTB;
        public boolean autoRefresh;

        /**
         * Shared zero-length instance, built once under the shared nano lock with a double check.
         * Callers must not rely on getting a new array.
         */
        public static MideVexProto.AppLovinBannerParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.AppLovinBannerParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public AppLovinBannerParams() {
            clear();
        }

        public MideVexProto.AppLovinBannerParams clear() {
            this.appLovinClientRTB = false;
            this.autoRefresh = false;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            boolean clientRtb = this.appLovinClientRTB;
            if (clientRtb) {
                output.writeBool(1, clientRtb);
            }
            boolean refresh = this.autoRefresh;
            if (refresh) {
                output.writeBool(2, refresh);
            }
            super.writeTo(output);
        }

        /**
         * Must add sizes only for the fields writeTo actually emits, under the same true-only
         * conditions.
         */
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            boolean clientRtb = this.appLovinClientRTB;
            if (clientRtb) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, clientRtb);
            }
            boolean refresh = this.autoRefresh;
            if (refresh) {
                return size + CodedOutputByteBufferNano.computeBoolSize(2, refresh);
            }
            return size;
        }

        public MideVexProto.AppLovinBannerParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 is field 1 and tag 16 is field 2, both varints. A field that appears twice
                // keeps its last value.
                if (tag == 8) {
                    this.appLovinClientRTB = input.readBool();
                } else if (tag == 16) {
                    this.autoRefresh = input.readBool();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    // Unknown fields are skipped. A false result from parseUnknownField stops parsing
                    // and returns the fields read so far.
                    return this;
                }
            }
        }

        public static MideVexProto.AppLovinBannerParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (MideVexProto.AppLovinBannerParams) MessageNano.mergeFrom(new MideVexProto.AppLovinBannerParams(), data);
        }

        public static MideVexProto.AppLovinBannerParams parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MideVexProto.AppLovinBannerParams().mergeFrom(input);
        }
    }

    /**
     * AppLovin interstitial settings. appOpenAds shares field 2 with the banner's autoRefresh, so the
     * wire layout of the two classes is identical.
     */
    public static final class AppLovinInterstitialParams extends ParcelableMessageNano {
        private static volatile MideVexProto.AppLovinInterstitialParams[] _emptyArray;
        public static final Parcelable.Creator<MideVexProto.AppLovinInterstitialParams> CREATOR = new ParcelableMessageNanoCreator(MideVexProto.AppLovinInterstitialParams.class);
        public boolean appLovinClientRTB;
        public boolean appOpenAds;

        /**
         * Shared zero-length instance, built once under the shared nano lock with a double check.
         */
        public static MideVexProto.AppLovinInterstitialParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.AppLovinInterstitialParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public AppLovinInterstitialParams() {
            clear();
        }

        public MideVexProto.AppLovinInterstitialParams clear() {
            this.appLovinClientRTB = false;
            this.appOpenAds = false;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Only true flags are written. A message with both flags false serializes to nothing beyond
         * any stored unknown fields.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            boolean clientRtb = this.appLovinClientRTB;
            if (clientRtb) {
                output.writeBool(1, clientRtb);
            }
            boolean openAds = this.appOpenAds;
            if (openAds) {
                output.writeBool(2, openAds);
            }
            super.writeTo(output);
        }

        /**
         * Must mirror writeTo's true-only conditions, or a length prefix written from this size will
         * not match the bytes.
         */
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            boolean clientRtb = this.appLovinClientRTB;
            if (clientRtb) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, clientRtb);
            }
            boolean openAds = this.appOpenAds;
            if (openAds) {
                return size + CodedOutputByteBufferNano.computeBoolSize(2, openAds);
            }
            return size;
        }

        public MideVexProto.AppLovinInterstitialParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 is field 1 and tag 16 is field 2, both varints. A repeated field overwrites
                // the earlier value.
                if (tag == 8) {
                    this.appLovinClientRTB = input.readBool();
                } else if (tag == 16) {
                    this.appOpenAds = input.readBool();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    // An unrecognised tag is skipped. Parsing stops early only when parseUnknownField
                    // returns false.
                    return this;
                }
            }
        }

        public static MideVexProto.AppLovinInterstitialParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (MideVexProto.AppLovinInterstitialParams) MessageNano.mergeFrom(new MideVexProto.AppLovinInterstitialParams(), data);
        }

        public static MideVexProto.AppLovinInterstitialParams parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MideVexProto.AppLovinInterstitialParams().mergeFrom(input);
        }
    }

    /**
     * AppLovin native express settings. nativeStyle 0 is the default and is never written, so 0 and an
     * absent field cannot be told apart.
     */
    public static final class AppLovinNativeExpressParams extends ParcelableMessageNano {
        private static volatile MideVexProto.AppLovinNativeExpressParams[] _emptyArray;
        public static final Parcelable.Creator<MideVexProto.AppLovinNativeExpressParams> CREATOR = new ParcelableMessageNanoCreator(MideVexProto.AppLovinNativeExpressParams.class);
        public boolean appLovinClientRTB;
        public int nativeStyle;

        /**
         * Shared zero-length instance, built once under the shared nano lock with a double check.
         */
        public static MideVexProto.AppLovinNativeExpressParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.AppLovinNativeExpressParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public AppLovinNativeExpressParams() {
            clear();
        }

        public MideVexProto.AppLovinNativeExpressParams clear() {
            this.appLovinClientRTB = false;
            this.nativeStyle = 0;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            boolean clientRtb = this.appLovinClientRTB;
            if (clientRtb) {
                output.writeBool(1, clientRtb);
            }
            int style = this.nativeStyle;
            // Zero is skipped as the default. Negative styles are still written as int32 varints,
            // which take ten bytes.
            if (style != 0) {
                output.writeInt32(2, style);
            }
            super.writeTo(output);
        }

        /**
         * Must apply the same skip rules as writeTo, for both the flag and the nonzero style.
         */
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            boolean clientRtb = this.appLovinClientRTB;
            if (clientRtb) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, clientRtb);
            }
            int style = this.nativeStyle;
            if (style != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(2, style);
            }
            return size;
        }

        public MideVexProto.AppLovinNativeExpressParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.appLovinClientRTB = input.readBool();
                } else if (tag == 16) {
                    // Tag 16 is field 2 as a varint. Any int32 is accepted here without range
                    // checking.
                    this.nativeStyle = input.readInt32();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    // Unknown fields are skipped. A false result from parseUnknownField ends parsing
                    // with the fields read so far.
                    return this;
                }
            }
        }

        public static MideVexProto.AppLovinNativeExpressParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (MideVexProto.AppLovinNativeExpressParams) MessageNano.mergeFrom(new MideVexProto.AppLovinNativeExpressParams(), data);
        }

        public static MideVexProto.AppLovinNativeExpressParams parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MideVexProto.AppLovinNativeExpressParams().mergeFrom(input);
        }
    }

    /**
     * Three provider flags. All three are written on every serialization, so a reader always receives
     * explicit values rather than relying on defaults.
     */
    public static final class AppLovinProviderParams extends ParcelableMessageNano {

        private static volatile MideVexProto.AppLovinProviderParams[] _emptyArray;
        public boolean isAgeRestrictedUser;
        public boolean muted;
        public boolean enableLocationCollection;

        /**
         * Double-checked lazy creation of one shared zero-length array. The volatile field lets other
         * threads see the published reference without taking the lock on every call.
         */
        public static MideVexProto.AppLovinProviderParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.AppLovinProviderParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public AppLovinProviderParams() {
            clear();
        }

        public MideVexProto.AppLovinProviderParams clear() {
            isAgeRestrictedUser = false;
            muted = false;
            // Unlike the other two flags, this one defaults to true. Because writeTo always emits it,
            // an explicit false survives a round trip instead of reverting to true.
            enableLocationCollection = true;
            // -1 marks any cached serialized size as stale, so it is recomputed after a change.
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeBoolSize(1, this.isAgeRestrictedUser);
            size += CodedOutputByteBufferNano.computeBoolSize(2, this.muted);
            size += CodedOutputByteBufferNano.computeBoolSize(3, this.enableLocationCollection);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeBool(1, this.isAgeRestrictedUser);
            output.writeBool(2, this.muted);
            output.writeBool(3, this.enableLocationCollection);
            super.writeTo(output);
        }

        @Override
        public MideVexProto.AppLovinProviderParams mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is (field number << 3) | wire type. Tags 8, 16 and 24 are fields 1 to 3 as
                // varints, and 0 means the input has ended.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.isAgeRestrictedUser = input.readBool();
                        break;
                    }
                    case 16: {
                        this.muted = input.readBool();
                        break;
                    }
                    case 24: {
                        this.enableLocationCollection = input.readBool();
                        break;
                    }
                    default: {
                        // Unknown fields are skipped so that senders can add fields. A false result
                        // signals an end-group tag, which ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static MideVexProto.AppLovinProviderParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MideVexProto.AppLovinProviderParams(), data);
        }

        public static MideVexProto.AppLovinProviderParams parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new MideVexProto.AppLovinProviderParams().mergeFrom(input);
        }

        /**
         * Android finds this public static field by name to rebuild the message from a Parcel.
         */
        public static final Parcelable.Creator<MideVexProto.AppLovinProviderParams> CREATOR
                = new ParcelableMessageNanoCreator<MideVexProto.AppLovinProviderParams>(
                        MideVexProto.AppLovinProviderParams.class);

    }

    /**
     * Holds a single flag. False is both the default and the value a reader assumes when the field is
     * absent.
     */
    public static final class AppLovinRewardParams extends ParcelableMessageNano {

        private static volatile MideVexProto.AppLovinRewardParams[] _emptyArray;
        public boolean appLovinClientRTB;

        public static MideVexProto.AppLovinRewardParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.AppLovinRewardParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public AppLovinRewardParams() {
            clear();
        }

        public MideVexProto.AppLovinRewardParams clear() {
            appLovinClientRTB = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Skipped when false, because a reader's clear() already gives false. Omitting it loses
            // nothing and saves 2 bytes.
            if (this.appLovinClientRTB != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.appLovinClientRTB);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Uses the same condition as computeSerializedSize. The two must stay in step, or the
            // precomputed size will not match the bytes actually written.
            if (this.appLovinClientRTB != false) {
                output.writeBool(1, this.appLovinClientRTB);
            }
            super.writeTo(output);
        }

        @Override
        public MideVexProto.AppLovinRewardParams mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Tag 8 is field 1 with varint wire type, and 0 means the input has ended.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.appLovinClientRTB = input.readBool();
                        break;
                    }
                    default: {
                        // A false result marks an end-group tag, which ends this message's fields.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static MideVexProto.AppLovinRewardParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MideVexProto.AppLovinRewardParams(), data);
        }

        public static MideVexProto.AppLovinRewardParams parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new MideVexProto.AppLovinRewardParams().mergeFrom(input);
        }

        public static final Parcelable.Creator<MideVexProto.AppLovinRewardParams> CREATOR
                = new ParcelableMessageNanoCreator<MideVexProto.AppLovinRewardParams>(
                        MideVexProto.AppLovinRewardParams.class);

    }

    /**
     * Optional per-network banner settings. Each member is a nested message that stays null when it is
     * not supplied, and only non-null members are serialized.
     */
    public static final class BannerExpressParams extends ParcelableMessageNano {

        private static volatile MideVexProto.BannerExpressParams[] _emptyArray;
        public MideVexProto.BannerSlideParams bannerSlideParams;
        public MideVexProto.AppLovinBannerParams appLovinBannerParams;
        public MideVexProto.TopOnBannerParams topOnBannerParams;
        public MideVexProto.TradPlusBannerParams tradPlusBannerParams;
        public MideVexProto.AdmobBannerParams admobBannerParams;

        public static MideVexProto.BannerExpressParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.BannerExpressParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public BannerExpressParams() {
            clear();
        }

        public MideVexProto.BannerExpressParams clear() {
            // Null, not an empty instance, means "not set". Both writeTo and computeSerializedSize
            // rely on this null check.
            bannerSlideParams = null;
            appLovinBannerParams = null;
            topOnBannerParams = null;
            tradPlusBannerParams = null;
            admobBannerParams = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each nested message costs its tag, a length prefix and its own serialized size. These
            // null checks must mirror the ones in writeTo.
            if (this.bannerSlideParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.bannerSlideParams);
            }
            if (this.appLovinBannerParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.appLovinBannerParams);
            }
            if (this.topOnBannerParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.topOnBannerParams);
            }
            if (this.tradPlusBannerParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, this.tradPlusBannerParams);
            }
            if (this.admobBannerParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, this.admobBannerParams);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.bannerSlideParams != null) {
                output.writeMessage(1, this.bannerSlideParams);
            }
            if (this.appLovinBannerParams != null) {
                output.writeMessage(2, this.appLovinBannerParams);
            }
            if (this.topOnBannerParams != null) {
                output.writeMessage(3, this.topOnBannerParams);
            }
            if (this.tradPlusBannerParams != null) {
                output.writeMessage(4, this.tradPlusBannerParams);
            }
            if (this.admobBannerParams != null) {
                output.writeMessage(5, this.admobBannerParams);
            }
            // Called after the known fields, so anything the base class writes comes last.
            super.writeTo(output);
        }

        @Override
        public MideVexProto.BannerExpressParams mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Tags 10, 18, 26, 34 and 42 are fields 1 to 5 with wire type 2 (length-delimited),
                // that is (n << 3) | 2.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        // An existing instance is reused, so a repeated field-1 entry merges into it
                        // instead of replacing it.
                        if (this.bannerSlideParams == null) {
                            this.bannerSlideParams = new MideVexProto.BannerSlideParams();
                        }
                        input.readMessage(this.bannerSlideParams);
                        break;
                    }
                    case 18: {
                        if (this.appLovinBannerParams == null) {
                            this.appLovinBannerParams = new MideVexProto.AppLovinBannerParams();
                        }
                        input.readMessage(this.appLovinBannerParams);
                        break;
                    }
                    case 26: {
                        if (this.topOnBannerParams == null) {
                            this.topOnBannerParams = new MideVexProto.TopOnBannerParams();
                        }
                        input.readMessage(this.topOnBannerParams);
                        break;
                    }
                    case 34: {
                        if (this.tradPlusBannerParams == null) {
                            this.tradPlusBannerParams = new MideVexProto.TradPlusBannerParams();
                        }
                        input.readMessage(this.tradPlusBannerParams);
                        break;
                    }
                    case 42: {
                        if (this.admobBannerParams == null) {
                            this.admobBannerParams = new MideVexProto.AdmobBannerParams();
                        }
                        input.readMessage(this.admobBannerParams);
                        break;
                    }
                    default: {
                        // A false result marks an end-group tag, which ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static MideVexProto.BannerExpressParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MideVexProto.BannerExpressParams(), data);
        }

        public static MideVexProto.BannerExpressParams parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new MideVexProto.BannerExpressParams().mergeFrom(input);
        }

        public static final Parcelable.Creator<MideVexProto.BannerExpressParams> CREATOR
                = new ParcelableMessageNanoCreator<MideVexProto.BannerExpressParams>(
                        MideVexProto.BannerExpressParams.class);

    }

    /**
     * A single interval value, where -1 means unset.
     */
    public static final class BannerSlideParams extends ParcelableMessageNano {

        private static volatile MideVexProto.BannerSlideParams[] _emptyArray;
        public int intervalMS;

        public static MideVexProto.BannerSlideParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.BannerSlideParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public BannerSlideParams() {
            clear();
        }

        public MideVexProto.BannerSlideParams clear() {
            // -1 stands for unset. 0 is treated as a real value and is serialized.
            intervalMS = -1;
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Omitted only when the value is -1, so 0 is still sent. Any other negative value encodes
            // as a 10-byte varint; for example, -2 costs 1 tag byte plus 10 value bytes, 11 bytes in
            // all.
            if (this.intervalMS != -1) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.intervalMS);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Must match the condition in computeSerializedSize exactly, or the size and the written
            // bytes will disagree.
            if (this.intervalMS != -1) {
                output.writeInt32(1, this.intervalMS);
            }
            super.writeTo(output);
        }

        @Override
        public MideVexProto.BannerSlideParams mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        // Any int32 is accepted here, including -1, which afterwards reads as unset
                        // again.
                        this.intervalMS = input.readInt32();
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

        public static MideVexProto.BannerSlideParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MideVexProto.BannerSlideParams(), data);
        }

        public static MideVexProto.BannerSlideParams parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new MideVexProto.BannerSlideParams().mergeFrom(input);
        }

        public static final Parcelable.Creator<MideVexProto.BannerSlideParams> CREATOR
                = new ParcelableMessageNanoCreator<MideVexProto.BannerSlideParams>(
                        MideVexProto.BannerSlideParams.class);

    }

    /**
     * One placement entry. Some fields are always written, and others are written only when they
     * differ from their defaults.
     */
    public static final class BaseAdsPlacement extends ParcelableMessageNano {

        private static volatile MideVexProto.BaseAdsPlacement[] _emptyArray;
        public int provider;
        public String placementId;
        public int priority;
        public int timeOutMS;
        public int ecpm;
        public int loadMode;
        public String[] rotatedPlacementIds;
        public int provider2;
        public int rotationMethod;

        public static MideVexProto.BaseAdsPlacement[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.BaseAdsPlacement[0];
                    }
                }
            }
            return _emptyArray;
        }

        public BaseAdsPlacement() {
            clear();
        }

        public MideVexProto.BaseAdsPlacement clear() {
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
        public MideVexProto.BaseAdsPlacement mergeFrom(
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

        public static MideVexProto.BaseAdsPlacement parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MideVexProto.BaseAdsPlacement(), data);
        }

        public static MideVexProto.BaseAdsPlacement parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new MideVexProto.BaseAdsPlacement().mergeFrom(input);
        }

        public static final Parcelable.Creator<MideVexProto.BaseAdsPlacement> CREATOR
                = new ParcelableMessageNanoCreator<MideVexProto.BaseAdsPlacement>(
                        MideVexProto.BaseAdsPlacement.class);

    }

    /**
     * Parcelable message that carries a single boolean option as field 1.
     */
    public static final class ContentExpressParams extends ParcelableMessageNano {
        private static volatile MideVexProto.ContentExpressParams[] _emptyArray;
        public static final Parcelable.Creator<MideVexProto.ContentExpressParams> CREATOR = new ParcelableMessageNanoCreator<>(MideVexProto.ContentExpressParams.class);
        public boolean returnImmediately;

        /**
         * Lazily creates one shared zero-length array under the shared nano lock. The volatile field
         * makes the published array visible to other threads. Sharing a single instance is harmless
         * because an empty array has no elements to change.
         */
        public static MideVexProto.ContentExpressParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.ContentExpressParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ContentExpressParams() {
            clear();
        }

        public MideVexProto.ContentExpressParams clear() {
            this.returnImmediately = false;
            // -1 marks the cached serialized size as unknown, so the next size request after a reset
            // recomputes it.
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            // The bool is always counted, even when false: 1 tag byte plus 1 value byte, so this
            // message is never smaller than 2 bytes.
            return super.computeSerializedSize() + CodedOutputByteBufferNano.computeBoolSize(1, this.returnImmediately);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written unconditionally to match the size above. Skipping false values here would need
            // the same condition in computeSerializedSize.
            output.writeBool(1, this.returnImmediately);
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public MideVexProto.ContentExpressParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 is field 1 with the varint wire type (1 << 3 | 0). Any other tag is skipped
                // and dropped rather than kept for re-serialization.
                if (tag != 8) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.returnImmediately = input.readBool();
                }
            }
        }

        public static MideVexProto.ContentExpressParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MideVexProto.ContentExpressParams(), data);
        }

        public static MideVexProto.ContentExpressParams parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MideVexProto.ContentExpressParams().mergeFrom(input);
        }
    }

    /**
     * Wraps an optional nested NativeParams as field 1. A null base is left out of the bytes entirely.
     */
    public static final class DrawExpressParams extends ParcelableMessageNano {
        private static volatile MideVexProto.DrawExpressParams[] _emptyArray;
        public static final Parcelable.Creator<MideVexProto.DrawExpressParams> CREATOR = new ParcelableMessageNanoCreator<>(MideVexProto.DrawExpressParams.class);
        public MideVexProto.NativeParams base;

        public static MideVexProto.DrawExpressParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.DrawExpressParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DrawExpressParams() {
            clear();
        }

        public MideVexProto.DrawExpressParams clear() {
            this.base = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            MideVexProto.NativeParams base = this.base;
            if (base != null) {
                // Must use the same null check as writeTo, otherwise the buffer sized from this count
                // will not match what gets written.
                return size + CodedOutputByteBufferNano.computeMessageSize(1, base);
            }
            return size;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            MideVexProto.NativeParams base = this.base;
            if (base != null) {
                output.writeMessage(1, base);
            }
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public MideVexProto.DrawExpressParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2).
                if (tag != 10) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // A repeated field-1 entry merges into the existing base instead of replacing it,
                    // so a later occurrence overwrites only the fields it carries.
                    if (this.base == null) {
                        this.base = new MideVexProto.NativeParams();
                    }
                    input.readMessage(this.base);
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException on malformed bytes. Empty input yields an object
         * whose base is still null.
         */
        public static MideVexProto.DrawExpressParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MideVexProto.DrawExpressParams(), data);
        }

        public static MideVexProto.DrawExpressParams parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MideVexProto.DrawExpressParams().mergeFrom(input);
        }
    }

    /**
     * Interstitial options: a NativeParams base at field 1, then media-cache and per-network sections
     * at fields 2 to 6. The numbers differ from InterstitialExpressParams, where mediaCacheParams is 1
     * and not 2. Bytes of one message must therefore never be parsed as the other.
     */
    public static final class ExtInterstitialExpressParams extends ParcelableMessageNano {
        private static volatile MideVexProto.ExtInterstitialExpressParams[] _emptyArray;
        public MideVexProto.AdmobInterstitialParams admobParams;
        public MideVexProto.AppLovinInterstitialParams appLovinInterstitialParams;
        public MideVexProto.NativeParams base;
        public MideVexProto.MediaCacheParams mediaCacheParams;
        /**
         * Parcel support goes through the serialized message form, so only fields 1 to 6 survive a
         * parcel round trip.
         */
        public static final Parcelable.Creator<MideVexProto.ExtInterstitialExpressParams> CREATOR = new ParcelableMessageNanoCreator<>(MideVexProto.ExtInterstitialExpressParams.class);
        public MideVexProto.TradPlusInterstitialParams tradPlusParams;
        public MideVexProto.TopOnInterstitialParams topOnInterstitialParams;

        public static MideVexProto.ExtInterstitialExpressParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.ExtInterstitialExpressParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ExtInterstitialExpressParams() {
            clear();
        }

        public MideVexProto.ExtInterstitialExpressParams clear() {
            this.base = null;
            this.mediaCacheParams = null;
            this.admobParams = null;
            this.appLovinInterstitialParams = null;
            this.tradPlusParams = null;
            this.topOnInterstitialParams = null;
            // -1 forces the size to be recomputed after all sections are reset to null.
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            // Each present section adds its tag, length prefix and body. The null checks and field
            // numbers here must stay in step with writeTo, which fills a buffer sized from this total.
            int size = super.computeSerializedSize();
            MideVexProto.NativeParams base = this.base;
            if (base != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, base);
            }
            MideVexProto.MediaCacheParams mediaCacheParams = this.mediaCacheParams;
            if (mediaCacheParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, mediaCacheParams);
            }
            MideVexProto.AdmobInterstitialParams admobParams = this.admobParams;
            if (admobParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, admobParams);
            }
            MideVexProto.AppLovinInterstitialParams appLovinInterstitialParams = this.appLovinInterstitialParams;
            if (appLovinInterstitialParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, appLovinInterstitialParams);
            }
            MideVexProto.TradPlusInterstitialParams tradPlusParams = this.tradPlusParams;
            if (tradPlusParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, tradPlusParams);
            }
            MideVexProto.TopOnInterstitialParams topOnInterstitialParams = this.topOnInterstitialParams;
            if (topOnInterstitialParams != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(6, topOnInterstitialParams);
            }
            return size;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Sections are written in ascending field-number order. A null section produces no bytes
            // at all.
            MideVexProto.NativeParams base = this.base;
            if (base != null) {
                output.writeMessage(1, base);
            }
            MideVexProto.MediaCacheParams mediaCacheParams = this.mediaCacheParams;
            if (mediaCacheParams != null) {
                output.writeMessage(2, mediaCacheParams);
            }
            MideVexProto.AdmobInterstitialParams admobParams = this.admobParams;
            if (admobParams != null) {
                output.writeMessage(3, admobParams);
            }
            MideVexProto.AppLovinInterstitialParams appLovinInterstitialParams = this.appLovinInterstitialParams;
            if (appLovinInterstitialParams != null) {
                output.writeMessage(4, appLovinInterstitialParams);
            }
            MideVexProto.TradPlusInterstitialParams tradPlusParams = this.tradPlusParams;
            if (tradPlusParams != null) {
                output.writeMessage(5, tradPlusParams);
            }
            MideVexProto.TopOnInterstitialParams topOnInterstitialParams = this.topOnInterstitialParams;
            if (topOnInterstitialParams != null) {
                output.writeMessage(6, topOnInterstitialParams);
            }
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public MideVexProto.ExtInterstitialExpressParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // readTag returns 0 at the end of input, which ends the loop with whatever has been
                // merged so far.
                int tag = input.readTag();
                if (tag != 0) {
                    // Every field here is a length-delimited message, so each tag is field << 3 | 2.
                    // That gives 10, 18, 26, 34, 42 and 50 for fields 1 to 6.
                    if (tag != 10) {
                        if (tag != 18) {
                            if (tag != 26) {
                                if (tag != 34) {
                                    if (tag != 42) {
                                        if (tag != 50) {
                                            // Unknown tags are skipped and discarded. A false result
                                            // means an end-group tag was reached, and parsing stops
                                            // there.
                                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                                return this;
                                            }
                                        } else {
                                            // An existing section is merged into rather than replaced,
                                            // so a section repeated in the input combines with the
                                            // earlier one.
                                            if (this.topOnInterstitialParams == null) {
                                                this.topOnInterstitialParams = new MideVexProto.TopOnInterstitialParams();
                                            }
                                            input.readMessage(this.topOnInterstitialParams);
                                        }
                                    } else {
                                        if (this.tradPlusParams == null) {
                                            this.tradPlusParams = new MideVexProto.TradPlusInterstitialParams();
                                        }
                                        input.readMessage(this.tradPlusParams);
                                    }
                                } else {
                                    if (this.appLovinInterstitialParams == null) {
                                        this.appLovinInterstitialParams = new MideVexProto.AppLovinInterstitialParams();
                                    }
                                    input.readMessage(this.appLovinInterstitialParams);
                                }
                            } else {
                                if (this.admobParams == null) {
                                    this.admobParams = new MideVexProto.AdmobInterstitialParams();
                                }
                                input.readMessage(this.admobParams);
                            }
                        } else {
                            if (this.mediaCacheParams == null) {
                                this.mediaCacheParams = new MideVexProto.MediaCacheParams();
                            }
                            input.readMessage(this.mediaCacheParams);
                        }
                    } else {
                        if (this.base == null) {
                            this.base = new MideVexProto.NativeParams();
                        }
                        input.readMessage(this.base);
                    }
                } else {
                    return this;
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException on malformed bytes. Absent sections stay null, so
         * callers must check each one before use.
         */
        public static MideVexProto.ExtInterstitialExpressParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MideVexProto.ExtInterstitialExpressParams(), data);
        }

        public static MideVexProto.ExtInterstitialExpressParams parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MideVexProto.ExtInterstitialExpressParams().mergeFrom(input);
        }
    }

    /**
     * Parcelable message that holds only optional media cache settings, as field 1.
     */
    public static final class FullScreenVideoParams extends ParcelableMessageNano {
        private static volatile MideVexProto.FullScreenVideoParams[] _emptyArray;
        public static final Parcelable.Creator<MideVexProto.FullScreenVideoParams> CREATOR = new ParcelableMessageNanoCreator<>(MideVexProto.FullScreenVideoParams.class);
        public MideVexProto.MediaCacheParams mediaCacheParams;

        public static MideVexProto.FullScreenVideoParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.FullScreenVideoParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FullScreenVideoParams() {
            clear();
        }

        /**
         * Resetting to null means the field is omitted on the next write, and -1 forces the size to be
         * recomputed.
         */
        public MideVexProto.FullScreenVideoParams clear() {
            this.mediaCacheParams = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            MideVexProto.MediaCacheParams mediaCacheParams = this.mediaCacheParams;
            if (mediaCacheParams != null) {
                // Uses the same null check as writeTo. If the two diverge, the computed size no longer
                // matches the written bytes.
                return size + CodedOutputByteBufferNano.computeMessageSize(1, mediaCacheParams);
            }
            return size;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            MideVexProto.MediaCacheParams mediaCacheParams = this.mediaCacheParams;
            if (mediaCacheParams != null) {
                output.writeMessage(1, mediaCacheParams);
            }
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public MideVexProto.FullScreenVideoParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2). Every other tag
                // is skipped and dropped.
                if (tag != 10) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // A repeated field 1 merges into the existing object instead of replacing it.
                    if (this.mediaCacheParams == null) {
                        this.mediaCacheParams = new MideVexProto.MediaCacheParams();
                    }
                    input.readMessage(this.mediaCacheParams);
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException on malformed bytes. Empty input leaves
         * mediaCacheParams null.
         */
        public static MideVexProto.FullScreenVideoParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MideVexProto.FullScreenVideoParams(), data);
        }

        public static MideVexProto.FullScreenVideoParams parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MideVexProto.FullScreenVideoParams().mergeFrom(input);
        }
    }

    /**
     * Fields 1 to 5 hold media cache, admob, appLovin, tradPlus and topOn settings. Each number is one
     * lower than the same name in ExtInterstitialExpressParams, which puts base at 1. Renumbering any
     * field breaks bytes already serialized.
     */
    public static final class InterstitialExpressParams extends ParcelableMessageNano {
        private static volatile MideVexProto.InterstitialExpressParams[] _emptyArray;
        public MideVexProto.AdmobInterstitialParams admobParams;
        public MideVexProto.AppLovinInterstitialParams appLovinInterstitialParams;
        public MideVexProto.MediaCacheParams mediaCacheParams;
        public static final Parcelable.Creator<MideVexProto.InterstitialExpressParams> CREATOR = new ParcelableMessageNanoCreator<>(MideVexProto.InterstitialExpressParams.class);
        public MideVexProto.TradPlusInterstitialParams tradPlusParams;
        public MideVexProto.TopOnInterstitialParams topOnInterstitialParams;

        public static MideVexProto.InterstitialExpressParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.InterstitialExpressParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public InterstitialExpressParams() {
            clear();
        }

        public MideVexProto.InterstitialExpressParams clear() {
            this.mediaCacheParams = null;
            this.admobParams = null;
            this.appLovinInterstitialParams = null;
            this.tradPlusParams = null;
            this.topOnInterstitialParams = null;
            // -1 marks the cached size unknown after the reset, so it is recomputed on demand.
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            // The null checks and field numbers must match writeTo exactly, since the output buffer is
            // sized from this total.
            int size = super.computeSerializedSize();
            MideVexProto.MediaCacheParams mediaCacheParams = this.mediaCacheParams;
            if (mediaCacheParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, mediaCacheParams);
            }
            MideVexProto.AdmobInterstitialParams admobParams = this.admobParams;
            if (admobParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, admobParams);
            }
            MideVexProto.AppLovinInterstitialParams appLovinInterstitialParams = this.appLovinInterstitialParams;
            if (appLovinInterstitialParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, appLovinInterstitialParams);
            }
            MideVexProto.TradPlusInterstitialParams tradPlusParams = this.tradPlusParams;
            if (tradPlusParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, tradPlusParams);
            }
            MideVexProto.TopOnInterstitialParams topOnInterstitialParams = this.topOnInterstitialParams;
            if (topOnInterstitialParams != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(5, topOnInterstitialParams);
            }
            return size;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Sections are written in ascending field-number order. Null sections contribute no bytes.
            MideVexProto.MediaCacheParams mediaCacheParams = this.mediaCacheParams;
            if (mediaCacheParams != null) {
                output.writeMessage(1, mediaCacheParams);
            }
            MideVexProto.AdmobInterstitialParams admobParams = this.admobParams;
            if (admobParams != null) {
                output.writeMessage(2, admobParams);
            }
            MideVexProto.AppLovinInterstitialParams appLovinInterstitialParams = this.appLovinInterstitialParams;
            if (appLovinInterstitialParams != null) {
                output.writeMessage(3, appLovinInterstitialParams);
            }
            MideVexProto.TradPlusInterstitialParams tradPlusParams = this.tradPlusParams;
            if (tradPlusParams != null) {
                output.writeMessage(4, tradPlusParams);
            }
            MideVexProto.TopOnInterstitialParams topOnInterstitialParams = this.topOnInterstitialParams;
            if (topOnInterstitialParams != null) {
                output.writeMessage(5, topOnInterstitialParams);
            }
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public MideVexProto.InterstitialExpressParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    // Each field is a length-delimited message, so each tag is field << 3 | 2. That
                    // gives 10, 18, 26, 34 and 42 for fields 1 to 5.
                    if (tag != 10) {
                        if (tag != 18) {
                            if (tag != 26) {
                                if (tag != 34) {
                                    if (tag != 42) {
                                        // Unknown tags, including tag 50 used by the extended variant,
                                        // are skipped and discarded. A false result means an end-group
                                        // tag was reached and stops parsing.
                                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                                            return this;
                                        }
                                    } else {
                                        // Existing sections are merged into rather than replaced when
                                        // a field repeats in the input.
                                        if (this.topOnInterstitialParams == null) {
                                            this.topOnInterstitialParams = new MideVexProto.TopOnInterstitialParams();
                                        }
                                        input.readMessage(this.topOnInterstitialParams);
                                    }
                                } else {
                                    if (this.tradPlusParams == null) {
                                        this.tradPlusParams = new MideVexProto.TradPlusInterstitialParams();
                                    }
                                    input.readMessage(this.tradPlusParams);
                                }
                            } else {
                                if (this.appLovinInterstitialParams == null) {
                                    this.appLovinInterstitialParams = new MideVexProto.AppLovinInterstitialParams();
                                }
                                input.readMessage(this.appLovinInterstitialParams);
                            }
                        } else {
                            if (this.admobParams == null) {
                                this.admobParams = new MideVexProto.AdmobInterstitialParams();
                            }
                            input.readMessage(this.admobParams);
                        }
                    } else {
                        if (this.mediaCacheParams == null) {
                            this.mediaCacheParams = new MideVexProto.MediaCacheParams();
                        }
                        input.readMessage(this.mediaCacheParams);
                    }
                } else {
                    // Tag 0 means the input is exhausted.
                    return this;
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException on malformed bytes. Missing sections stay null.
         */
        public static MideVexProto.InterstitialExpressParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MideVexProto.InterstitialExpressParams(), data);
        }

        public static MideVexProto.InterstitialExpressParams parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MideVexProto.InterstitialExpressParams().mergeFrom(input);
        }
    }

    /**
     * Holds one flag whose default is true, so only a false value ever goes on the wire.
     */
    public static final class MediaCacheParams extends ParcelableMessageNano {
        private static volatile MideVexProto.MediaCacheParams[] _emptyArray;
        public static final Parcelable.Creator<MideVexProto.MediaCacheParams> CREATOR = new ParcelableMessageNanoCreator<>(MideVexProto.MediaCacheParams.class);
        public boolean forceMediaCached;

        public MediaCacheParams() {
            clear();
        }

        /**
         * Double-checked lazy init under the shared nano lock, and the volatile field publishes the
         * array to other threads. A zero-length array has no elements, so one instance serves every
         * caller.
         */
        public static MideVexProto.MediaCacheParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.MediaCacheParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static MideVexProto.MediaCacheParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MideVexProto.MediaCacheParams(), data);
        }

        public static MideVexProto.MediaCacheParams parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MideVexProto.MediaCacheParams().mergeFrom(input);
        }

        public MideVexProto.MediaCacheParams clear() {
            // The default is true, so a message with no field 1 parses as forcing the cache.
            this.forceMediaCached = true;
            // -1 marks the serialized size as not yet computed, so the next size query recomputes it.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public MideVexProto.MediaCacheParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 is field 1 with the varint wire type (1 << 3 | 0).
                if (tag != 8) {
                    // Skips and discards an unrecognised field; false means an end-group tag, which
                    // ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.forceMediaCached = input.readBool();
                }
            }
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Field 1 is omitted when it equals its default of true. This test must mirror writeTo, or
            // the length prefix an enclosing message writes will not match the bytes.
            if (this.forceMediaCached) {
                return size;
            }
            return size + CodedOutputByteBufferNano.computeBoolSize(1, this.forceMediaCached);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.forceMediaCached) {
                output.writeBool(1, this.forceMediaCached);
            }
            super.writeTo(output);
        }
    }

    /**
     * Per-network native-express settings wrapping the shared NativeParams. Each nested message is
     * optional and null when absent.
     */
    public static final class NativeExpressParams extends ParcelableMessageNano {
        private static volatile MideVexProto.NativeExpressParams[] _emptyArray;
        public static final Parcelable.Creator<MideVexProto.NativeExpressParams> CREATOR = new ParcelableMessageNanoCreator<>(MideVexProto.NativeExpressParams.class);
        public MideVexProto.AdmobNativeExpressParams admobNativeExpressParams;
        public MideVexProto.AppLovinNativeExpressParams appLovinNativeExpressParams;
        public MideVexProto.NativeParams base;
        public MideVexProto.TopOnNativeExpressParams topOnNativeExpressParams;
        public MideVexProto.TradPlusNativeExpressParams tradPlusNativeExpressParams;
        public int vivoPlayPolicy;

        public NativeExpressParams() {
            clear();
        }

        public static MideVexProto.NativeExpressParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.NativeExpressParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Throws InvalidProtocolBufferNanoException when the bytes are not a well-formed message.
         */
        public static MideVexProto.NativeExpressParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MideVexProto.NativeExpressParams(), data);
        }

        public static MideVexProto.NativeExpressParams parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MideVexProto.NativeExpressParams().mergeFrom(input);
        }

        public MideVexProto.NativeExpressParams clear() {
            this.base = null;
            // vivoPlayPolicy defaults to 1, not 0, so an absent field 2 still yields 1.
            this.vivoPlayPolicy = 1;
            this.appLovinNativeExpressParams = null;
            this.topOnNativeExpressParams = null;
            this.tradPlusNativeExpressParams = null;
            this.admobNativeExpressParams = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public MideVexProto.NativeExpressParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    // Tag is field number shifted left 3 plus wire type: 10, 26, 34, 42 and 50 are
                    // fields 1, 3, 4, 5 and 6 as length-delimited messages, and 16 is field 2 as a
                    // varint.
                    if (tag == 10) {
                        // A repeated occurrence of a message field merges into the existing object
                        // instead of replacing it.
                        if (this.base == null) {
                            this.base = new MideVexProto.NativeParams();
                        }
                        input.readMessage(this.base);
                    } else if (tag == 16) {
                        // The varint is always consumed so the stream stays aligned. A value outside
                        // 0..2 leaves vivoPlayPolicy at its previous or default value.
                        int value = input.readInt32();
                        // Only known enum values are accepted
                        if (value == 0 || value == 1 || value == 2) {
                            this.vivoPlayPolicy = value;
                        }
                    } else if (tag == 26) {
                        if (this.appLovinNativeExpressParams == null) {
                            this.appLovinNativeExpressParams = new MideVexProto.AppLovinNativeExpressParams();
                        }
                        input.readMessage(this.appLovinNativeExpressParams);
                    } else if (tag == 34) {
                        if (this.topOnNativeExpressParams == null) {
                            this.topOnNativeExpressParams = new MideVexProto.TopOnNativeExpressParams();
                        }
                        input.readMessage(this.topOnNativeExpressParams);
                    } else if (tag == 42) {
                        if (this.tradPlusNativeExpressParams == null) {
                            this.tradPlusNativeExpressParams = new MideVexProto.TradPlusNativeExpressParams();
                        }
                        input.readMessage(this.tradPlusNativeExpressParams);
                    } else if (tag == 50) {
                        if (this.admobNativeExpressParams == null) {
                            this.admobNativeExpressParams = new MideVexProto.AdmobNativeExpressParams();
                        }
                        input.readMessage(this.admobNativeExpressParams);
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            MideVexProto.NativeParams base = this.base;
            if (base != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, base);
            }
            // Field 2 is counted even at its default because writeTo always emits it. The two methods
            // must agree field for field.
            int totalSize = size + CodedOutputByteBufferNano.computeInt32Size(2, this.vivoPlayPolicy);
            MideVexProto.AppLovinNativeExpressParams appLovinParams = this.appLovinNativeExpressParams;
            if (appLovinParams != null) {
                totalSize += CodedOutputByteBufferNano.computeMessageSize(3, appLovinParams);
            }
            MideVexProto.TopOnNativeExpressParams topOnParams = this.topOnNativeExpressParams;
            if (topOnParams != null) {
                totalSize += CodedOutputByteBufferNano.computeMessageSize(4, topOnParams);
            }
            MideVexProto.TradPlusNativeExpressParams tradPlusParams = this.tradPlusNativeExpressParams;
            if (tradPlusParams != null) {
                totalSize += CodedOutputByteBufferNano.computeMessageSize(5, tradPlusParams);
            }
            MideVexProto.AdmobNativeExpressParams admobParams = this.admobNativeExpressParams;
            if (admobParams != null) {
                return totalSize + CodedOutputByteBufferNano.computeMessageSize(6, admobParams);
            }
            return totalSize;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields are written in ascending field-number order.
            MideVexProto.NativeParams base = this.base;
            if (base != null) {
                output.writeMessage(1, base);
            }
            // Always written, unlike the optional message fields, so even the default 1 costs two
            // bytes.
            output.writeInt32(2, this.vivoPlayPolicy);
            MideVexProto.AppLovinNativeExpressParams appLovinParams = this.appLovinNativeExpressParams;
            if (appLovinParams != null) {
                output.writeMessage(3, appLovinParams);
            }
            MideVexProto.TopOnNativeExpressParams topOnParams = this.topOnNativeExpressParams;
            if (topOnParams != null) {
                output.writeMessage(4, topOnParams);
            }
            MideVexProto.TradPlusNativeExpressParams tradPlusParams = this.tradPlusNativeExpressParams;
            if (tradPlusParams != null) {
                output.writeMessage(5, tradPlusParams);
            }
            MideVexProto.AdmobNativeExpressParams admobParams = this.admobNativeExpressParams;
            if (admobParams != null) {
                output.writeMessage(6, admobParams);
            }
            super.writeTo(output);
        }
    }

    /**
     * Shared native-ad settings. Its only field is the optional media-cache block, null when absent.
     */
    public static final class NativeParams extends ParcelableMessageNano {
        private static volatile MideVexProto.NativeParams[] _emptyArray;
        public static final Parcelable.Creator<MideVexProto.NativeParams> CREATOR = new ParcelableMessageNanoCreator<>(MideVexProto.NativeParams.class);
        public MideVexProto.MediaCacheParams mediaCacheParams;

        public NativeParams() {
            clear();
        }

        public static MideVexProto.NativeParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.NativeParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static MideVexProto.NativeParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MideVexProto.NativeParams(), data);
        }

        public static MideVexProto.NativeParams parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MideVexProto.NativeParams().mergeFrom(input);
        }

        public MideVexProto.NativeParams clear() {
            // Null means field 1 is absent. Size and writeTo then emit nothing, so a cleared message
            // serializes to zero bytes.
            this.mediaCacheParams = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public MideVexProto.NativeParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    // Tag 10 is field 1, length-delimited. A second occurrence merges into the
                    // existing MediaCacheParams, so a later forceMediaCached overrides an earlier one.
                    if (tag == 10) {
                        if (this.mediaCacheParams == null) {
                            this.mediaCacheParams = new MideVexProto.MediaCacheParams();
                        }
                        input.readMessage(this.mediaCacheParams);
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            MideVexProto.MediaCacheParams mediaCacheParams = this.mediaCacheParams;
            // Counts the nested message, with its tag and length prefix, only when non-null, matching
            // writeTo.
            return mediaCacheParams != null ? size + CodedOutputByteBufferNano.computeMessageSize(1, mediaCacheParams) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            MideVexProto.MediaCacheParams mediaCacheParams = this.mediaCacheParams;
            if (mediaCacheParams != null) {
                output.writeMessage(1, mediaCacheParams);
            }
            super.writeTo(output);
        }
    }

    /**
     * Carries a page name plus an ordered list of key/value extras.
     */
    public static final class RTBParams extends ParcelableMessageNano {
        private static volatile MideVexProto.RTBParams[] _emptyArray;
        public static final Parcelable.Creator<MideVexProto.RTBParams> CREATOR = new ParcelableMessageNanoCreator<>(MideVexProto.RTBParams.class);
        public ExtraEntry[] extra;
        public String pageName;

        /**
         * One extras pair. An empty key or value is treated as absent and not serialized, so "" and
         * unset look the same after a round trip.
         */
        public static final class ExtraEntry extends ParcelableMessageNano {
            private static volatile ExtraEntry[] _emptyArray;
            public static final Parcelable.Creator<ExtraEntry> CREATOR = new ParcelableMessageNanoCreator<>(ExtraEntry.class);
            public String key;
            public String value;

            public ExtraEntry() {
                clear();
            }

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

            public static ExtraEntry parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new ExtraEntry(), data);
            }

            public static ExtraEntry parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new ExtraEntry().mergeFrom(input);
            }

            public ExtraEntry clear() {
                this.key = "";
                this.value = "";
                this.cachedSize = -1;
                return this;
            }

            @Override
            public ExtraEntry mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 10) {
                        this.key = input.readString();
                    } else if (tag == 18) {
                        this.value = input.readString();
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            }

            @Override
            public int computeSerializedSize() {
                int size = super.computeSerializedSize();
                // Empty strings are skipped here and in writeTo. The two checks must stay identical.
                if (!this.key.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
                }
                if (this.value.equals("")) {
                    return size;
                }
                return size + CodedOutputByteBufferNano.computeStringSize(2, this.value);
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (!this.key.equals("")) {
                    output.writeString(1, this.key);
                }
                if (!this.value.equals("")) {
                    output.writeString(2, this.value);
                }
                super.writeTo(output);
            }
        }

        public RTBParams() {
            clear();
        }

        public static MideVexProto.RTBParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.RTBParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static MideVexProto.RTBParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MideVexProto.RTBParams(), data);
        }

        public static MideVexProto.RTBParams parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MideVexProto.RTBParams().mergeFrom(input);
        }

        public MideVexProto.RTBParams clear() {
            this.pageName = "";
            // Starts from the shared zero-length array. mergeFrom never writes into it and always
            // installs a new array.
            this.extra = ExtraEntry.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        @Override
        public MideVexProto.RTBParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 10) {
                        this.pageName = input.readString();
                    } else if (tag == 18) {
                        // Counts how many consecutive field-2 tags follow, starting with the one just
                        // read, then rewinds so they can be read in this pass.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        ExtraEntry[] oldArray = this.extra;
                        int length = oldArray == null ? 0 : oldArray.length;
                        // New entries are appended after any already parsed. For example, 2 existing
                        // entries and 3 consecutive tags give newLength 5, filling indices 2, 3 and 4.
                        int newLength = arrayLength + length;
                        ExtraEntry[] newArray = new ExtraEntry[newLength];
                        if (length != 0) {
                            System.arraycopy(oldArray, 0, newArray, 0, length);
                        }
                        int index = length;
                        // Every entry but the last is followed by reading the next tag, which the
                        // count ensures is another field-2 tag.
                        while (index < newLength - 1) {
                            newArray[index] = new ExtraEntry();
                            input.readMessage(newArray[index]);
                            input.readTag();
                            index++;
                        }
                        // The last entry is read without consuming a tag, so the outer loop's readTag
                        // sees whatever follows.
                        newArray[index] = new ExtraEntry();
                        input.readMessage(newArray[index]);
                        this.extra = newArray;
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        @Override
        public int computeSerializedSize() {
            // pageName is always counted, even when empty, because writeTo always emits it. An empty
            // name still costs two bytes, a tag plus a zero length.
            int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.pageName);
            ExtraEntry[] entries = this.extra;
            if (entries == null || entries.length <= 0) {
                return size;
            }
            for (ExtraEntry extraEntry : entries) {
                // Null slots in extra are skipped here and in writeTo alike, so holes in the array
                // keep the size consistent.
                if (extraEntry != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, extraEntry);
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written unconditionally, unlike the strings in ExtraEntry.
            output.writeString(1, this.pageName);
            ExtraEntry[] entries = this.extra;
            if (entries != null && entries.length > 0) {
                int i = 0;
                while (true) {
                    ExtraEntry[] currentEntries = this.extra;
                    if (i >= currentEntries.length) {
                        break;
                    }
                    ExtraEntry extraEntry = currentEntries[i];
                    if (extraEntry != null) {
                        output.writeMessage(2, extraEntry);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }
    }

    /**
     * Pairs the common params (field 1) with a placement (field 2). Both are optional and null when
     * absent.
     */
    public static final class RTBPlacementParams extends ParcelableMessageNano {
        public MideVexProto.AdsPlacement baiduRTB;
        public MideVexProto.RTBParams base;
        private static volatile MideVexProto.RTBPlacementParams[] _emptyArray;
        public static final Parcelable.Creator<MideVexProto.RTBPlacementParams> CREATOR = new ParcelableMessageNanoCreator<MideVexProto.RTBPlacementParams>(MideVexProto.RTBPlacementParams.class);

        public RTBPlacementParams() {
            clear();
        }

        public static MideVexProto.RTBPlacementParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.RTBPlacementParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static MideVexProto.RTBPlacementParams parseFrom(byte[] input) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MideVexProto.RTBPlacementParams(), input);
        }

        public static MideVexProto.RTBPlacementParams parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MideVexProto.RTBPlacementParams().mergeFrom(input);
        }

        public MideVexProto.RTBPlacementParams clear() {
            this.base = null;
            this.baiduRTB = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Each field is written only when non-null. computeSerializedSize must include exactly the
         * same fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.base != null) {
                output.writeMessage(1, this.base);
            }
            if (this.baiduRTB != null) {
                output.writeMessage(2, this.baiduRTB);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            // Fields present here must match writeTo, or an enclosing length prefix will be wrong.
            int size = super.computeSerializedSize();
            if (this.base != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.base);
            }
            if (this.baiduRTB != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.baiduRTB);
            }
            return size;
        }

        @Override
        public MideVexProto.RTBPlacementParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tags 10 and 18 are fields 1 and 2, length-delimited. A repeated base merges into the
                // existing one, so its extras are appended to earlier entries and its pageName
                // overwrites.
                if (tag == 10) {
                    if (this.base == null) {
                        this.base = new MideVexProto.RTBParams();
                    }
                    input.readMessage(this.base);
                } else if (tag == 18) {
                    if (this.baiduRTB == null) {
                        this.baiduRTB = new MideVexProto.AdsPlacement();
                    }
                    input.readMessage(this.baiduRTB);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * Holds three URL strings as fields 1 to 3. clear() sets each to "" and never to null, so writeTo
     * can pass them straight to writeString.
     */
    public static final class RTBProviderParams extends ParcelableMessageNano {
        private static volatile MideVexProto.RTBProviderParams[] _emptyArray;
        public static final Parcelable.Creator<MideVexProto.RTBProviderParams> CREATOR = new ParcelableMessageNanoCreator<>(MideVexProto.RTBProviderParams.class);
        public String auctionURL;
        public String catchAllPriceURL;
        public String reportURL;

        /**
         * Shared zero-length array, built once under the nano library lock. The volatile field and the
         * second null check stop concurrent callers from each allocating one.
         */
        public static MideVexProto.RTBProviderParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.RTBProviderParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public RTBProviderParams() {
            clear();
        }

        /**
         * Resets every field to its default. cachedSize -1 marks the cached size as stale, so the next
         * getSerializedSize call recomputes it.
         */
        public MideVexProto.RTBProviderParams clear() {
            this.auctionURL = "";
            this.reportURL = "";
            this.catchAllPriceURL = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * All three strings are written even when empty, so every encoding carries fields 1 to 3.
         * computeSerializedSize must count the same fields, or the length prefix will not match the
         * bytes.
         */
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            codedOutputByteBufferNano.writeString(1, this.auctionURL);
            codedOutputByteBufferNano.writeString(2, this.reportURL);
            codedOutputByteBufferNano.writeString(3, this.catchAllPriceURL);
            super.writeTo(codedOutputByteBufferNano);
        }

        public int computeSerializedSize() {
            return (super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.auctionURL)) + CodedOutputByteBufferNano.computeStringSize(2, this.reportURL) + CodedOutputByteBufferNano.computeStringSize(3, this.catchAllPriceURL);
        }

        /**
         * A tag is the field number shifted left 3, ORed with the wire type. 10 is field 1,
         * length-delimited (1<<3|2); 18 and 26 are fields 2 and 3. Tag 0 means end of input. A
         * repeated field overwrites the earlier value.
         */
        public MideVexProto.RTBProviderParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag == 10) {
                    this.auctionURL = codedInputByteBufferNano.readString();
                } else if (readTag == 18) {
                    this.reportURL = codedInputByteBufferNano.readString();
                } else if (readTag == 26) {
                    this.catchAllPriceURL = codedInputByteBufferNano.readString();
                } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            }
        }

        public static MideVexProto.RTBProviderParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MideVexProto.RTBProviderParams(), data);
        }

        public static MideVexProto.RTBProviderParams parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new MideVexProto.RTBProviderParams().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Reward ad options: an optional media-cache block, three report flags and per-network
     * sub-messages. Sub-messages stay null until set or parsed.
     */
    public static final class RewardParams extends ParcelableMessageNano {
        private static volatile MideVexProto.RewardParams[] _emptyArray;
        public static final Parcelable.Creator<MideVexProto.RewardParams> CREATOR = new ParcelableMessageNanoCreator<>(MideVexProto.RewardParams.class);
        public MideVexProto.AppLovinRewardParams appLovinRewardParams;
        public MideVexProto.MediaCacheParams mediaCacheParams;
        public boolean reportClick;
        public boolean reportReward;
        public boolean reportVideoComplete;
        public MideVexProto.TopOnRewardParams topOnRewardParams;
        public MideVexProto.TradPlusRewardParams tradPlusRewardParams;

        public static MideVexProto.RewardParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.RewardParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public RewardParams() {
            clear();
        }

        public MideVexProto.RewardParams clear() {
            this.mediaCacheParams = null;
            this.reportClick = false;
            // reportReward defaults to true, unlike the other two flags, so an encoding without field
            // 3 means rewards are reported.
            this.reportReward = true;
            this.reportVideoComplete = false;
            this.appLovinRewardParams = null;
            this.topOnRewardParams = null;
            this.tradPlusRewardParams = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Each field is written only when it differs from its default. Messages go out when non-null,
         * reportClick and reportVideoComplete when true, and reportReward only when false.
         */
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            MideVexProto.MediaCacheParams mediaCacheParams = this.mediaCacheParams;
            if (mediaCacheParams != null) {
                codedOutputByteBufferNano.writeMessage(1, mediaCacheParams);
            }
            boolean reportClick = this.reportClick;
            if (reportClick) {
                codedOutputByteBufferNano.writeBool(2, reportClick);
            }
            boolean reportReward = this.reportReward;
            // Only false is written. A reader starts from clear(), where the value is already true, so
            // leaving it out preserves true.
            if (!reportReward) {
                codedOutputByteBufferNano.writeBool(3, reportReward);
            }
            boolean reportVideoComplete = this.reportVideoComplete;
            if (reportVideoComplete) {
                codedOutputByteBufferNano.writeBool(4, reportVideoComplete);
            }
            MideVexProto.AppLovinRewardParams appLovinRewardParams = this.appLovinRewardParams;
            if (appLovinRewardParams != null) {
                codedOutputByteBufferNano.writeMessage(5, appLovinRewardParams);
            }
            MideVexProto.TopOnRewardParams topOnRewardParams = this.topOnRewardParams;
            if (topOnRewardParams != null) {
                codedOutputByteBufferNano.writeMessage(6, topOnRewardParams);
            }
            MideVexProto.TradPlusRewardParams tradPlusRewardParams = this.tradPlusRewardParams;
            if (tradPlusRewardParams != null) {
                codedOutputByteBufferNano.writeMessage(7, tradPlusRewardParams);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        /**
         * Applies the same skip rules as writeTo, field by field. Any mismatch makes the precomputed
         * message length wrong.
         */
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            MideVexProto.MediaCacheParams mediaCacheParams = this.mediaCacheParams;
            if (mediaCacheParams != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, mediaCacheParams);
            }
            boolean reportClick = this.reportClick;
            if (reportClick) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(2, reportClick);
            }
            boolean reportReward = this.reportReward;
            if (!reportReward) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(3, reportReward);
            }
            boolean reportVideoComplete = this.reportVideoComplete;
            if (reportVideoComplete) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(4, reportVideoComplete);
            }
            MideVexProto.AppLovinRewardParams appLovinRewardParams = this.appLovinRewardParams;
            if (appLovinRewardParams != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(5, appLovinRewardParams);
            }
            MideVexProto.TopOnRewardParams topOnRewardParams = this.topOnRewardParams;
            if (topOnRewardParams != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(6, topOnRewardParams);
            }
            MideVexProto.TradPlusRewardParams tradPlusRewardParams = this.tradPlusRewardParams;
            return tradPlusRewardParams != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(7, tradPlusRewardParams) : computeSerializedSize;
        }

        /**
         * Tags 10, 42, 50 and 58 are length-delimited fields 1, 5, 6 and 7; for example 5<<3|2 = 42.
         * Tags 16, 24 and 32 are the varint bools of fields 2 to 4.
         */
        public MideVexProto.RewardParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag == 10) {
                    // A nested message is created the first time it is seen. A later occurrence merges
                    // into the same instance instead of replacing it.
                    if (this.mediaCacheParams == null) {
                        this.mediaCacheParams = new MideVexProto.MediaCacheParams();
                    }
                    codedInputByteBufferNano.readMessage(this.mediaCacheParams);
                } else if (readTag == 16) {
                    this.reportClick = codedInputByteBufferNano.readBool();
                } else if (readTag == 24) {
                    this.reportReward = codedInputByteBufferNano.readBool();
                } else if (readTag == 32) {
                    this.reportVideoComplete = codedInputByteBufferNano.readBool();
                } else if (readTag == 42) {
                    if (this.appLovinRewardParams == null) {
                        this.appLovinRewardParams = new MideVexProto.AppLovinRewardParams();
                    }
                    codedInputByteBufferNano.readMessage(this.appLovinRewardParams);
                } else if (readTag == 50) {
                    if (this.topOnRewardParams == null) {
                        this.topOnRewardParams = new MideVexProto.TopOnRewardParams();
                    }
                    codedInputByteBufferNano.readMessage(this.topOnRewardParams);
                } else if (readTag == 58) {
                    if (this.tradPlusRewardParams == null) {
                        this.tradPlusRewardParams = new MideVexProto.TradPlusRewardParams();
                    }
                    codedInputByteBufferNano.readMessage(this.tradPlusRewardParams);
                } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            }
        }

        public static MideVexProto.RewardParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MideVexProto.RewardParams(), data);
        }

        public static MideVexProto.RewardParams parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new MideVexProto.RewardParams().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Declares no fields. writeTo and computeSerializedSize are therefore inherited, and an instance
     * adds no field bytes of its own.
     */
    public static final class SplashParams extends ParcelableMessageNano {
        private static volatile MideVexProto.SplashParams[] _emptyArray;
        public static final Parcelable.Creator<MideVexProto.SplashParams> CREATOR = new ParcelableMessageNanoCreator<>(MideVexProto.SplashParams.class);

        public static MideVexProto.SplashParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.SplashParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SplashParams() {
            clear();
        }

        public MideVexProto.SplashParams clear() {
            this.cachedSize = -1;
            return this;
        }

        /**
         * Reads and discards every field until tag 0 (end of input) or until parseUnknownField returns
         * false on an end-group tag. Well-formed input of any content yields an empty instance.
         */
        public MideVexProto.SplashParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            int readTag;
            do {
                readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    break;
                }
            } while (WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag));
            return this;
        }

        /**
         * Starts from clear() defaults. Malformed bytes raise InvalidProtocolBufferNanoException
         * instead of returning a partial object.
         */
        public static MideVexProto.SplashParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MideVexProto.SplashParams(), data);
        }

        public static MideVexProto.SplashParams parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new MideVexProto.SplashParams().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Banner options with one flag in field 1. Its default, false, is never written.
     */
    public static final class TopOnBannerParams extends ParcelableMessageNano {
        private static volatile MideVexProto.TopOnBannerParams[] _emptyArray;
        public static final Parcelable.Creator<MideVexProto.TopOnBannerParams> CREATOR = new ParcelableMessageNanoCreator<>(MideVexProto.TopOnBannerParams.class);
        public boolean topOnClientRTB;

        public static MideVexProto.TopOnBannerParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.TopOnBannerParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public TopOnBannerParams() {
            clear();
        }

        public MideVexProto.TopOnBannerParams clear() {
            this.topOnClientRTB = false;
            this.cachedSize = -1;
            return this;
        }

        /**
         * topOnClientRTB is left out when false, so a default instance adds no field bytes. A reader
         * still gets false, because it starts from clear().
         */
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            boolean topOnClientRTB = this.topOnClientRTB;
            if (topOnClientRTB) {
                codedOutputByteBufferNano.writeBool(1, topOnClientRTB);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            boolean topOnClientRTB = this.topOnClientRTB;
            // Must agree with writeTo. When the flag is true it adds 2 bytes, one tag byte (8) and one
            // bool byte; otherwise nothing beyond the base size.
            return topOnClientRTB ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(1, topOnClientRTB) : computeSerializedSize;
        }

        public MideVexProto.TopOnBannerParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                // Tag 8 is field 1 with the varint wire type (1<<3|0). If the field appears twice, the
                // last value wins.
                if (readTag == 8) {
                    this.topOnClientRTB = codedInputByteBufferNano.readBool();
                } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            }
        }

        public static MideVexProto.TopOnBannerParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MideVexProto.TopOnBannerParams(), data);
        }

        public static MideVexProto.TopOnBannerParams parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new MideVexProto.TopOnBannerParams().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Interstitial options: topOnClientRTB in field 1 and appOpenAds in field 2, both false by
     * default.
     */
    public static final class TopOnInterstitialParams extends ParcelableMessageNano {
        private static volatile MideVexProto.TopOnInterstitialParams[] _emptyArray;
        public static final Parcelable.Creator<MideVexProto.TopOnInterstitialParams> CREATOR = new ParcelableMessageNanoCreator<>(MideVexProto.TopOnInterstitialParams.class);
        public boolean appOpenAds;
        public boolean topOnClientRTB;

        public static MideVexProto.TopOnInterstitialParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.TopOnInterstitialParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public TopOnInterstitialParams() {
            clear();
        }

        public MideVexProto.TopOnInterstitialParams clear() {
            this.topOnClientRTB = false;
            this.appOpenAds = false;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            boolean topOnClientRTB = this.topOnClientRTB;
            if (topOnClientRTB) {
                codedOutputByteBufferNano.writeBool(1, topOnClientRTB);
            }
            // appOpenAds is written even when false, unlike field 1. Every encoding therefore has at
            // least 2 bytes: tag 16 plus a 0 or 1 byte.
            codedOutputByteBufferNano.writeBool(2, this.appOpenAds);
            super.writeTo(codedOutputByteBufferNano);
        }

        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            boolean topOnClientRTB = this.topOnClientRTB;
            if (topOnClientRTB) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(1, topOnClientRTB);
            }
            // Counts field 2 unconditionally, to match writeTo. With both flags true the total is 4
            // bytes; with both false it is 2.
            return computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(2, this.appOpenAds);
        }

        public MideVexProto.TopOnInterstitialParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                // Tags 8 and 16 are fields 1 and 2, both varint bools. A repeated field overwrites the
                // earlier value.
                if (readTag == 8) {
                    this.topOnClientRTB = codedInputByteBufferNano.readBool();
                } else if (readTag == 16) {
                    this.appOpenAds = codedInputByteBufferNano.readBool();
                } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            }
        }

        public static MideVexProto.TopOnInterstitialParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MideVexProto.TopOnInterstitialParams(), data);
        }

        public static MideVexProto.TopOnInterstitialParams parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new MideVexProto.TopOnInterstitialParams().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Native express options. Same layout as the banner params: one bool in field 1, false by default.
     */
    public static final class TopOnNativeExpressParams extends ParcelableMessageNano {
        private static volatile MideVexProto.TopOnNativeExpressParams[] _emptyArray;
        public static final Parcelable.Creator<MideVexProto.TopOnNativeExpressParams> CREATOR = new ParcelableMessageNanoCreator<>(MideVexProto.TopOnNativeExpressParams.class);
        public boolean topOnClientRTB;

        public static MideVexProto.TopOnNativeExpressParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.TopOnNativeExpressParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public TopOnNativeExpressParams() {
            clear();
        }

        public MideVexProto.TopOnNativeExpressParams clear() {
            this.topOnClientRTB = false;
            this.cachedSize = -1;
            return this;
        }

        /**
         * The flag is written only when true, so a default instance adds no field bytes. Readers get
         * false from clear().
         */
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            boolean topOnClientRTB = this.topOnClientRTB;
            if (topOnClientRTB) {
                codedOutputByteBufferNano.writeBool(1, topOnClientRTB);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            boolean topOnClientRTB = this.topOnClientRTB;
            // Must match writeTo: 2 bytes for tag 8 and the value when true, else only the base size.
            return topOnClientRTB ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(1, topOnClientRTB) : computeSerializedSize;
        }

        public MideVexProto.TopOnNativeExpressParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                // Tag 8 is field 1 as a varint (1<<3|0). Unknown fields are skipped until end of input
                // or an end-group tag.
                if (readTag == 8) {
                    this.topOnClientRTB = codedInputByteBufferNano.readBool();
                } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            }
        }

        /**
         * Starts from clear() defaults. Malformed bytes raise InvalidProtocolBufferNanoException.
         */
        public static MideVexProto.TopOnNativeExpressParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MideVexProto.TopOnNativeExpressParams(), data);
        }

        public static MideVexProto.TopOnNativeExpressParams parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new MideVexProto.TopOnNativeExpressParams().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Wire form of the TopOn provider settings: one string field, number 1, holding appKey.
     */
    public static final class TopOnProviderParams extends
            ParcelableMessageNano {

        private static volatile MideVexProto.TopOnProviderParams[] _emptyArray;

        public String appKey;

        public TopOnProviderParams() {
            // Starts from the defaults, so appKey is "" rather than null on a new instance.
            clear();
        }

        public static MideVexProto.TopOnProviderParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.TopOnProviderParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static MideVexProto.TopOnProviderParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MideVexProto.TopOnProviderParams(), data);
        }

        public MideVexProto.TopOnProviderParams clear() {
            appKey = "";
            // -1 marks the cached serialized size as stale, so it is recomputed after a field changes.
            cachedSize = -1;
            return this;
        }

        public static final Parcelable.Creator<MideVexProto.TopOnProviderParams> CREATOR = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<MideVexProto.TopOnProviderParams>(
                MideVexProto.TopOnProviderParams.class);

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // appKey is counted even when empty, because writeTo always writes it. The two methods
            // must stay in step. Example: "abc" costs 1 tag + 1 length + 3 bytes = 5, and "" still
            // costs 2.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(1, this.appKey);
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            output.writeString(1, this.appKey);
            super.writeTo(output);
        }

        public static MideVexProto.TopOnProviderParams parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new MideVexProto.TopOnProviderParams().mergeFrom(input);
        }

        /**
         * Does not clear first, so a field missing from the input keeps its current value.
         */
        public MideVexProto.TopOnProviderParams mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of input.
                    case 0:
                        return this;
                    default: {
                        // Unknown fields are skipped. A false result means an end-group tag, which
                        // ends this message.
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited string.
                    case 10: {
                        this.appKey = input.readString();
                        break;
                    }
                }
            }
        }

    }

    /**
     * Wire form of the TopOn reward settings: one bool field, number 1.
     */
    public static final class TopOnRewardParams extends
            ParcelableMessageNano {

        /**
         * Shared zero-length array. It is volatile so the double-checked lazy init in emptyArray
         * publishes it safely.
         */
        private static volatile MideVexProto.TopOnRewardParams[] _emptyArray;

        /**
         * 是否启用TopOn的竞价能力。
         */
        public boolean topOnClientRTB;

        public TopOnRewardParams() {
            clear();
        }

        public static MideVexProto.TopOnRewardParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.TopOnRewardParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static MideVexProto.TopOnRewardParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MideVexProto.TopOnRewardParams(), data);
        }

        public MideVexProto.TopOnRewardParams clear() {
            topOnClientRTB = false;
            // -1 marks the cached serialized size as stale, so it is recomputed after a field changes.
            cachedSize = -1;
            return this;
        }

        public static final Parcelable.Creator<MideVexProto.TopOnRewardParams> CREATOR = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<MideVexProto.TopOnRewardParams>(
                MideVexProto.TopOnRewardParams.class);

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // false is the default and is left off the wire, adding 0 bytes. true adds 2: a 1-byte tag
            // and a 1-byte value. writeTo must skip it under the same condition.
            if (this.topOnClientRTB != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(1, this.topOnClientRTB);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.topOnClientRTB != false) {
                output.writeBool(1, this.topOnClientRTB);
            }
            super.writeTo(output);
        }

        public static MideVexProto.TopOnRewardParams parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new MideVexProto.TopOnRewardParams().mergeFrom(input);
        }

        /**
         * Merges into the current values. Fields absent from the input are left untouched.
         */
        public MideVexProto.TopOnRewardParams mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of input.
                    case 0:
                        return this;
                    default: {
                        // Unknown fields are skipped. A false result means an end-group tag, which
                        // stops parsing here.
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), a varint bool.
                    case 8: {
                        // If field 1 repeats, the last value read wins.
                        this.topOnClientRTB = input.readBool();
                        break;
                    }
                }
            }
        }

    }

    /**
     * Wire form of the TradPlus banner settings: one bool field, number 1.
     */
    public static final class TradPlusBannerParams extends
            ParcelableMessageNano {

        /**
         * Shared zero-length array. It is volatile so the double-checked lazy init in emptyArray
         * publishes it safely.
         */
        private static volatile MideVexProto.TradPlusBannerParams[] _emptyArray;

        /**
         * 是否启用TradPlus的RTB能力。
         */
        public boolean tradPlusClientRTB;

        public TradPlusBannerParams() {
            clear();
        }

        public static MideVexProto.TradPlusBannerParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.TradPlusBannerParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static MideVexProto.TradPlusBannerParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MideVexProto.TradPlusBannerParams(), data);
        }

        public MideVexProto.TradPlusBannerParams clear() {
            tradPlusClientRTB = false;
            // -1 invalidates the cached serialized size, so a later size query recomputes it.
            cachedSize = -1;
            return this;
        }

        /**
         * Android needs this public static CREATOR to rebuild the message from a Parcel.
         */
        public static final Parcelable.Creator<MideVexProto.TradPlusBannerParams> CREATOR = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<MideVexProto.TradPlusBannerParams>(
                MideVexProto.TradPlusBannerParams.class);

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A false flag is omitted and costs 0 bytes. A true flag costs 2: tag 8 plus a 1-byte
            // value. This must match the check in writeTo, or the cached size will differ from the
            // bytes written.
            if (this.tradPlusClientRTB != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(1, this.tradPlusClientRTB);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.tradPlusClientRTB != false) {
                output.writeBool(1, this.tradPlusClientRTB);
            }
            super.writeTo(output);
        }

        public static MideVexProto.TradPlusBannerParams parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new MideVexProto.TradPlusBannerParams().mergeFrom(input);
        }

        /**
         * Does not reset first, so fields missing from the input keep their prior values.
         */
        public MideVexProto.TradPlusBannerParams mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // 0 from readTag means the input is exhausted.
                    case 0:
                        return this;
                    default: {
                        // Fields this class does not know are skipped. False signals an end-group tag,
                        // which ends the message.
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 with wire type 0 (1 << 3 | 0).
                    case 8: {
                        this.tradPlusClientRTB = input.readBool();
                        break;
                    }
                }
            }
        }

    }

    /**
     * Wire form of the TradPlus interstitial settings: two bools, appOpenAds as field 1 and
     * tradPlusClientRTB as field 2.
     */
    public static final class TradPlusInterstitialParams extends
            ParcelableMessageNano {

        /**
         * Shared zero-length array. It is volatile so the double-checked lazy init in emptyArray
         * publishes it safely.
         */
        private static volatile MideVexProto.TradPlusInterstitialParams[] _emptyArray;

        /**
         * 是否该广告位为开屏广告位
         */
        public boolean appOpenAds;

        /**
         * 是否启用TradPlus的RTB能力。
         */
        public boolean tradPlusClientRTB;

        public TradPlusInterstitialParams() {
            clear();
        }

        public static MideVexProto.TradPlusInterstitialParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.TradPlusInterstitialParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static MideVexProto.TradPlusInterstitialParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MideVexProto.TradPlusInterstitialParams(), data);
        }

        public MideVexProto.TradPlusInterstitialParams clear() {
            appOpenAds = false;
            tradPlusClientRTB = false;
            // -1 marks the cached serialized size as stale, so it is recomputed after a field changes.
            cachedSize = -1;
            return this;
        }

        public static final Parcelable.Creator<MideVexProto.TradPlusInterstitialParams> CREATOR = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<MideVexProto.TradPlusInterstitialParams>(
                MideVexProto.TradPlusInterstitialParams.class);

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // appOpenAds is always counted, even when false, because writeTo always writes it.
            // tradPlusClientRTB is counted only when true. Example: both false gives 2 bytes, and both
            // true gives 4 bytes.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeBoolSize(1, this.appOpenAds);
            if (this.tradPlusClientRTB != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(2, this.tradPlusClientRTB);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Field 1 goes out even when false. Keep this in step with computeSerializedSize.
            output.writeBool(1, this.appOpenAds);
            if (this.tradPlusClientRTB != false) {
                output.writeBool(2, this.tradPlusClientRTB);
            }
            super.writeTo(output);
        }

        public static MideVexProto.TradPlusInterstitialParams parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new MideVexProto.TradPlusInterstitialParams().mergeFrom(input);
        }

        /**
         * Merges onto the existing values. Fields absent from the input are left as they were.
         */
        public MideVexProto.TradPlusInterstitialParams mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of input.
                    case 0:
                        return this;
                    default: {
                        // Unknown fields are skipped. A false result means an end-group tag, which
                        // ends this message.
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1, wire type 0 (1 << 3 | 0).
                    case 8: {
                        this.appOpenAds = input.readBool();
                        break;
                    }
                    // Tag 16 is field 2, wire type 0 (2 << 3 | 0).
                    case 16: {
                        this.tradPlusClientRTB = input.readBool();
                        break;
                    }
                }
            }
        }

    }

    /**
     * Wire form of the TradPlus native express settings: one bool field, number 1.
     */
    public static final class TradPlusNativeExpressParams extends
            ParcelableMessageNano {

        /**
         * Shared zero-length array. It is volatile so the double-checked lazy init in emptyArray
         * publishes it safely.
         */
        private static volatile MideVexProto.TradPlusNativeExpressParams[] _emptyArray;

        /**
         * 是否启用TradPlus的RTB能力。
         */
        public boolean tradPlusClientRTB;

        public TradPlusNativeExpressParams() {
            clear();
        }

        public static MideVexProto.TradPlusNativeExpressParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.TradPlusNativeExpressParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Throws InvalidProtocolBufferNanoException when the bytes are not a well-formed message.
         */
        public static MideVexProto.TradPlusNativeExpressParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MideVexProto.TradPlusNativeExpressParams(), data);
        }

        public MideVexProto.TradPlusNativeExpressParams clear() {
            tradPlusClientRTB = false;
            // -1 marks the cached serialized size as stale, so it is recomputed after a field changes.
            cachedSize = -1;
            return this;
        }

        public static final Parcelable.Creator<MideVexProto.TradPlusNativeExpressParams> CREATOR = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<MideVexProto.TradPlusNativeExpressParams>(
                MideVexProto.TradPlusNativeExpressParams.class);

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Only true is put on the wire: 1 tag byte plus 1 value byte, so 2 bytes. false adds
            // nothing. writeTo uses the same test, and the two must stay matched.
            if (this.tradPlusClientRTB != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(1, this.tradPlusClientRTB);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.tradPlusClientRTB != false) {
                output.writeBool(1, this.tradPlusClientRTB);
            }
            super.writeTo(output);
        }

        public static MideVexProto.TradPlusNativeExpressParams parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new MideVexProto.TradPlusNativeExpressParams().mergeFrom(input);
        }

        /**
         * Does not clear first, so a field missing from the input keeps its current value.
         */
        public MideVexProto.TradPlusNativeExpressParams mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of input.
                    case 0:
                        return this;
                    default: {
                        // Unknown fields are skipped. A false result means an end-group tag, which
                        // ends this message.
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), a varint bool. A repeated
                    // occurrence overwrites the earlier one.
                    case 8: {
                        this.tradPlusClientRTB = input.readBool();
                        break;
                    }
                }
            }
        }

    }

    /**
     * Wire form of the TradPlus reward settings: one bool field, number 1.
     */
    public static final class TradPlusRewardParams extends
            ParcelableMessageNano {

        /**
         * Shared zero-length array. It is volatile so the double-checked lazy init in emptyArray
         * publishes it safely.
         */
        private static volatile MideVexProto.TradPlusRewardParams[] _emptyArray;

        /**
         * 是否启用TradPlus的RTB能力。
         */
        public boolean tradPlusClientRTB;

        public TradPlusRewardParams() {
            clear();
        }

        public static MideVexProto.TradPlusRewardParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MideVexProto.TradPlusRewardParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static MideVexProto.TradPlusRewardParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MideVexProto.TradPlusRewardParams(), data);
        }

        public MideVexProto.TradPlusRewardParams clear() {
            tradPlusClientRTB = false;
            // -1 invalidates the cached serialized size, so a later size query recomputes it.
            cachedSize = -1;
            return this;
        }

        /**
         * Android needs this public static CREATOR to rebuild the message from a Parcel.
         */
        public static final Parcelable.Creator<MideVexProto.TradPlusRewardParams> CREATOR = new com.google.protobuf.nano.android.ParcelableMessageNanoCreator<MideVexProto.TradPlusRewardParams>(
                MideVexProto.TradPlusRewardParams.class);

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // The default false is skipped and adds 0 bytes. true adds 2 bytes, a tag and a value. The
            // same condition guards writeTo, and the two must agree.
            if (this.tradPlusClientRTB != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(1, this.tradPlusClientRTB);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.tradPlusClientRTB != false) {
                output.writeBool(1, this.tradPlusClientRTB);
            }
            super.writeTo(output);
        }

        public static MideVexProto.TradPlusRewardParams parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new MideVexProto.TradPlusRewardParams().mergeFrom(input);
        }

        public MideVexProto.TradPlusRewardParams mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // 0 from readTag means the input is exhausted.
                    case 0:
                        return this;
                    default: {
                        // Fields this class does not know are skipped. False signals an end-group tag,
                        // which stops parsing here.
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 with wire type 0 (1 << 3 | 0). The last occurrence wins.
                    case 8: {
                        this.tradPlusClientRTB = input.readBool();
                        break;
                    }
                }
            }
        }

    }
}
