/*
 * Shows a permission prompt whose label is a formatted message with one inserted phrase in colour.
 * The constructor only clears the base layout's background. createContentView inflates the layout
 * and passes an event with FLOW_MONITOR's track source to a_2.R. It then formats R.string.hn
 * around R.string.av, colours that phrase with R.color.ai, sets the label and returns the root.
 */
package com.manager.brilliant.cimini.function.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.base.FunctionType;

import app.binding.FrameIconTextBaseBinding;

import java.util.Arrays;
import java.util.LinkedHashMap;

import kotlin.reflect.full.a_2;

public final class AuthorityShowDialog extends BaseDialog {

    /**
     * Holds the inflated layout; it is null until createContentView assigns it.
     */
    public FrameIconTextBaseBinding binding5;

    public AuthorityShowDialog(Context mContext) {
        super(mContext);
        this.getBinding().linearLayout.setBackground(null);
    }

    @Override
    public final View createContentView(FrameLayout frameLayout) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(frameLayout.getContext()), R.layout.c4, frameLayout, false);
        this.binding5 = (FrameIconTextBaseBinding) binding;
        FunctionType functionType = FunctionType.FLOW_MONITOR;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("authority", functionType.getTrackSource());
        a_2.R(null, "event_authority_dialog_show", linkedHashMap);
        FrameIconTextBaseBinding frameIconTextBaseBinding = this.binding5;
        String rString = this.getContext().getResources().getString(R.string.av);
        Object[] objArr = {rString};
        Resources resources = this.getContext().getResources();
        int formatResId = R.string.hn;
        String string = resources.getString(formatResId, Arrays.copyOf(objArr, 1));
        // Highlight the inserted text inside the formatted message
        int start = string.indexOf(rString);
        // Only the first occurrence of the phrase is coloured. For example, a phrase of length 7
        // found at index 6 gives a span from 6 to 13. If the formatted text lacked the phrase,
        // indexOf would return -1 and setSpan would throw.
        int length = rString.length() + start;
        SpannableString spannableString = new SpannableString(string);
        int i3 = R.color.ai;
        Resources resources2 = this.getContext().getResources();
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE: text added at the span's end would take the
        // colour, but text added at its start would not.
        spannableString.setSpan(new ForegroundColorSpan(resources2.getColor(i3)), start, length, 33);
        frameIconTextBaseBinding.label.setText(spannableString);
        ViewDataBinding binding2 = this.binding5;
        View root = binding2.getRoot();
        return root;
    }

}
