/*
 * Holds the launch arguments of the clean-result screen: readIntent copies them from the Intent
 * into plain fields, keeping defaults for missing extras except function_type.
 */
package com.manager.brilliant.cimini.function.clean.result

import android.content.Intent
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.manager.brilliant.cimini.function.base.FunctionType

class CleanResultViewModel : ViewModel() {
    var functionType = FunctionType.NULL
    var isFromRecommend = false
    var isFromRecall = false
    var resultStep = 0

    val resultLiveData = MutableLiveData<List<RecommendInfo>>()
    var header = CleanResultHeader()

    fun readIntent(intent: Intent) {
        // The Intent must carry a FunctionType under "function_type"; a missing or other value
        // fails the cast and throws.
        functionType = intent.getSerializableExtra("function_type") as FunctionType
        isFromRecall = intent.getBooleanExtra("key_is_from_recall", false)
        isFromRecommend = intent.getBooleanExtra("key_is_from_recommend", false)
        resultStep = intent.getIntExtra("result_step", 0)
        // If the extra is absent or not a CleanResultHeader, return skips the assignment and the
        // previous header stays.
        header = intent.getParcelableExtra<Parcelable>("clean_result_header") as? CleanResultHeader ?: return
    }
}
