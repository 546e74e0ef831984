/*
 * Gathers unrelated helpers behind one class whose int mode field picks how its interface methods
 * behave: construct returns a TreeSet, ArrayList or TreeMap, getChunkSize returns 0 or 4, and
 * encode either writes single codes and digit pairs (mode 8) or packs 6-bit values four at a time
 * through unpackChunk. encode reads and advances a shared EncoderState (input, index, output,
 * phase, tail), so each call consumes some input and may hand the next call to another phase. c
 * turns a crash-reporting settings JSON into a settings object with an absolute expiry time. The
 * static helpers open screens, show the rate dialog and fetch shared managers and stored
 * attribution data, and the log methods do nothing.
 */
package app.util4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.internal.ObjectConstructor;
import com.zenralix.attribute.AttributionInfo;
import com.manager.brilliant.cimini.function.ads.AdsLoaderControl;
import com.manager.brilliant.cimini.function.clean.tiktok.TikTokCleanManager;
import com.manager.brilliant.cimini.function.clean.tiktok.TikTokCleaner;
import com.manager.brilliant.cimini.function.files.core.control.FileDataProvider;
import com.manager.brilliant.cimini.function.networkspeed.MMNetworkSpeedActivity;
import com.manager.brilliant.cimini.function.rateus.RateUsDialog;

import common.FileManagerLog;
import encoder.Encoder;
import encoder.EncoderState;
import logging.LogStore;
import u5.PrefFactory;
import app.preferences.ProtoSharedPreferences;
import util.AppUsageContentKt;
import values.ValueHolder;
import kotlinx.coroutines.e0_2;

import java.util.ArrayList;
import java.util.TreeMap;
import java.util.TreeSet;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

public final class AttributionHelper implements LogStore, com.google.firebase.crashlytics.internal.settings.e_2, ObjectConstructor, Encoder {

    /**
     * Selects the branch taken by construct, encode and getChunkSize; values other than 4, 5 and 8
     * fall through to each method's default.
     */
    public int mode;

    public AttributionHelper() {
        // Default mode 7 matches no special case, so construct gives a TreeMap, getChunkSize gives
        // 4 and encode takes the packing branch.
        mode = 7;
    }

    public AttributionHelper(int i) {
        mode = i;
    }

    // Packs up to four 6-bit values into up to three 8-bit characters.
    public static String unpackChunk(StringBuilder sb) {

        int length = sb.length() - 0;
        // Empty input has nothing to pack, so it throws instead of returning a zero character.
        if (length == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }

        int first = sb.charAt(0);
        int second = length >= 2 ? sb.charAt(1) : 0;
        int third = length >= 3 ? sb.charAt(2) : 0;
        // Missing positions count as zero; for values 1, 2, 3, 4 packed is 270532 and the output
        // is the characters 4, 32, 196, while two values yield only two characters.
        int packed = (first << 18) + (second << 12) + (third << 6) + (length >= 4 ? sb.charAt(3) : 0);

        StringBuilder result = new StringBuilder(3);
        // Each output character is one byte of the 24-bit packed value, high byte first.
        result.append((char) ((packed >> 16) & 255));
        if (length >= 2) {
            result.append((char) ((packed >> 8) & 255));
        }
        if (length >= 3) {
            result.append((char) (packed & 255));
        }
        return result.toString();
    }




    public final void openNetworkSpeed(Context context, boolean fromRecall) {
        com.bumptech.glide.d.j(context, "context");
        Intent intent = new Intent(context, MMNetworkSpeedActivity.class);
        // Only a context that is not an Activity gets extra intent flags before the launch.
        if (!(context instanceof Activity)) {
            intent.setFlags(268435456);
        }
        intent.putExtra("key_is_from_recall", fromRecall);
        context.startActivity(intent);
    }


