/*
 * Shows a list of image strings in a horizontal RecyclerView that settles on one page at a time,
 * and a tap on any page closes it. start wraps a single URL into a one-item list under the intent
 * key. initData reads that list back and hands it to the adapter that initView created.
 */
package com.daldebex.operategochoose.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.ImagePreviewActivityBinding;
import com.daldebex.operategochoose.ui.adapter.ImagePreviewAdapter;

import java.util.ArrayList;

/**
 * 查看大图: shows the given image paths or URLs one page each; a tap closes it.
 */
public final class ImagePreviewActivity extends AppActivity<ImagePreviewActivityBinding> {

    private static final String INTENT_KEY_IN_IMAGE_LIST = "imageList";

    public static void start(Context context, String url) {
        ArrayList<String> images = new ArrayList<>();
        images.add(url);
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putStringArrayListExtra(INTENT_KEY_IN_IMAGE_LIST, images);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private ImagePreviewAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.image_preview_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        RecyclerView recyclerView = findViewById(R.id.rv_image_preview_list);
        mAdapter = new ImagePreviewAdapter(this);
        mAdapter.setOnItemClickListener((rv, itemView, position) -> finish());
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The snap helper makes each scroll or fling come to rest on exactly one image.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        ArrayList<String> images = getIntent().getStringArrayListExtra(INTENT_KEY_IN_IMAGE_LIST);
        // A missing or empty list closes the page at once instead of showing nothing.
        if (images == null || images.isEmpty()) {
            finish();
            return;
        }
        mAdapter.setData(images);
    }
}
