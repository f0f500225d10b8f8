package com.daldebex.operategochoose;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.response.LoginBean;
import com.daldebex.operategochoose.utils.PersonalUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import stubserver.BackendServer;

/**
 * The host's part of a run, shared by the start (AppStart) and the tests: the backend stand-in, the app booted from
 * its manifest with the permissions a user grants and a GPS fix, and Android's part of starting and finishing
 * activities, delivering results and answering the camera and picture intents.
 */
public final class AppHost {

    public static BackendServer server;

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();

    /** Starts (or resets) the backend stand-in and points the app at it. */
    public static BackendServer startServer() {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("easyhttp.host", "http://127.0.0.1:" + server.port());
        } else {
            server.reset();
        }
        return server;
    }

    /** Boots the app as a user's tap on its icon does. */
    public static AppHost launch() throws Exception {
        Application app = prepare();
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Opens a screen with the intent the app would start it with. */
    public static AppHost open(Intent intent) throws Exception {
        prepare();
        AppHost host = new AppHost();
        host.start(intent, -1);
        host.settle();
        return host;
    }

    /** The backend stand-in, the permissions a user grants and a GPS fix. */
    private static Application prepare() {
        startServer();
        Application app = RuntimeEnvironment.getApplication();
        try {
            shadowOf(app).grantPermissions(app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2741);
        fix.setLongitude(120.1551);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
        return app;
    }

    /** Logs the phone in as the login screen does (SMS code, then the login answer kept by PersonalUtils). */
    public static void logIn(String phone) throws Exception {
        startServer();
        OkHttpClient client = new OkHttpClient();
        String base = System.getProperty("easyhttp.host") + "/qx-ops-api/operation/";
        client.newCall(new Request.Builder().url(base + "sendCode?mobile=" + phone).build()).execute().close();
        String code = phone.substring(phone.length() - 6);
        try (Response response = client.newCall(new Request.Builder()
                .url(base + "operationAPPLogin?mobile=" + phone + "&code=" + code).build()).execute()) {
            HttpData<LoginBean> data = new Gson().fromJson(response.body().string(),
                    new TypeToken<HttpData<LoginBean>>() { }.getType());
            PersonalUtils.setPersonal(RuntimeEnvironment.getApplication(), data.getData());
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    private void start(Intent intent, int requestCode) throws Exception {
        Activity below = top();
        if (below != null) {
            stackTop().pause();
        }
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        if (below != null) {
            stackTop().stop();
        }
        stack.add(c);
        requestCodes.add(requestCode);
    }

    private ActivityController<? extends Activity> stackTop() {
        return stack.get(stack.size() - 1);
    }

    /** Runs what the main looper holds now, starts the activities asked for and drops the finished ones. */
    public void settle() throws Exception {
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            ShadowActivity.IntentForResult next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult()) != null) {
                changed = true;
                answer(next.intent, next.requestCode);
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    finish(i);
                    changed = true;
                }
            }
            if (!changed) {
                return;
            }
        }
    }

    private void answer(Intent intent, int requestCode) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName())) {
            start(intent, requestCode);
        } else if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())) {
            Uri out = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (out != null) {
                writePicture(out);
            }
            deliver(top(), intent, requestCode, Activity.RESULT_OK, new Intent());
        } else if (Intent.ACTION_GET_CONTENT.equals(intent.getAction()) || Intent.ACTION_PICK.equals(intent.getAction())) {
            java.io.File file = new java.io.File(app.getCacheDir(), "picked_" + System.nanoTime() + ".jpg");
            writePicture(Uri.fromFile(file));
            deliver(top(), intent, requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } else {
            System.out.println("  (outside the app: " + intent + ")");
        }
    }

    private static void writePicture(Uri uri) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3A7BFF);
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    private void deliver(Activity to, Intent request, int requestCode, int resultCode, Intent data) {
        if (to != null && requestCode >= 0) {
            shadowOf(to).receiveResult(request, resultCode, data);
        }
    }

    private void finish(int index) {
        ActivityController<? extends Activity> c = stack.remove(index);
        int requestCode = requestCodes.remove(index);
        Activity finished = c.get();
        boolean wasTop = index == stack.size();
        if (wasTop && !stack.isEmpty()) {
            Activity below = top();
            deliver(below, finished.getIntent(), requestCode, shadowOf(finished).getResultCode(),
                    shadowOf(finished).getResultIntent());
            stackTop().restart().start().resume();
        }
        c.pause().stop().destroy();
    }

    /** Lets real time pass (answers from the server) and the looper's clock with it. */
    public void waitMs(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        do {
            settle();
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        } while (System.currentTimeMillis() < end);
        settle();
    }

    /** Waits (as waitMs) until the condition holds, at most maxMs; returns whether it held. */
    public boolean waitUntil(java.util.function.BooleanSupplier condition, long maxMs) throws Exception {
        long end = System.currentTimeMillis() + maxMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            waitMs(50);
        }
        return true;
    }

    /** The windows on screen, top first: dialogs, popups, the activity. */
    public List<View> windows() {
        List<View> views = new ArrayList<>();
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            Field f = global.getClass().getDeclaredField("mViews");
            f.setAccessible(true);
            int activityWindows = 0;
            for (Object v : (List<?>) f.get(global)) {
                View view = (View) v;
                if (!view.isShown()) {
                    continue;
                }
                // dialogs and popups stand above the activities' windows
                boolean activity = ((WindowManager.LayoutParams) view.getLayoutParams()).type
                        == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
                views.add(activity ? views.size() - activityWindows : 0, view);
                activityWindows += activity ? 1 : 0;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return views;
    }

    /** A view of the top window by id name, or by its visible text. */
    public View find(String target) {
        Context app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(target, "id", app.getPackageName());
        for (View window : windows()) {
            View v = id != 0 ? window.findViewById(id) : null;
            if (v == null) {
                v = findText(window, target);
            }
            if (v != null && v.isShown()) {
                return v;
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void tap(String target) throws Exception {
        View v = find(target);
        if (v == null) {
            throw new IllegalStateException("nothing to tap: " + target);
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    public void type(String idName, String text) throws Exception {
        View v = find(idName);
        if (!(v instanceof EditText)) {
            throw new IllegalStateException("no field: " + idName);
        }
        v.requestFocus();
        ((EditText) v).setText(text);
        settle();
    }

    public void back() throws Exception {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                dialogs.get(i).onBackPressed();
                settle();
                return;
            }
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        } else {
            top().onBackPressed();
        }
        settle();
    }

    /** The camera stand-in decodes this text. */
    public void scan(String text) throws Exception {
        if (!ZXingView.scan(text)) {
            throw new IllegalStateException("no scanner is open");
        }
        settle();
    }

    /** What a user sees now: the top activity, each window's texts by view id, the last toast. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        Activity top = top();
        sb.append("activity: ").append(top == null ? "-" : top.getClass().getSimpleName()).append('\n');
        for (View window : windows()) {
            sb.append("  window ").append(window.getClass().getSimpleName()).append(":\n");
            texts(window, sb);
        }
        sb.append("  toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        return sb.toString();
    }

    private static void texts(View view, StringBuilder sb) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && view.getGlobalVisibleRect(new Rect())) {
            String name = view.getId() == View.NO_ID ? "-" : idName(view);
            sb.append("    ").append(name).append(": ").append(((TextView) view).getText().toString().replace('\n', ' '))
                    .append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), sb);
            }
        }
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "#" + Integer.toHexString(view.getId());
        }
    }
}