    public AttributionHelper(int i, int ignored) {
        // Modes 11 to 29 are kept and any other value becomes 10, so (35, 0) gives mode 10; the
        // second argument is never read.
        this(i >= 11 && i <= 29 ? i : 10);
    }
    public static FileDataProvider getFileControl() {
        return (FileDataProvider) FileDataProvider.instance.getValue();
    }
    public static void showRateUsDialog(FragmentManager fragmentManager, String str) {
        // Once the state is saved or the manager is destroyed, showing a fragment would fail, so
        // the call is skipped.
        if (fragmentManager.isDestroyed() || fragmentManager.isStateSaved()) {
            return;
        }
        RateUsDialog rateUsDialog = new RateUsDialog();
        rateUsDialog.setArguments(BundleKt.bundleOf(new Pair("source", str)));

        // An existing dialog under the same tag is dismissed first so two copies do not stack.
        Fragment findFragmentByTag = fragmentManager.findFragmentByTag("RateUsDialog");
        RateUsDialog oldInstance = findFragmentByTag instanceof RateUsDialog ? (RateUsDialog) findFragmentByTag : null;

        try {
            if (oldInstance != null) {
                oldInstance.dismissAllowingStateLoss();
            }
            // Any failure from dismissing or showing is swallowed, so the caller gets no signal
            // that the dialog did not appear.
            rateUsDialog.show(fragmentManager, "RateUsDialog");
        } catch (Exception unused) {
        }
    }
    public static TikTokCleanManager getTikTokCleaner() {
        return (TikTokCleanManager) TikTokCleaner.instance.getValue();
    }
    public static AttributionInfo getAttributeHelper(Context context) {
        ProtoSharedPreferences protoSharedPreferences = PrefFactory.getInstance(context).getStore("attribute_helper");
        AttributionInfo attrInfo = new AttributionInfo(protoSharedPreferences);
        // A missing or empty attribution id means nothing was recorded, so null is returned rather
        // than an empty object.
        if (TextUtils.isEmpty(attrInfo.attributionId)) {
            return null;
        }
        return attrInfo;
    }
    public static AdsLoaderControl getAdsManager() {
        return (AdsLoaderControl) AdsLoaderControl.instanceHolder.getValue();
    }
    public static AttributionHelper instance = null;
    /**
     * Any object argument fixes mode 1; the argument itself is not kept.
     */
    public AttributionHelper(Object obj) {
        this(1);
    }
    /**
     * A ValueHolder argument selects this more specific overload and mode 2; the holder is not
     * kept.
     */
    public AttributionHelper(ValueHolder holder) {
        this(2);
    }

    @Override
    public final void close() {
    }
    /**
     * Returns null because no log text is kept.
     */
    @Override
    public final String readLog() {
        return null;
    }
    @Override
    public final com.google.firebase.crashlytics.internal.settings.b c(FileManagerLog fileManagerLog, JSONObject jSONObject) throws JSONException {
        // The settings version is read but its value is not used.
        jSONObject.optInt("settings_version", 0);
        // Cache duration is in seconds and defaults to 3600 when absent.
        int optInt2 = jSONObject.optInt("cache_duration", 3600);
        com.facebook.f_2 exceptionEventLimits;
        // Without a session object the event limit falls back to 8, the same default an empty
        // session gives.
        if (jSONObject.has("session")) {
            JSONObject jSONObject2 = jSONObject.getJSONObject("session");
            exceptionEventLimits = new com.facebook.f_2(jSONObject2.optInt("max_custom_exception_events", 8), 4);
        } else {
            exceptionEventLimits = new com.facebook.f_2(new JSONObject().optInt("max_custom_exception_events", 8), 4);
        }
        double optDouble = jSONObject.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double optDouble2 = jSONObject.optDouble("on_demand_backoff_base", 1.2d);
        int optInt3 = jSONObject.optInt("on_demand_backoff_step_duration_seconds", 60);
        // features is required: getJSONObject throws JSONException when it is missing, ending the
        // parse.
        JSONObject jSONObject3 = jSONObject.getJSONObject("features");
        com.google.firebase.crashlytics.internal.settings.a_2 featureFlags = new com.google.firebase.crashlytics.internal.settings.a_2(jSONObject3.optBoolean("collect_reports", true), jSONObject3.optBoolean("collect_anrs", false));
        // Widening to long before multiplying keeps the seconds-to-milliseconds conversion from
        // overflowing int; 3600 gives an expiry 3,600,000 ms after now unless expires_at is
        // present.
        long cacheDuration = optInt2;
        return new com.google.firebase.crashlytics.internal.settings.b(jSONObject.has("expires_at") ? jSONObject.optLong("expires_at") : (cacheDuration * 1000) + System.currentTimeMillis(), exceptionEventLimits, featureFlags, optDouble, optDouble2, optInt3);
    }

