package com.manager.brilliant.cimini.function.recall.manager

/**
 * Initialization makes the same repository refresh call as RecallPolicyParserRefresh.
 */
internal suspend fun `RecallPolicyParserInitialize`(self: RecallPolicyParser) {
    self.repository().freshRecallData()
}
