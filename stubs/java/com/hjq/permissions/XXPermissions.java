// Stand-in for XXPermissions over Android's runtime permissions: granted ones are reported at once,
// the others are asked for through a small headless fragment and its result is reported.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {

    private static final int REQUEST_CODE = 1025;

    private static boolean sDebugMode;

    public static void setDebugMode(boolean debug) {
        // The flag is stored but nothing in this stub reads it. In XXPermissions, debug mode
        // enables checks such as requiring every requested permission to be declared in the
        // manifest.
        sDebugMode = debug;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    /** Opens the app's system settings page, where the user can grant the permissions by hand. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        // This stub ignores the permissions list and always opens the app-details page.
        // XXPermissions chooses a settings page suited to the given permissions.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    private final Activity mActivity;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        mActivity = activity;
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!mPermissions.contains(permission)) mPermissions.add(permission);
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> denied = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted(new ArrayList<>(mPermissions), true);
            return;
        }
        if (!(mActivity instanceof FragmentActivity)) {
            throw new IllegalArgumentException("XXPermissions needs a FragmentActivity");
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.mPermissions = new ArrayList<>(mPermissions);
        fragment.mCallback = callback;
        ((FragmentActivity) mActivity).getSupportFragmentManager().beginTransaction()
                .add(fragment, PermissionFragment.class.getName()).commitAllowingStateLoss();
    }

    /** Headless fragment that asks for the permissions and reports the answer once. */
    public static final class PermissionFragment extends Fragment {

        private List<String> mPermissions;
        private OnPermissionCallback mCallback;

        @SuppressWarnings("deprecation")
        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mPermissions == null) {
                // Re-created by the system without its request: nothing to report to.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(mPermissions.toArray(new String[0]), REQUEST_CODE);
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || mCallback == null) return;
            OnPermissionCallback callback = mCallback;
            mCallback = null;
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (String permission : mPermissions) {
                int index = Arrays.asList(permissions).indexOf(permission);
                boolean ok = index >= 0 && grantResults[index] == PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
                if (ok) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission)) never = true;
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) callback.onDenied(denied, never);
        }
    }
}
