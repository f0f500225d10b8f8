/*
 * Shows a fixed explanation dialog from its layout with a scale animation; tapping the delete
 * image closes it.
 */
package com.daldebex.operategochoose.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.hjq.base.BaseDialog;
import com.daldebex.operategochoose.R;

public final class NameExplanationDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final ImageView imgDelete;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_name_explanation);
            setAnimStyle(BaseDialog.ANIM_SCALE);

            imgDelete = findViewById(R.id.img_delete);
            setOnClickListener(R.id.img_delete);
        }

        @Override
        public void onClick(View v) {

            // Only the delete image is registered for clicks, so this check only matches that
            // view.
            if(v.getId()==R.id.img_delete){
                dismiss();
            }

        }
    }
}
