/*
 * Runs an activity with no layout that opens the system content picker for images. It copies the
 * picked picture into a file the app can read as a File, then passes the paths to the caller's
 * listener and to the activity result. start stores the listener in a static field, and finishWith
 * takes and clears it once. Only the intent's single data uri is read, so the list holds one path
 * at most.
 */
package com.daldebex.operategochoose.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.hjq.toast.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片: hands the pick to the system (ACTION_GET_CONTENT, image/*), copies each picked picture into a file
 * and gives the paths to the caller's listener. It has no layout of its own.
 */
public final class ImageSelectActivity extends AppCompatActivity {

    private static final int REQUEST_SELECT = 1;
    private static final String INTENT_KEY_OUT_IMAGE_LIST = "imageList";

    /** Listener of the pick in progress (one at a time). */
    private static OnPhotoSelectListener sListener;

    public static void start(Activity activity, OnPhotoSelectListener listener) {
        // Another start before this pick ends overwrites the pending listener.
        sListener = listener;
        activity.startActivity(new Intent(activity, ImageSelectActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When recreated, the picker is already open and its result still arrives in
        // onActivityResult, so it is not launched again.
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // CATEGORY_OPENABLE limits the results to uris that openInputStream can read.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(intent, REQUEST_SELECT);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("没有可用的相册");
            finishWith(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SELECT) {
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            String path = copyToFile(data.getData());
            if (path != null) {
                paths.add(path);
            }
        }
        // An empty list is turned into null, which reports a cancel and does not call the
        // listener.
        finishWith(paths.isEmpty() ? null : paths);
    }

    /** Callers read the picture as a File, so a content uri is copied into the app's cache. */
    private String copyToFile(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            // A file uri already names a readable path, so it is returned without a copy.
            return uri.getPath();
        }
        // getExternalCacheDir can be null; the internal cache is used then, with a "select" folder
        // under either one.
        File dir = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "select");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // The name comes from System.nanoTime, and the extension is .jpg whatever the picked
        // format is.
        File file = new File(dir, "IMG_" + System.nanoTime() + ".jpg");
        // Try-with-resources closes both streams on every path, including the early return.
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null for a provider that has no data; then no path is
            // given.
            if (in == null) {
                return null;
            }
            // The copy runs in 8 KB chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return file.getPath();
        } catch (IOException | SecurityException e) {
            // A failed copy, or a SecurityException when access to the uri is not granted, deletes
            // the partial file and gives no path.
            file.delete();
            return null;
        }
    }

    private void finishWith(ArrayList<String> paths) {
        // Taking and clearing the field first means the listener is called at most once.
        OnPhotoSelectListener listener = sListener;
        sListener = null;
        if (paths != null) {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(INTENT_KEY_OUT_IMAGE_LIST, paths));
            if (listener != null) {
                listener.onSelected(paths);
            }
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    public interface OnPhotoSelectListener {

        /** The paths of the pictures picked. */
        void onSelected(List<String> data);
    }
}
