package support;

import android.app.Application;
import android.util.Log;

import com.zenralix.mpsp.nano.PreferenceProto;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.preferences.PrefsStorage;
import remote.RemoteConfig;
import u5.PrefFactory;

/**
 * The app's callback object, one class for several roles chosen by kind. Kind 20 hears the remote
 * config: a newer policy's items are merged into the preference store's base storage (an item
 * replaces the stored one with the same page and key) under the policy's version, and the store
 * reloads so every page sees them. Failures leave the stored policy as it is.
 */
public final class AppCallback implements RemoteConfig.Callback {
    private static final String TAG = "AppCallback";

    public final Object target;
    public final int kind;

    public AppCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPolicyUpdated(RemoteConfig config, RemoteConfig.Policy policy) {
        switch (kind) {
            case 20:
                applyPolicy((Application) target, policy);
                return;
            default:
                return;
        }
    }

    @Override
    public void onPolicyFailed(RemoteConfig config, Exception error) {
        switch (kind) {
            case 20:
                // The stored policy stays in force; RemoteConfig retries on its own.
                Log.i(TAG, "policy not updated: " + error);
                return;
            default:
                return;
        }
    }

    static void applyPolicy(Application app, RemoteConfig.Policy policy) {
        PrefsStorage storage = PrefFactory.get(app);
        PreferenceProto.PreferenceStorage current = storage.loadStorage();
        LinkedHashMap<String, PreferenceProto.PreferenceItem> merged = new LinkedHashMap<>();
        if (current.list != null) {
            for (PreferenceProto.PreferenceItem item : current.list) {
                merged.put(item.page + "\u0000" + item.key, item);
            }
        }
        for (RemoteConfig.Item remote : policy.items) {
            PreferenceProto.PreferenceItem item = toPreferenceItem(remote);
            merged.put(item.page + "\u0000" + item.key, item);
        }
        PreferenceProto.PreferenceStorage updated = new PreferenceProto.PreferenceStorage();
        updated.version = policy.version;
        updated.list = merged.values().toArray(new PreferenceProto.PreferenceItem[0]);
        if (storage.saveStorage(updated)) {
            PrefsStorage.reloadAndNotify(storage);
        }
    }

    @SuppressWarnings("unchecked")
    static PreferenceProto.PreferenceItem toPreferenceItem(RemoteConfig.Item remote) {
        PreferenceProto.PreferenceItem item = new PreferenceProto.PreferenceItem();
        item.page = remote.page;
        item.key = remote.key;
        switch (remote.type) {
            case "bool":
                item.valueType = 11;
                item.setBoolValue((Boolean) remote.value);
                break;
            case "int":
                item.valueType = 12;
                item.setInt32Value((Integer) remote.value);
                break;
            case "long":
                item.valueType = 13;
                item.setInt64Value((Long) remote.value);
                break;
            case "double":
                item.valueType = 14;
                item.setDoubleValue((Double) remote.value);
                break;
            case "float":
                item.valueType = 17;
                item.setFloatValue((Float) remote.value);
                break;
            case "string":
                item.valueType = 15;
                item.setStringValue((String) remote.value);
                break;
            case "bytes":
                item.valueType = 16;
                item.setBytesValue((byte[]) remote.value);
                break;
            case "time_interval": {
                item.valueType = 31;
                long[] interval = (long[]) remote.value;
                PreferenceProto.TimeInterval value = new PreferenceProto.TimeInterval();
                value.interval = interval[0];
                value.offset = interval[1];
                item.setTimeIntervalValue(value);
                break;
            }
            case "string_set": {
                item.valueType = 32;
                PreferenceProto.StringArray array = new PreferenceProto.StringArray();
                array.value = ((List<String>) remote.value).toArray(new String[0]);
                item.setStringArrayValue(array);
                break;
            }
            case "int_array": {
                item.valueType = 33;
                PreferenceProto.IntArray array = new PreferenceProto.IntArray();
                array.value = (int[]) remote.value;
                item.setIntArrayValue(array);
                break;
            }
            case "string_map": {
                item.valueType = 34;
                PreferenceProto.StringMap map = new PreferenceProto.StringMap();
                ArrayList<PreferenceProto.StringMap.ValueEntry> entries = new ArrayList<>();
                for (Map.Entry<String, String> e : ((Map<String, String>) remote.value).entrySet()) {
                    PreferenceProto.StringMap.ValueEntry entry = new PreferenceProto.StringMap.ValueEntry();
                    entry.key = e.getKey();
                    entry.value = e.getValue();
                    entries.add(entry);
                }
                map.value = entries.toArray(new PreferenceProto.StringMap.ValueEntry[0]);
                item.setStringMapValue(map);
                break;
            }
            default:
                throw new IllegalArgumentException("unknown item type " + remote.type);
        }
        return item;
    }
}
