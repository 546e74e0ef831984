/*
 * Lookup table from UnityAdFormat ordinals to switch case numbers: BANNER is 1 and REWARDED is 2.
 * Every other slot stays 0, which falls to a switch's default branch.
 */
package app.unityads;

import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

public abstract class UnityAdFormatSwitchMap {
    public static final int[] $SwitchMap$com$unity3d$scar$adapter$common$scarads$UnityAdFormat = new int[UnityAdFormat.values().length];

    static {
        // If the enum constant is absent at runtime, NoSuchFieldError is swallowed and the class
        // still loads.
        try {
            $SwitchMap$com$unity3d$scar$adapter$common$scarads$UnityAdFormat[UnityAdFormat.BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$unity3d$scar$adapter$common$scarads$UnityAdFormat[UnityAdFormat.REWARDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
