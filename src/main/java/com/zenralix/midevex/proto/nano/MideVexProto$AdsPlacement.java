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
 * One ad placement: an optional base message plus at most one params message. A oneof is kept as
 * params_ together with paramsCase_, which holds the set field number, or 0 for none. The
 * *_FIELD_NUMBER constants equal both the wire field number and the paramsCase_ value of each
 * params type.
 */
public final class MideVexProto$AdsPlacement extends ParcelableMessageNano {
    public static final int BANNEREXPRESS_FIELD_NUMBER = 9;
    public static final int CONTENTEXPRESS_FIELD_NUMBER = 11;
    public static final Parcelable.Creator<MideVexProto$AdsPlacement> CREATOR = new ParcelableMessageNanoCreator<>(MideVexProto$AdsPlacement.class);
    public static final int DRAWEXPRESS_FIELD_NUMBER = 6;
    public static final int EXTINTERSTITIALEXPRESS_FIELD_NUMBER = 8;
    public static final int FULLSCREENVIDEO_FIELD_NUMBER = 4;
    public static final int INTERSTITIALEXPRESS_FIELD_NUMBER = 7;
    public static final int NATIVEEXPRESS_FIELD_NUMBER = 5;
    public static final int NATIVE_FIELD_NUMBER = 10;
    public static final int REWARDVIDEO_FIELD_NUMBER = 3;
    public static final int RTB_FIELD_NUMBER = 12;
    public static final int SPLASH_FIELD_NUMBER = 2;
    private static volatile MideVexProto$AdsPlacement[] _emptyArray;
    public MideVexProto$BaseAdsPlacement base;
    /**
     * The invariant is that params_ is non-null and of the type matching paramsCase_ whenever
     * paramsCase_ is non-zero. The MessageNano casts and the typed getters rely on it.
     */
    private Object params_;
    private int paramsCase_ = 0;

