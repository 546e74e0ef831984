/*
 * Splits a Long: the low 32 bits become policy_version, the high 32 policy_group.
 */
package com.manager.brilliant.cimini

import java.util.HashMap

class PolicyParamsMap(policy: Long) : HashMap<String, Any>() {
    init {
        put("policy_version", policy.toInt())
        put("policy_group", (policy shr 32).toInt())
    }
}
