/*
 * Static helpers that read one rounded display corner from WindowInsets using the platform's
 * position constants.
 */
package app.callbacks;

import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class WindowInsetsCorners {
	public static RoundedCorner getTopRightCorner(WindowInsets insets) {
		// Position 1 is RoundedCorner.POSITION_TOP_RIGHT.
		return insets.getRoundedCorner(1);
	}

	public static RoundedCorner getBottomRightCorner(WindowInsets insets) {
		// Position 2 is RoundedCorner.POSITION_BOTTOM_RIGHT.
		return insets.getRoundedCorner(2);
	}
}