    public static MideVexProto$AdsPlacement[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$AdsPlacement[0];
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
    public MideVexProto$AdsPlacement clearParams() {
        this.paramsCase_ = 0;
        this.params_ = null;
        return this;
    }

    public static MideVexProto$AdsPlacement parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MideVexProto$AdsPlacement(), data);
    }

    public static MideVexProto$AdsPlacement parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new MideVexProto$AdsPlacement().mergeFrom(codedInputByteBufferNano);
    }

    public MideVexProto$AdsPlacement() {
        clear();
    }

    /**
     * Clears base and params. A cachedSize of -1 forces the size to be recomputed before the next
     * write.
     */
    public MideVexProto$AdsPlacement clear() {
        this.base = null;
        clearParams();
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        MideVexProto$BaseAdsPlacement basePlacement = this.base;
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
        MideVexProto$BaseAdsPlacement basePlacement = this.base;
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
    public MideVexProto$AdsPlacement mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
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
                    this.base = new MideVexProto$BaseAdsPlacement();
                }
                codedInputByteBufferNano.readMessage(this.base);
            } else if (readTag == 18) {
                // When the same case is already set, the incoming bytes merge into the existing
                // params. When a different case was set, a fresh object replaces it, so the last
                // params field on the wire decides the case.
                if (this.paramsCase_ != 2) {
                    this.params_ = new MideVexProto$SplashParams();
                }
                codedInputByteBufferNano.readMessage((MessageNano) this.params_);
                // The case is set after the read, so it always names the type that params_ now
                // holds.
                this.paramsCase_ = 2;
            } else if (readTag == 26) {
                if (this.paramsCase_ != 3) {
                    this.params_ = new MideVexProto$RewardParams();
                }
                codedInputByteBufferNano.readMessage((MessageNano) this.params_);
                this.paramsCase_ = 3;
            } else if (readTag == 34) {
                if (this.paramsCase_ != 4) {
                    this.params_ = new MideVexProto$FullScreenVideoParams();
                }
                codedInputByteBufferNano.readMessage((MessageNano) this.params_);
                this.paramsCase_ = 4;
            } else if (readTag == 42) {
                if (this.paramsCase_ != 5) {
                    this.params_ = new MideVexProto$NativeExpressParams();
                }
                codedInputByteBufferNano.readMessage((MessageNano) this.params_);
                this.paramsCase_ = 5;
            } else if (readTag == 50) {
                if (this.paramsCase_ != 6) {
                    this.params_ = new MideVexProto$DrawExpressParams();
                }
                codedInputByteBufferNano.readMessage((MessageNano) this.params_);
                this.paramsCase_ = 6;
            } else if (readTag == 58) {
                if (this.paramsCase_ != 7) {
                    this.params_ = new MideVexProto$InterstitialExpressParams();
                }
                codedInputByteBufferNano.readMessage((MessageNano) this.params_);
                this.paramsCase_ = 7;
            } else if (readTag == 66) {
                if (this.paramsCase_ != 8) {
                    this.params_ = new MideVexProto$ExtInterstitialExpressParams();
                }
                codedInputByteBufferNano.readMessage((MessageNano) this.params_);
                this.paramsCase_ = 8;
            } else if (readTag == 74) {
                if (this.paramsCase_ != 9) {
                    this.params_ = new MideVexProto$BannerExpressParams();
                }
                codedInputByteBufferNano.readMessage((MessageNano) this.params_);
                this.paramsCase_ = 9;
            } else if (readTag == 82) {
                if (this.paramsCase_ != 10) {
                    this.params_ = new MideVexProto$NativeParams();
                }
                codedInputByteBufferNano.readMessage((MessageNano) this.params_);
                this.paramsCase_ = 10;
            } else if (readTag == 90) {
                if (this.paramsCase_ != 11) {
                    this.params_ = new MideVexProto$ContentExpressParams();
                }
                codedInputByteBufferNano.readMessage((MessageNano) this.params_);
                this.paramsCase_ = 11;
            } else if (readTag == 98) {
                if (this.paramsCase_ != 12) {
                    this.params_ = new MideVexProto$RTBPlacementParams();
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
    public MideVexProto$SplashParams getSplash() {
        if (this.paramsCase_ == 2) {
            return (MideVexProto$SplashParams) this.params_;
        }
        return null;
    }

    /**
     * Replaces whatever params were set, of any type. A null argument throws NullPointerException
     * through throw null, which keeps the case/object invariant intact.
     */
    public MideVexProto$AdsPlacement setSplash(MideVexProto$SplashParams params) {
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

    public MideVexProto$RewardParams getRewardVideo() {
        if (this.paramsCase_ == 3) {
            return (MideVexProto$RewardParams) this.params_;
        }
        return null;
    }

    public MideVexProto$AdsPlacement setRewardVideo(MideVexProto$RewardParams params) {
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

    public MideVexProto$FullScreenVideoParams getFullScreenVideo() {
        if (this.paramsCase_ == 4) {
            return (MideVexProto$FullScreenVideoParams) this.params_;
        }
        return null;
    }

    public MideVexProto$AdsPlacement setFullScreenVideo(MideVexProto$FullScreenVideoParams params) {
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

    public MideVexProto$NativeExpressParams getNativeExpress() {
        if (this.paramsCase_ == 5) {
            return (MideVexProto$NativeExpressParams) this.params_;
        }
        return null;
    }

    public MideVexProto$AdsPlacement setNativeExpress(MideVexProto$NativeExpressParams params) {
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

    public MideVexProto$DrawExpressParams getDrawExpress() {
        if (this.paramsCase_ == 6) {
            return (MideVexProto$DrawExpressParams) this.params_;
        }
        return null;
    }

    public MideVexProto$AdsPlacement setDrawExpress(MideVexProto$DrawExpressParams params) {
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

    public MideVexProto$InterstitialExpressParams getInterstitialExpress() {
        if (this.paramsCase_ == 7) {
            return (MideVexProto$InterstitialExpressParams) this.params_;
        }
        return null;
    }

    public MideVexProto$AdsPlacement setInterstitialExpress(MideVexProto$InterstitialExpressParams params) {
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

    public MideVexProto$ExtInterstitialExpressParams getExtInterstitialExpress() {
        if (this.paramsCase_ == 8) {
            return (MideVexProto$ExtInterstitialExpressParams) this.params_;
        }
        return null;
    }

    public MideVexProto$AdsPlacement setExtInterstitialExpress(MideVexProto$ExtInterstitialExpressParams params) {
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

    public MideVexProto$BannerExpressParams getBannerExpress() {
        if (this.paramsCase_ == 9) {
            return (MideVexProto$BannerExpressParams) this.params_;
        }
        return null;
    }

    public MideVexProto$AdsPlacement setBannerExpress(MideVexProto$BannerExpressParams params) {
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

    public MideVexProto$NativeParams getNative() {
        if (this.paramsCase_ == 10) {
            return (MideVexProto$NativeParams) this.params_;
        }
        return null;
    }

    public MideVexProto$AdsPlacement setNative(MideVexProto$NativeParams params) {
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

    public MideVexProto$ContentExpressParams getContentExpress() {
        if (this.paramsCase_ == 11) {
            return (MideVexProto$ContentExpressParams) this.params_;
        }
        return null;
    }

    public MideVexProto$AdsPlacement setContentExpress(MideVexProto$ContentExpressParams params) {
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

    public MideVexProto$RTBPlacementParams getRtb() {
        if (this.paramsCase_ == 12) {
            return (MideVexProto$RTBPlacementParams) this.params_;
        }
        return null;
    }

    /**
     * Same contract as the other setters: field 12, and a null argument throws
     * NullPointerException.
     */
    public MideVexProto$AdsPlacement setRtb(MideVexProto$RTBPlacementParams params) {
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