    @Override
    public final Object construct() {
        // Mode 4 gives a TreeSet, mode 5 an ArrayList, and every other mode, including the default
        // 7, a TreeMap.
        switch (mode) {
            case 4:
                return new TreeSet();
            case 5:
                return new ArrayList();
            default:
                return new TreeMap();
        }
    }
    @Override
    public final void encode(EncoderState encoderState) {
        int read_count;
        String in_buffer = encoderState.input;
        switch (mode) {
            case 8:
                // Counts consecutive ASCII digits from the current index; for input 123x at index
                // 0 the count is 3.
                int pos = encoderState.index;
                int length = in_buffer.length();
                if (pos < length) {
                    int charAt = in_buffer.charAt(pos);
                    read_count = 0;
                    while (charAt >= 48 && charAt <= 57 && pos < length) {
                        read_count++;
                        pos++;
                        if (pos < length) {
                            charAt = in_buffer.charAt(pos);
                        }
                    }
                } else {
                    read_count = 0;
                }
                // Fewer than two digits means no pair can be formed, so one code is handled alone
                // or the encoder switches mode.
                if (read_count < 2) {
                    int read_code = encoderState.readCode();
                    // With chunk size 0, a look-ahead result of 0 means staying in this mode.
                    int nextMode = e0_2.B(in_buffer, encoderState.index, getChunkSize());
                    if (nextMode == getChunkSize()) {
                        if (e0_2.w((char) read_code)) {
                            // Extended characters are written with a shift prefix.
                            encoderState.write('\u00eb');
                            // -128 + code + 1 maps code 200 to 73 after the prefix.
                            encoderState.write((char) ((-128) + read_code + 1));
                            encoderState.index++;
                            return;
                        } else {
                            // Plain codes are written shifted up by one, so code 65 becomes 66.
                            encoderState.write((char) (read_code + 1));
                            encoderState.index++;
                            return;
                        }
                    }
                    // Switch to the mode chosen by the look-ahead.
                    if (nextMode == 1) {
                        encoderState.write('\u00e6');
                        // Setting phase hands the next encode call to the chosen mode; index is
                        // not advanced, so that mode reads the same input.
                        encoderState.phase = 1;
                        return;
                    } else if (nextMode == 2) {
                        encoderState.write((char) 239);
                        encoderState.phase = 2;
                        return;
                    } else if (nextMode == 3) {
                        encoderState.write((char) 238);
                        encoderState.phase = 3;
                        return;
                    } else if (nextMode == 4) {
                        encoderState.write((char) 240);
                        encoderState.phase = 4;
                        return;
                    } else if (nextMode != 5) {
                        throw new IllegalStateException(AppUsageContentKt.concat("Illegal mode: ", nextMode));
                    } else {
                        encoderState.write('\u00e7');
                        encoderState.phase = 5;
                        return;
                    }
                }
                // Two consecutive digits are written as a single value.
                char charAt2 = in_buffer.charAt(encoderState.index);
                char charAt3 = in_buffer.charAt(encoderState.index + 1);
                // Reaching the pair step with non-digits throws instead of writing a wrong value.
                if ((charAt2 < '0' || charAt2 > '9') || (charAt3 < '0' || charAt3 > '9')) {
                    throw new IllegalArgumentException("not digits: " + charAt2 + charAt3);
                } else {
                    // Both digits are folded into one output character and two input positions are
                    // consumed.
                    encoderState.write((char) AppUsageContentKt.sum(charAt3, -48, (charAt2 - '0') * 10, 130));
                    encoderState.index += 2;
                    return;
                }
            default:
                // sb collects 6-bit values until four are ready to be packed into three output
                // characters.
                StringBuilder sb = new StringBuilder();
                StringBuilder codewords = encoderState.output;
                while (encoderState.hasMore()) {
                    int read_code2 = encoderState.readCode();
                    // Codes 32 to 63 are stored as they are and 64 to 94 lose 64, so both ranges
                    // fit in six bits; code 65 becomes 1.
                    if (read_code2 >= 32 && read_code2 <= 63) {
                        sb.append((char) read_code2);
                    } else if (read_code2 < 64 || read_code2 > 94) {
                        e0_2.u((char) read_code2);
                        throw null;
                    } else {
                        sb.append((char) (read_code2 - 64));
                    }
                    encoderState.index++;
                    if (sb.length() >= 4) {
                        codewords.append(unpackChunk(sb));
                        sb.delete(0, 4);
                        // After each full chunk the look-ahead decides whether to leave packing;
                        // leaving resets phase to 0 and stops reading.
                        if (e0_2.B(in_buffer, encoderState.index, getChunkSize()) != getChunkSize()) {
                            encoderState.phase = 0;
                            break;
                        }
                    }
                }
                // Value 31 is appended as an end marker, so count below is at least 1 and holds
                // the leftover values plus the marker.
                sb.append((char) 31);
                try {
                    int count = sb.length();
                    if (count == 0) {
                        return;
                    }
                    // When only the marker is left, input is used up and the capacity left in tail
                    // is at most 2, the marker is not written.
                    if (count == 1) {
                        encoderState.seek(encoderState.tell());
                        int limit = encoderState.tail.limit - encoderState.tell();
                        int inputLength = in_buffer.length();
                        int remaining = inputLength - encoderState.offset;
                        int position = encoderState.index;
                        if (remaining - position == 0 && limit <= 2) {
                            return;
                        }
                    }
                    if (count > 4) {
                        throw new IllegalStateException("Count must not exceed 4");
                    }
                    // extra counts the real values before the marker; three values plus the marker
                    // give count 4 and extra 3.
                    int extra = count - 1;
                    String unpackChunk = unpackChunk(sb);
                    // atEnd starts true only when input is used up and at most two real values
                    // remain.
                    boolean atEnd = !encoderState.hasMore() && extra <= 2;
                    if (extra <= 2) {
                        encoderState.seek(encoderState.tell() + extra);
                        // If at least three positions remain after reserving extra, the chunk is
                        // written after all and atEnd is cleared.
                        if (encoderState.tail.limit - encoderState.tell() >= 3) {
                            encoderState.seek(encoderState.tell() + unpackChunk.length());
                            atEnd = false;
                        }
                    }
                    if (atEnd) {
                        // Otherwise tail is dropped and index moves back by extra, so those inputs
                        // are read again by the next phase.
                        encoderState.tail = null;
                        encoderState.index -= extra;
                    } else {
                        codewords.append(unpackChunk);
                    }
                    return;
                } finally {
                    // Phase returns to 0 on every exit, including the early returns and thrown
                    // exceptions.
                    encoderState.phase = 0;
                }
        }
    }
    /**
     * Messages are dropped.
     */
    @Override
    public final void write(long timestamp, String message) {
    }

    /**
     * Mode 8 reports 0 and all other modes 4; encode compares each look-ahead result with this
     * value to decide whether to stay in its current mode.
     */
    public final int getChunkSize() {
        switch (mode) {
            case 8:
                return 0;
            default:
                return 4;
        }
    }

}
