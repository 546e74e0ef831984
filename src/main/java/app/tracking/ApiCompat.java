/*
 * Static one-line wrappers around platform calls from newer API levels: render effects, expedited
 * jobs, view translation and scroll capture. Each one only forwards its arguments to the platform
 * method and returns what that method returns.
 */
package app.tracking;

import android.app.job.JobInfo;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationCallback;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class ApiCompat {
    public static void doNothing() {
    }

    public static void applyRenderEffect(RenderNode renderNode, RenderEffect effect) {
        renderNode.setRenderEffect(effect);
    }

    public static JobInfo.Builder setExpeditedJob(JobInfo.Builder builder) {
        // setExpedited returns the same builder, so the caller can keep chaining. EventTracker
        // uses this on API 31 and above before adding the network requirement.
        return builder.setExpedited(true);
    }

    public static void setTranslationTextValue(ViewTranslationRequest.Builder builder, TranslationRequestValue values) {
        // Uses the same "android:text" key that getTranslatedText reads, so a value set here is
        // the one read back from the response.
        builder.setValue("android:text", values);
    }

    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse viewTranslationResponse) {
        return viewTranslationResponse.getValue("android:text");
    }

    public static ScrollCaptureTarget createScrollCaptureTarget(View view, Rect rect, Point point, ScrollCaptureCallback scrollCaptureCallback) {
        return new ScrollCaptureTarget(view, rect, point, scrollCaptureCallback);
    }

    public static ViewTranslationRequest.Builder newTranslationRequestBuilder(AutofillId autofillId, long l) {
        return new ViewTranslationRequest.Builder(autofillId, l);
    }

    public static ViewTranslationCallback asViewTranslationCallback(Object object) {
        // Unchecked cast: any object that does not implement ViewTranslationCallback throws
        // ClassCastException here.
        return (ViewTranslationCallback)object;
    }
}
