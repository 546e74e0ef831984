/*
 * Ties one key's value to a click callback, so a no-argument click handler can pass that value on.
 */
package com.velnozo.applock

class KeyBordItemClick(
        private val onClick: (String) -> Unit,
        private val value: String
): Function0<Unit> {
     override fun invoke() {
      onClick(value)
     }
}
