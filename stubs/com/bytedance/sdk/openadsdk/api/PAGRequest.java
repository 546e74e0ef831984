package com.bytedance.sdk.openadsdk.api;

import java.util.Map;

/**
 * Stand-in for Pangle's PAGRequest: only the extra info map its callers set.
 */
public class PAGRequest {
    private Map<String, Object> extraInfo;

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Map<String, Object> extraInfo) {
        this.extraInfo = extraInfo;
    }
}
