/*
 * Coordinates Google UMP consent: one shared instance holds UMP's ConsentInformation, a settings
 * store and a one-shot latch. requestConsentInfo starts a UMP update and gives its listeners a
 * FormLoadCallback, which applies SDK consent and counts the latch down once canRequestAds is
 * true. BypassPrefsListener, registered in the constructor, does the same when key_bypass_ump
 * changes. canRequestAds checks the bypass flag, then a timed cache written by cacheCanRequestAds,
 * then UMP. applyThirdPartyConsent reads IAB TCF strings from default shared preferences to
 * configure each SDK whose class is present.
 */
package consent;

import com.manager.brilliant.cimini.function.simplify.ConsentFormCallback;

import core.EventBuilder;

import u5.AppSettings;
import u5.PrefFactory;

import app.preferences.PagePrefsEditor;
import app.preferences.ProtoSharedPreferences;

import umpflow.ConsentUpdateFailureListener;
import umpflow.ConsentUpdateSuccessListener;

import utils.ClassUtils;
import utils.Events;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.facebook.ads.AdSettings;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.inmobi.sdk.InMobiSdk;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.unity3d.ads.metadata.MetaData;
import com.vungle.ads.VunglePrivacySettings;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class ConsentManager {

    /**
     * Filled by getInstance; direct constructor calls do not set it.
     */
    public static ConsentManager instance;
    public final Context context;
    public final ConsentInformation consentInfo;
    /**
     * Starts at one, so the first countDown releases all waiters and later countdowns do nothing;
     * it never resets for this instance.
     */
    public final CountDownLatch consentLatch = new CountDownLatch(1);
    /**
     * Store named midevex_userinfo. It is read as SharedPreferences and also cast to
     * ProtoSharedPreferences, so any other store type would throw ClassCastException.
     */
    public final AppSettings settings;

    /**
     * Returns a singleton ConsentManager instance.
     * @param context the application context
     */
    public static synchronized ConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Each direct call makes a separate manager with its own latch and registers its own bypass
     * listener on the store.
     */
    public ConsentManager(Context context) {
        this.context = context;
        settings = PrefFactory.get(context).getStore("midevex_userinfo");
        this.consentInfo = UserMessagingPlatform.getConsentInformation(context);
        ((ProtoSharedPreferences) settings).registerKeyListener("key_bypass_ump", new BypassPrefsListener(this, context));
    }

    /**
     * Returns whether the IAB additional consent string grants consent to the given vendor.
     */
    public static boolean hasAdditionalConsent(int vendorId, Context context) {
        String addtlConsent = PreferenceManager.getDefaultSharedPreferences(context).getString("IABTCF_AddtlConsent", "");
        Boolean granted = Boolean.TRUE;
        boolean valid;
        // Strings shorter than 2 characters, such as the empty default, are invalid.
        if (addtlConsent != null && addtlConsent.length() >= 2) {
            // Limit -1 keeps empty trailing parts, so "1~" splits into two parts with an empty
            // vendor list, which the pattern accepts.
            String[] parts = addtlConsent.split("~", -1);
            // Version 1 has the form "1~ids" and version 2 the form "2~ids~dv.ids", where each id
            // list is dot-separated digits.
            if (parts.length == 2 && "1".equals(parts[0])) {
                valid = Pattern.matches("(\\d+(\\.\\d+)*)?", parts[1]);
            } else if (parts.length == 3 && "2".equals(parts[0]) && Pattern.matches("(\\d+(\\.\\d+)*)?", parts[1])
                    && parts[2].length() >= 3 && parts[2].startsWith("dv.")
                    && Pattern.matches("(\\d+(\\.\\d+)*)?", parts[2].substring(3))) {
                valid = true;
            } else {
                valid = false;
            }
        } else {
            valid = false;
        }
        Boolean result;
        if (!valid) {
            result = null;
        } else {
            String[] parts = addtlConsent.split("~", -1);
            List<String> vendors = Arrays.asList(parts[1].split("\\."));
            String id = String.valueOf(vendorId);
            boolean contains = vendors.contains(id);
            // Consent is granted only if the id is in the first list. For "2~89.1301~dv.3234", id
            // 89 gives true and id 3234 gives false.
            result = parts[0].equals("1") ? Boolean.valueOf(contains)
                    : contains ? granted : Arrays.asList(parts[2].split("\\.")).contains(id) ? Boolean.FALSE : Boolean.FALSE;
        }
        // An invalid string leaves result null, which returns false just as FALSE does.
        return granted.equals(result);
    }

    /**
     * Returns the TCF vendor consent for the given vendor, or null if no consent string is stored.
     */
    public static Boolean hasVendorConsent(int vendorId, Context context) {
        String vendorConsents = PreferenceManager.getDefaultSharedPreferences(context).getString("IABTCF_VendorConsents", "");
        Boolean consent;
        if (vendorConsents != null) {
            int index = vendorId - 1;
            // Character vendorId - 1 holds the flag, so vendor 333 reads index 332. With the key
            // absent, the empty default gives false, as do ids below 1 or beyond the end of the
            // string.
            consent = index >= 0 && vendorConsents.length() > index && vendorConsents.charAt(index) == '1';
        } else {
            consent = null;
        }
        return consent;
    }

    /**
     * Returns true if ads can be requested, based on consent status.
     */
    public boolean canRequestAds() {
        SharedPreferences prefs = settings;
        if (prefs.getBoolean("key_bypass_ump", false)) return true;

        // Only a cached true is used, and only while it is fresh; a cached false falls through to
        // UMP.
        if (prefs.getBoolean("key_ump_can_request_ads_cache", false)) {
            long cacheMs = prefs.getLong("key_ump_cache_time", 0L);
            long cachedTime = prefs.getLong("key_ump_cache_update_time", 0L);
            System.currentTimeMillis();
            // With a cache time of 60000 and an update 10000 ms ago, this returns true. With the
            // default of 0, a cached true counts only in the millisecond it was written.
            if (System.currentTimeMillis() - cachedTime <= cacheMs) {
                return true;
            }
        }

        return consentInfo.canRequestAds();
    }

    /**
     * Requests a consent info update from Google UMP and reports the result to the callback.
     *
     * @param activity   the activity context
     * @param callback   callback to receive consent status
     */
    public void requestConsentInfo(AppCompatActivity activity, ConsentFormCallback callback) {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        if (!TextUtils.isEmpty(null)) {
            ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity)
                    .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                    .addTestDeviceHashedId(null)
                    .build();
            params = new ConsentRequestParameters.Builder()
                    .setConsentDebugSettings(debugSettings)
                    .build();
        }
        // The start time goes to both listeners so they can report how long the request took.
        long startTime = System.currentTimeMillis();
        // Wrapping the caller's callback means SDK consent is applied and the latch checked before
        // the caller sees any result.
        FormLoadCallback formLoadCallback = new FormLoadCallback(this, callback);
        ConsentUpdateSuccessListener successListener =
                new ConsentUpdateSuccessListener(this, activity, startTime, formLoadCallback);
        ConsentUpdateFailureListener failureListener =
                new ConsentUpdateFailureListener(this, startTime, formLoadCallback);
        // Returns without waiting; the outcome arrives later through one of the two listeners.
        consentInfo.requestConsentInfoUpdate(activity, params, successListener, failureListener);
    }

    /**
     * Returns a human-readable name of the current consent status.
     */
    public String getConsentStatusName() {
        // Any other status code, or a null consentInfo, keeps UNKNOWN; other methods compare these
        // names as strings.
        String status = "UNKNOWN";
        if (consentInfo != null) {
            int consentStatus = consentInfo.getConsentStatus();
            if (consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED) {
                status = "NOT_REQUIRED";
            } else if (consentStatus == ConsentInformation.ConsentStatus.OBTAINED) {
                status = "OBTAINED";
            } else if (consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                status = "REQUIRED";
            }
        }
        return status;
    }

    /**
     * Returns whether TCF purpose 1 is consented; true when no purpose string is stored.
     */
    public boolean hasPurposeOneConsent() {
        String purposes = PreferenceManager.getDefaultSharedPreferences(context).getString("IABTCF_PurposeConsents", "");
        // Index 0 holds purpose 1, so "1011" gives true and "0111" gives false; an absent or empty
        // string counts as consent.
        return !TextUtils.isEmpty(purposes) ? String.valueOf(purposes.charAt(0)).equals("1") : true;
    }

    /**
     * Sends a consent result event.
     */
    public void logConsentResult(FormError formError, long elapsedTime, String location) {
        boolean purposeConsent = hasPurposeOneConsent();
        // EventBuilder.put takes the value first and the key name second.
        EventBuilder event = Events.create("event_consent_result");
        event.put(location, "consent_location");
        event.put(getConsentStatusName(), "consent_status");
        event.put(elapsedTime, "consent_request_time");
        event.put(purposeConsent, "consent_purpose_consent");
        // The error code and message are added only when the form reported an error.
        if (formError != null) {
            event.put(formError.getErrorCode(), "consent_error_code");
            event.put(formError.getMessage(), "consent_error_msg");
        }
        event.send();
    }

    /**
     * Passes the current consent state to the ad and attribution SDKs that are present.
     */
    public void applyThirdPartyConsent(Context context) {
        // UNKNOWN skips the Adjust block, and the later status check limits the other SDKs to
        // REQUIRED and OBTAINED.
        boolean unknown = TextUtils.equals(getConsentStatusName(), "UNKNOWN");
        SharedPreferences prefs = settings;
        String granted = "1";
        if (!unknown && ClassUtils.isClassPresent("com.adjust.sdk.AdjustThirdPartySharing")) {
            boolean bypass = prefs.getBoolean("key_bypass_ump", false);
            // NOT_REQUIRED gives false here. With bypass off, that sets both Google DMA flags to 1
            // and eea to 0.
            boolean consentRequired = getConsentStatusName().equals("OBTAINED")
                    || getConsentStatusName().equals("REQUIRED");
            Context appContext = this.context;
            String adPersonalization;
            if (!bypass) {
                String purposes = PreferenceManager.getDefaultSharedPreferences(appContext)
                        .getString("IABTCF_PurposeConsents", "");
                // purpose 5 is stored at index 4
                boolean denied = !TextUtils.isEmpty(purposes) && purposes.length() >= 5
                        ? !String.valueOf(purposes.charAt(4)).equals("1")
                        : true;
                // A missing or short purpose string counts as denied. With REQUIRED status,
                // "1111011111" gives ad_personalization 0 because index 4 is 0, and ad_user_data
                // 1.
                adPersonalization = denied && consentRequired ? "0" : "1";
            } else {
                adPersonalization = "1";
            }
            String adUserData;
            if (!bypass) {
                String purposes = PreferenceManager.getDefaultSharedPreferences(appContext)
                        .getString("IABTCF_PurposeConsents", "");
                // purpose 10 is stored at index 9
                boolean denied = !TextUtils.isEmpty(purposes) && purposes.length() >= 10
                        ? !String.valueOf(purposes.charAt(9)).equals("1")
                        : true;
                adUserData = denied && consentRequired ? "0" : "1";
            } else {
                adUserData = "1";
            }
            // Bypass always reports eea as 1, as it does for both personalization flags.
            String eea = !bypass && !consentRequired ? "0" : "1";
            AdjustThirdPartySharing sharing = new AdjustThirdPartySharing(null);
            sharing.addGranularOption("google_dma", "eea", eea);
            sharing.addGranularOption("google_dma", "ad_personalization", adPersonalization);
            sharing.addGranularOption("google_dma", "ad_user_data", adUserData);
            Adjust.trackThirdPartySharing(sharing);
        }
        String status = getConsentStatusName();
        if (!TextUtils.isEmpty(status) && !TextUtils.equals(status, "NOT_REQUIRED") && !TextUtils.equals(status, "UNKNOWN")) {
            boolean bypass = prefs.getBoolean("key_bypass_ump", false);
            boolean purposeConsent = hasPurposeOneConsent();
            // Each SDK is configured only if ClassUtils finds its class. With bypass on, every SDK
            // here except Unity is told that consent is given.
            if (ClassUtils.isClassPresent("com.applovin.sdk.AppLovinPrivacySettings")) {
                AppLovinPrivacySettings.setHasUserConsent(bypass ? true
                        : Boolean.TRUE.equals(Boolean.valueOf(hasAdditionalConsent(1301, context))), context);
            }
            // InMobi, Vungle and MBridge read TCF vendor bits, while AppLovin and AdSettings read
            // the additional-consent list.
            if (ClassUtils.isClassPresent("com.inmobi.sdk.InMobiSdk")) {
                boolean consentAvailable;
                if (bypass) {
                    consentAvailable = true;
                } else {
                    consentAvailable = Boolean.TRUE.equals(hasVendorConsent(333, context));
                }
                JSONObject object = new JSONObject();
                try {
                    object.put("gdpr_consent_available", consentAvailable);
                    // gdpr is "1" only when consent is available; if put throws, the stack trace
                    // is printed and the object is still sent.
                    object.put("gdpr", !consentAvailable ? "0" : granted);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                InMobiSdk.updateGDPRConsent(object);
            }
            if (ClassUtils.isClassPresent("com.vungle.ads.VunglePrivacySettings")) {
                VunglePrivacySettings.setGDPRStatus(bypass ? true : Boolean.TRUE.equals(hasVendorConsent(667, context)), "1.0.0");
            }
            if (ClassUtils.isClassPresent("com.mbridge.msdk.out.MBridgeSDKFactory")) {
                int consent;
                if (bypass) {
                    consent = 1;
                } else {
                    consent = Boolean.TRUE.equals(hasVendorConsent(867, context)) ? 1 : 0;
                }
                MBridgeSDK mBridgeSDK = MBridgeSDKFactory.getMBridgeSDK();
                // The same 0 or 1 sets both the info-sharing level and the consent status.
                mBridgeSDK.setUserPrivateInfoType(context, "authority_all_info", consent);
                mBridgeSDK.setConsentStatus(context, consent);
            }
            if (ClassUtils.isClassPresent("com.facebook.ads.AdSettings")) {
                if (bypass ? true : Boolean.TRUE.equals(Boolean.valueOf(hasAdditionalConsent(89, context)))) {
                    // Consent clears the data-processing options; otherwise the LDU option is sent
                    // with country 1 and state 1000.
                    AdSettings.setDataProcessingOptions(new String[0]);
                } else {
                    AdSettings.setDataProcessingOptions(new String[]{"LDU"}, 1, 1000);
                }
            }
            if (ClassUtils.isClassPresent("com.unity3d.ads.metadata.MetaData")) {
                if (!bypass) {
                    Boolean.TRUE.equals(hasAdditionalConsent(3234, context));
                }
                MetaData data = new MetaData(context);
                // Unity receives the purpose-1 consent read earlier, not a vendor flag, and bypass
                // does not change it.
                data.set("gdpr.consent", purposeConsent);
                data.commit();
            }
        }
    }

    /**
     * Caches whether ads can be requested together with the update time.
     */
    public void cacheCanRequestAds(boolean canRequestAds) {
        // Stores the flag and the current time in one apply. canRequestAds checks that time
        // against key_ump_cache_time, which this method does not write.
        ProtoSharedPreferences store = (ProtoSharedPreferences) settings;
        PagePrefsEditor editor = new PagePrefsEditor(store);
        editor.putBoolean("key_ump_can_request_ads_cache", canRequestAds);
        editor.enqueueLong(System.currentTimeMillis(), "key_ump_cache_update_time");
        editor.apply();
    }

}
