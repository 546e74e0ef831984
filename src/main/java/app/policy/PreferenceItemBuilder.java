/*
 * Collects the parts of one preference entry and turns them into a PreferenceItem. Callers set
 * key, valueType, value, page and userOverride, then call build. build copies these into a new
 * item and stores value through the setter that matches valueType.
 */
package app.policy;

import com.zenralix.mpsp.nano.PreferenceProto;
import com.zenralix.mpsp.nano.PreferenceProto;
import com.zenralix.mpsp.nano.PreferenceProto;
import com.zenralix.mpsp.nano.PreferenceProto;

public final class PreferenceItemBuilder {
    /**
     * Codes 11 to 17 select scalar setters, and codes 31 to 33 select array or interval setters;
     * when it is left at 0 or set to any other code, build stores no value.
     */
    public int valueType;
    public final int type;
    /**
     * Must hold the type that matches valueType, for example an Integer for 12 or a Double for 14;
     * a mismatch throws ClassCastException in build, and a null throws NullPointerException on
     * unboxing for codes 11 to 14 and 17.
     */
    public Object value;
    public String key = null;
    public boolean userOverride = false;
    /**
     * Items built without an explicit page are filed under "page_default".
     */
    public String page = "page_default";

    public PreferenceItemBuilder(int type) {
        this.type = type;
    }

    public final PreferenceProto.PreferenceItem build() {
        // Type 0 and every other type run identical steps, so type does not change the resulting
        // item.
        switch (this.type) {
            case 0:
                PreferenceProto.PreferenceItem item = new PreferenceProto.PreferenceItem();
                item.key = this.key;
                int valueType = this.valueType;
                item.valueType = valueType;
                item.userOverride = this.userOverride;
                item.page = this.page;
                // Example: valueType 13 with a Long of 5000 calls setInt64Value(5000), while an
                // Integer 5000 in the same slot would fail the cast.
                switch (valueType) {
                    case 11:
                        item.setBoolValue(((Boolean) this.value).booleanValue());
                        break;
                    case 12:
                        item.setInt32Value(((Integer) this.value).intValue());
                        break;
                    case 13:
                        item.setInt64Value(((Long) this.value).longValue());
                        break;
                    case 14:
                        item.setDoubleValue(((Double) this.value).doubleValue());
                        break;
                    case 15:
                        item.setStringValue((String) this.value);
                        break;
                    case 16:
                        item.setBytesValue((byte[]) this.value);
                        break;
                    case 17:
                        item.setFloatValue(((Float) this.value).floatValue());
                        break;
                    default:
                        // Codes 31 to 33 cast value straight to a preference message type, so a
                        // null value is passed through to the setter instead of failing here.
                        switch (valueType) {
                            case 31:
                                item.setTimeIntervalValue((PreferenceProto.TimeInterval) this.value);
                                break;
                            case 32:
                                item.setStringArrayValue((PreferenceProto.StringArray) this.value);
                                break;
                            case 33:
                                item.setIntArrayValue((PreferenceProto.IntArray) this.value);
                                break;
                        }
                }
                // build only reads the builder's fields and returns a new item on every call.
                return item;
            default:
                PreferenceProto.PreferenceItem fallbackItem = new PreferenceProto.PreferenceItem();
                fallbackItem.key = this.key;
                int fallbackValueType = this.valueType;
                fallbackItem.valueType = fallbackValueType;
                fallbackItem.userOverride = this.userOverride;
                fallbackItem.page = this.page;
                switch (fallbackValueType) {
                    case 11:
                        fallbackItem.setBoolValue(((Boolean) this.value).booleanValue());
                        break;
                    case 12:
                        fallbackItem.setInt32Value(((Integer) this.value).intValue());
                        break;
                    case 13:
                        fallbackItem.setInt64Value(((Long) this.value).longValue());
                        break;
                    case 14:
                        fallbackItem.setDoubleValue(((Double) this.value).doubleValue());
                        break;
                    case 15:
                        fallbackItem.setStringValue((String) this.value);
                        break;
                    case 16:
                        fallbackItem.setBytesValue((byte[]) this.value);
                        break;
                    case 17:
                        fallbackItem.setFloatValue(((Float) this.value).floatValue());
                        break;
                    default:
                        switch (fallbackValueType) {
                            case 31:
                                fallbackItem.setTimeIntervalValue((PreferenceProto.TimeInterval) this.value);
                                break;
                            case 32:
                                fallbackItem.setStringArrayValue((PreferenceProto.StringArray) this.value);
                                break;
                            case 33:
                                fallbackItem.setIntArrayValue((PreferenceProto.IntArray) this.value);
                                break;
                        }
                }
                // Same result as the type-0 branch above.
                return fallbackItem;
        }
    }
}
