/*
 * Asks for the camera permission and then opens an activity with no layout that starts the system
 * camera. The camera writes into a file under the app's pictures directory, shared through a
 * FileProvider uri. The caller's listener travels in a static field because it cannot go in an
 * intent: start sets it only after a full grant, and finishWith takes it and clears it once. The
 * target file is saved and restored with the instance state, so onActivityResult can still check
 * it after the activity is recreated. Only an existing, non-empty file counts as a shot; otherwise
 * the file is deleted and the result is cancelled.
 */
package com.daldebex.operategochoose.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.util.List;

/**
 * 拍照: hands the shot to the system camera (ACTION_IMAGE_CAPTURE into a FileProvider uri) and gives the file
 * to the caller's listener. It has no layout of its own.
 */
public final class CameraActivity extends AppCompatActivity {

    /**
     * onActivityResult ignores results for any other code.
     */
    private static final int REQUEST_CAMERA = 1;
    /**
     * Used both as the saved-state key for the target file and as the result extra that holds its
     * path string.
     */
    private static final String INTENT_KEY_OUT_FILE = "file";

    /** Listener of the shot in progress (one at a time). */
    private static OnCameraListener sListener;

    public static void start(Activity activity, OnCameraListener listener) {
        XXPermissions.with(activity)
                .permission("android.permission.CAMERA")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // With only a partial grant, nothing opens and no message is shown.
                        if (!all) {
                            return;
                        }
                        // Set just before launching so the new activity's finishWith can find it;
                        // a second start overwrites a listener that is still pending.
                        sListener = listener;
                        activity.startActivity(new Intent(activity, CameraActivity.class));
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils.show("请手动授予相机权限");
                    }
                });
    }

    private File mFile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Recreated while the camera was open: the shot still comes back to onActivityResult.
            mFile = (File) savedInstanceState.getSerializable(INTENT_KEY_OUT_FILE);
            return;
        }
        // getExternalFilesDir returns null when shared storage is unavailable; the fallback is the
        // internal files/Pictures folder, with Camera below either one.
        File pictures = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File dir = new File(pictures != null ? pictures : new File(getFilesDir(), "Pictures"), "Camera");
        // If the folder cannot be made, the activity closes as cancelled without opening the
        // camera.
        if (!dir.exists() && !dir.mkdirs()) {
            finishWith(null);
            return;
        }
        // The name carries the current time in milliseconds.
        mFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // The authority must match a provider declared as the package name plus ".provider";
        // getUriForFile throws IllegalArgumentException if that provider's paths do not cover this
        // file.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", mFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The grant flags let the camera app write the picture through the uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("没有可用的相机");
            // With no app to handle the capture intent, the user sees a toast and the caller gets
            // a cancel.
            finishWith(null);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This may store null when the activity finished before a file was chosen.
        outState.putSerializable(INTENT_KEY_OUT_FILE, mFile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        // A cancelled or empty shot gives the caller nothing.
        if (resultCode == RESULT_OK && mFile != null && mFile.isFile() && mFile.length() > 0) {
            finishWith(mFile);
        } else {
            if (mFile != null) {
                // Removes an empty or half-written file so it is not left behind.
                mFile.delete();
            }
            finishWith(null);
        }
    }

    private void finishWith(File file) {
        // Reading and clearing the field first means the listener is called at most once and is
        // not held after this activity ends.
        OnCameraListener listener = sListener;
        sListener = null;
        if (file != null) {
            // The result extra carries the path as a String, not the File.
            setResult(RESULT_OK, new Intent().putExtra(INTENT_KEY_OUT_FILE, file.getPath()));
            if (listener != null) {
                listener.onSelected(file);
            }
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    public interface OnCameraListener {

        /** The photo taken. */
        void onSelected(File file);
    }
}
