package com.daldebex.operategochoose.common;

import android.app.Activity;
import android.view.View;

/**
 * Shared view click handling.
 */
public final class ViewUtils {

    /**
     * What a screen's title bar right item does when the screen itself adds nothing: no action.
     */
    public static void onRightClick(Activity activity, View view) {
    }
}
