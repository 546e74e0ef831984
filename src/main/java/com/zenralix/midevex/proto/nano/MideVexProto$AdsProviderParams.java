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

/**
 * Configuration for one ad provider. At most one of the rtb, applovin, topOn and admob messages is
 * held at a time. paramsCase_ records which one, and its value equals that message's field number
 * (4 to 7); 0 means none is set.
 */
public final class MideVexProto$AdsProviderParams extends ParcelableMessageNano {
    /**
     * Volatile so that other threads see the array built under the lock in emptyArray() only once
     * it is fully constructed.
     */
    private static volatile MideVexProto$AdsProviderParams[] _emptyArray;
    public static final Parcelable.Creator<MideVexProto$AdsProviderParams> CREATOR = new ParcelableMessageNanoCreator(MideVexProto$AdsProviderParams.class);
    public static final int ADMOB_FIELD_NUMBER = 7;
    public static final int APPLOVIN_FIELD_NUMBER = 5;
    public static final int RTB_FIELD_NUMBER = 4;
    public static final int TOPON_FIELD_NUMBER = 6;
    public String appId;
    public MideVexProto$AdsCacheParams[] cache;
    public String enabledProcesses;
    private Object params_;
    /**
     * Always change this together with params_. The getters and writeTo cast params_ based on this
     * value alone.
     */
    private int paramsCase_ = 0;
    public int provider;

    public static MideVexProto$AdsProviderParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MideVexProto$AdsProviderParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public MideVexProto$AdsProviderParams() {
        clear();
    }

    /**
     * Resets every field to its default. provider defaults to 1 and enabledProcesses to "*" rather
     * than zero and empty, so a message that omits them still reads back these values.
     */
    public MideVexProto$AdsProviderParams clear() {
        this.provider = 1;
        this.appId = "";
        this.cache = MideVexProto$AdsCacheParams.emptyArray();
        this.enabledProcesses = "*";
        clearParams();
        // -1 marks any cached serialized size as stale.
        this.cachedSize = -1;
        return this;
    }

    public int getParamsCase() {
        return this.paramsCase_;
    }

    public MideVexProto$AdsProviderParams clearParams() {
        this.paramsCase_ = 0;
        this.params_ = null;
        return this;
    }

    public boolean hasRtb() {
        return this.paramsCase_ == 4;
    }

    public MideVexProto$RTBProviderParams getRtb() {
        if (this.paramsCase_ == 4) {
            return (MideVexProto$RTBProviderParams) this.params_;
        }
        return null;
    }

    /**
     * Replaces whichever provider message was set before, as the other setters do. Null is
     * rejected, so a nonzero case always has a non-null params_.
     */
    public MideVexProto$AdsProviderParams setRtb(MideVexProto$RTBProviderParams value) {
        Objects.requireNonNull(value);
        this.paramsCase_ = 4;
        this.params_ = value;
        return this;
    }

    public boolean hasApplovin() {
        return this.paramsCase_ == 5;
    }

    public MideVexProto$AppLovinProviderParams getApplovin() {
        if (this.paramsCase_ == 5) {
            return (MideVexProto$AppLovinProviderParams) this.params_;
        }
        return null;
    }

    public MideVexProto$AdsProviderParams setApplovin(MideVexProto$AppLovinProviderParams value) {
        Objects.requireNonNull(value);
        this.paramsCase_ = 5;
        this.params_ = value;
        return this;
    }

    public boolean hasTopOn() {
        return this.paramsCase_ == 6;
    }

    public MideVexProto$TopOnProviderParams getTopOn() {
        if (this.paramsCase_ == 6) {
            return (MideVexProto$TopOnProviderParams) this.params_;
        }
        return null;
    }

    public MideVexProto$AdsProviderParams setTopOn(MideVexProto$TopOnProviderParams value) {
        Objects.requireNonNull(value);
        this.paramsCase_ = 6;
        this.params_ = value;
        return this;
    }

    public boolean hasAdmob() {
        return this.paramsCase_ == 7;
    }

    public MideVexProto$AdmobProviderParams getAdmob() {
        if (this.paramsCase_ == 7) {
            return (MideVexProto$AdmobProviderParams) this.params_;
        }
        return null;
    }

    public MideVexProto$AdsProviderParams setAdmob(MideVexProto$AdmobProviderParams value) {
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
        MideVexProto$AdsCacheParams[] currentCache = this.cache;
        if (currentCache != null && currentCache.length > 0) {
            int i = 0;
            while (true) {
                MideVexProto$AdsCacheParams[] cacheArray = this.cache;
                if (i >= cacheArray.length) {
                    break;
                }
                MideVexProto$AdsCacheParams element = cacheArray[i];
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
        MideVexProto$AdsCacheParams[] currentCache = this.cache;
        if (currentCache != null && currentCache.length > 0) {
            int i = 0;
            while (true) {
                MideVexProto$AdsCacheParams[] cacheArray = this.cache;
                if (i >= cacheArray.length) {
                    break;
                }
                MideVexProto$AdsCacheParams element = cacheArray[i];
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

    public MideVexProto$AdsProviderParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    MideVexProto$AdsCacheParams[] currentCache = this.cache;
                    if (currentCache == null) {
                        index = 0;
                    } else {
                        index = currentCache.length;
                    }
                    // Incoming entries are appended to any existing cache rather than replacing
                    // it. For example, 2 entries already held plus 3 incoming give a 5-element
                    // array filled at indices 2 to 4.
                    MideVexProto$AdsCacheParams[] newArray = new MideVexProto$AdsCacheParams[(index + length)];
                    if (index != 0) {
                        System.arraycopy(currentCache, 0, newArray, 0, index);
                    }
                    while (index < newArray.length - 1) {
                        MideVexProto$AdsCacheParams element = new MideVexProto$AdsCacheParams();
                        newArray[index] = element;
                        input.readMessage(element);
                        // Consumes the tag-26 header of the next entry. The last entry is read
                        // after the loop without this step, so the outer loop reads whatever tag
                        // follows.
                        input.readTag();
                        index++;
                    }
                    MideVexProto$AdsCacheParams element2 = new MideVexProto$AdsCacheParams();
                    newArray[index] = element2;
                    input.readMessage(element2);
                    this.cache = newArray;
                } else if (tag == 34) {
                    // If this case is already set, the incoming message is merged into the
                    // existing one. A message of a different case is discarded and replaced by a
                    // fresh one.
                    if (this.paramsCase_ != 4) {
                        this.params_ = new MideVexProto$RTBProviderParams();
                    }
                    input.readMessage((MessageNano) this.params_);
                    this.paramsCase_ = 4;
                } else if (tag == 42) {
                    if (this.paramsCase_ != 5) {
                        this.params_ = new MideVexProto$AppLovinProviderParams();
                    }
                    input.readMessage((MessageNano) this.params_);
                    this.paramsCase_ = 5;
                } else if (tag == 50) {
                    if (this.paramsCase_ != 6) {
                        this.params_ = new MideVexProto$TopOnProviderParams();
                    }
                    input.readMessage((MessageNano) this.params_);
                    this.paramsCase_ = 6;
                } else if (tag == 58) {
                    if (this.paramsCase_ != 7) {
                        this.params_ = new MideVexProto$AdmobProviderParams();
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

    public static MideVexProto$AdsProviderParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (MideVexProto$AdsProviderParams) MessageNano.mergeFrom(new MideVexProto$AdsProviderParams(), data);
    }

    public static MideVexProto$AdsProviderParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new MideVexProto$AdsProviderParams().mergeFrom(input);
    }
}
