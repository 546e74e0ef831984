/*
 * Works as a backspace for the four-digit entry by clearing the highest-numbered digit that holds
 * a value.
 */
package com.velnozo.applock

class KeyBoardClearLambda(
    private val passwordViewModel: PasswordViewModel
): Function0<Unit> {
     override fun invoke() {
        val vm = passwordViewModel
        if (vm.digit4.value.isNotEmpty()) {
            vm.digit4.value = ""
        } else {
            if (vm.digit3.value.isNotEmpty()) {
                vm.digit3.value = ""
            } else {
                if (vm.digit2.value.isNotEmpty()) {
                    vm.digit2.value = ""
                } else {
                    // Reached when digits two to four are empty. With "7","","","" this leaves all
                    // four empty, and an already empty digit1 stays empty.
                    vm.digit1.value = ""
                }
            }
        }
     }
}
