/*
 * Holds the state of a four-digit lock-code screen as Compose states. Digits fill one slot at a
 * time, and the fourth digit decides the step. With no stored code, or once the stored code has
 * been verified, the first full entry becomes the new code and a second entry must match it before
 * it is saved. Otherwise the entry is checked against originPassword and either unlocks or, when
 * verifyOriginSuccess is set, moves on to choosing a new code.
 */
package com.velnozo.applock

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.manager.brilliant.cimini.R
import kotlinx.coroutines.launch
import com.velnozo.applock.clearInput as clearInputAfterPause

class PasswordViewModel : ViewModel() {
    val originPassword = mutableStateOf("")
    /**
     * This is the same state object as originPassword, so a write through either name is seen
     * through both.
     */
    val passwordState: MutableState<String> = originPassword

    /**
     * This is read but never set here. When true, a correct code leads to setting a new code
     * instead of unlocking.
     */
    val verifyOriginSuccess = mutableStateOf(false)

    /**
     * Once true, later full entries go to the new-code flow even though originPassword is
     * non-empty.
     */
    val originVerified = mutableStateOf(false)

    val enteredPassword = mutableStateOf("")
    val newPassword = mutableStateOf("")
    val confirmPassword = mutableStateOf("")
    val titleResId = mutableStateOf(R.string.eg)
    val message = mutableStateOf("")
    val attempts = mutableStateOf(0)


    /**
     * Slots fill in order from 1 to 4, and an empty string marks a free slot.
     */
    val digit1 = mutableStateOf("")
    val digit2 = mutableStateOf("")
    val digit3 = mutableStateOf("")
    val digit4 = mutableStateOf("")

    val unlocked = mutableStateOf(false)

    /** Set by the screen once a code entered twice has been stored. */
    val isPasswordSaved = mutableStateOf(false)

    /** Non-zero while a wrong code is being shown; the screen puts it back to 0 after 500 ms. */
    val resetFlag = mutableStateOf(0)

    /** True while resetFlag marks a wrong code: the dots turn red and the tip row shakes. */
    val isError: State<Boolean> = derivedStateOf { resetFlag.value != 0 }

    fun clearInput(){
        // The extension of the same name blanks the digits after its 300 ms pause; the member
        // hides it from plain calls.
        viewModelScope.launch { clearInputAfterPause() }
    }

    /**
     * Input that arrives while all four slots are full matches no branch and is dropped until
     * clearInput empties them.
     */
    fun onDigitEntered(context: Context, input: String) {
        when {
            digit1.value.isEmpty() -> digit1.value = input
            digit2.value.isEmpty() -> digit2.value = input
            digit3.value.isEmpty() -> digit3.value = input
            digit4.value.isEmpty() -> {
                digit4.value = input

                // For example, with no stored code, entering 1,2,3,4 puts 1234 in newPassword and
                // shows R.string.rd. Entering 1,2,3,4 again matches, saves it and unlocks.
                // Entering 5,6,7,8 instead only clears the digits, and newPassword is kept for
                // another try.
                if (originPassword.value.isEmpty() || originVerified.value) {
                    if (newPassword.value.isEmpty()) {
                        newPassword.value = digit1.value + digit2.value + digit3.value + digit4.value
                        titleResId.value = R.string.rd
                        clearInput()
                    } else {
                        confirmPassword.value = digit1.value + digit2.value + digit3.value + digit4.value
                        if (newPassword.value == confirmPassword.value) {
                            val prefs = context.getSharedPreferences("LockPrefs", Context.MODE_PRIVATE)
                            prefs.edit().putString("PASSWORD_KEY", newPassword.value).apply()
                            // originPassword is read back from the prefs so that later entries are
                            // checked against the stored code.
                            originPassword.value = prefs.getString("PASSWORD_KEY", "").toString()
                            unlocked.value = true
                        } else {
                            clearInput()
                        }
                    }
                } else {
                    enteredPassword.value = digit1.value + digit2.value + digit3.value + digit4.value
                    // The match is an exact string comparison of the four slots joined in order.
                    if (originPassword.value == digit1.value + digit2.value + digit3.value + digit4.value) {
                        println("originPassword == : 1+2+3+4")
                        if (verifyOriginSuccess.value) {
                            println("verifyOriginSuccess: true")
                            originVerified.value = true
                            message.value = ""
                            titleResId.value = R.string.gu
                            clearInput()
                            return
                        }
                        message.value = ""
                        unlocked.value = true
                    } else {
                        message.value = context.getString(R.string.qy)
                        // Setting resetFlag makes isError true, so the screen shows the wrong-code
                        // state until it puts the flag back.
                        resetFlag.value = 1
                        clearInput()
                    }
                }
            }
        }
    }




}
