package views;

import android.widget.TextView;

/** Text of views as plain strings. */
public final class ViewTexts {
    private ViewTexts() {
    }

    /** The text a TextView shows, "" when it has none. */
    public static String getText(TextView textView) {
        CharSequence text = textView.getText();
        return text != null ? text.toString() : "";
    }
}
