package com.daldebex.operategochoose.widget.broccoli;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;

import me.samlss.broccoli.PlaceholderParameter;

/**
 * Skeleton placeholders for the loading state of a screen.
 */
public class PlaceholderHelper {

    /**
     * A light grey rounded placeholder over the given view.
     */
    public static PlaceholderParameter getParameter(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor("#DDDDDD"));
        drawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                view.getResources().getDisplayMetrics()));
        return new PlaceholderParameter.Builder()
                .setView(view)
                .setDrawable(drawable)
                .build();
    }
}
