package com.manager.brilliant.cimini.function.recall.manager

/**
 * Same refresh as initialization. It suspends, so it must run in a coroutine.
 */
internal suspend fun `RecallPolicyParserRefresh`(self: RecallPolicyParser) {
    self.repository().freshRecallData()
}
