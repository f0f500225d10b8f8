// Stand-in for Broccoli's me.samlss.broccoli.PlaceholderParameter: a view and the placeholder shown over it.
package me.samlss.broccoli;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

public class PlaceholderParameter {

    private final View mView;
    private final Drawable mDrawable;

    private PlaceholderParameter(View view, Drawable drawable) {
        mView = view;
        mDrawable = drawable;
    }

    public View getView() {
        return mView;
    }

    public Drawable getDrawable() {
        return mDrawable;
    }

    public static class Builder {

        private View mView;
        private Drawable mDrawable = new ColorDrawable(0xFFDDDDDD);

        public Builder setView(View view) {
            mView = view;
            return this;
        }

        public Builder setDrawable(Drawable drawable) {
            mDrawable = drawable;
            return this;
        }

        public PlaceholderParameter build() {
            return new PlaceholderParameter(mView, mDrawable);
        }
    }
}
