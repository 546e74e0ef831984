/*
 * Smooth scroller that keeps a ScrollDurationManger reference but reports zero deceleration time
 * for every distance dx, whatever the manager holds.
 */
package ui.banner;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.zhpan.bannerview.provider.ScrollDurationManger;

public final class BannerSmoothScroller extends LinearSmoothScroller {

    /**
     * Required at construction; its only use in this class is the check in
     * calculateTimeForDeceleration.
     */
    public final ScrollDurationManger durationManager;

    public BannerSmoothScroller(ScrollDurationManger scrollDurationManger, Context context) {
        super(context);
        this.durationManager = scrollDurationManger;
    }

    @Override
    public final int calculateTimeForDeceleration(int dx) {
        // null check on the duration manager
        this.durationManager.getClass();
        return 0;
    }
}
