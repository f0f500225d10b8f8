// Stand-in for Broccoli (me.samlss.broccoli.Broccoli): show() puts each placeholder as the view's background and
// hides a TextView's text; clearAllPlaceholders() puts back what was there and forgets the placeholders.
package me.samlss.broccoli;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Broccoli {

    private final List<PlaceholderParameter> mParameters = new ArrayList<>();
    private final List<Drawable> mBackgrounds = new ArrayList<>();
    private final List<Integer> mTextColors = new ArrayList<>();
    private boolean mShown;

    public Broccoli addPlaceholders(PlaceholderParameter... parameters) {
        for (PlaceholderParameter parameter : parameters) {
            if (parameter == null || parameter.getView() == null) {
                continue;
            }
            int index = indexOf(parameter.getView());
            if (index >= 0) {
                mParameters.set(index, parameter);
            } else {
                mParameters.add(parameter);
            }
        }
        return this;
    }

    public void show() {
        for (int i = mBackgrounds.size(); i < mParameters.size(); i++) {
            View view = mParameters.get(i).getView();
            mBackgrounds.add(view.getBackground());
            mTextColors.add(view instanceof TextView ? ((TextView) view).getCurrentTextColor() : 0);
        }
        for (PlaceholderParameter parameter : mParameters) {
            View view = parameter.getView();
            view.setBackground(parameter.getDrawable());
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(Color.TRANSPARENT);
            }
        }
        mShown = true;
    }

    private int indexOf(View view) {
        for (int i = 0; i < mParameters.size(); i++) {
            if (mParameters.get(i).getView() == view) {
                return i;
            }
        }
        return -1;
    }

    public void clearAllPlaceholders() {
        if (mShown) {
            for (int i = 0; i < mParameters.size(); i++) {
                View view = mParameters.get(i).getView();
                view.setBackground(mBackgrounds.get(i));
                if (view instanceof TextView) {
                    ((TextView) view).setTextColor(mTextColors.get(i));
                }
            }
        }
        mParameters.clear();
        mBackgrounds.clear();
        mTextColors.clear();
        mShown = false;
    }
}
