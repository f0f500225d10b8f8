package com.daldebex.operategochoose;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Application;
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
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.MapView;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.interfaces.IGlOverlayLayer;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;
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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import stubserver.BackendServer;

/**
 * The host's part of a run, shared by the start (AppStart) and the tests: the backend stand-in, the app booted from
 * its manifest with the permissions a user grants and a GPS fix that its AMap location clients hear, the map
 * renderer's camera, a user's touches (only what is on screen in the window they reach) and Back, and Android's part
 * of starting and finishing activities, delivering results and answering the camera and picture intents.
 */
public final class AppHost {

    public static BackendServer server;

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();

    private static Application booted;

    /** Starts (or resets) the backend stand-in and points the app at it. */
    public static BackendServer startServer() {
        // each test's app is a fresh install; SPUtils (utilcode) would hand on the last test's preferences
        if (booted != RuntimeEnvironment.getApplication()) {
            booted = RuntimeEnvironment.getApplication();
            com.daldebex.operategochoose.utils.CacheUtils.getSPUtils().clear();
        }
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("easyhttp.host", "http://127.0.0.1:" + server.port());
            // the simulated bike's controller reports to the stand-in, as a bike's to its server
            com.tbit.tbitblesdk.Bike.TbitBle.sController = (mac, what, on) ->
                    server.report(mac, new String[] {"lockState", "helmetLock", "batteryLock"}[what], on);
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
        Application app = prepare();
        if (!intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            // a screen opened straight: the user agreed to the map SDK's privacy terms at an earlier start (SplashActivity)
            AMapLocationClient.updatePrivacyShow(app, true, true);
            AMapLocationClient.updatePrivacyAgree(app, true);
        }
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
            // each test has new files dirs: FileProvider's roots, kept in a static cache, are to be read again
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            // a new default EventBus: the screens of earlier tests stay registered on the old one, with its sticky events
            Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            // blankj's utils start with the process (by its provider on a device): the top activity is this test's
            com.blankj.utilcode.util.Utils.init(app);
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        gps(30.2741, 120.1551);
        // as on a device, the public folders (Download, Pictures) lie in the external storage
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(
                android.os.Environment.getExternalStorageDirectory().toPath());
        // the device's media store, as the app uses it: dropping a photo's row after its upload
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaRows());
        return app;
    }

    /** The phone's GPS fix (where the user stands): the location clients the app starts from now on hear it. */
    public static void gps(double lat, double lng) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
    }

    /** The media store's rows: none are kept here. */
    public static final class MediaRows extends android.content.ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, android.content.ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, android.content.ContentValues v, String s, String[] a) { return 0; }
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
            windows().forEach(AppHost::computeScrolls);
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

    /** What drawing a frame does for the scrolls under way (a ViewPager's page change); nothing draws here. */
    private static void computeScrolls(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            view.computeScroll();
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                computeScrolls(((ViewGroup) view).getChildAt(i));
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
        } else if (android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE.equals(intent.getAction())) {
            // the user allows Bluetooth in the system's prompt
            deliver(top(), intent, requestCode, Activity.RESULT_OK, new Intent());
        } else {
            System.out.println("  (outside the app: " + intent + ")");
        }
    }

    private static void writePicture(Uri uri) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3A7BFF);
        // straight into the file: closing a ParcelFileDescriptor needs java.io opened to Robolectric (JDK 17)
        try (OutputStream out = new java.io.FileOutputStream(file(uri))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** The file behind a file: uri or a uri of the app's FileProvider. */
    private static java.io.File file(Uri uri) throws Exception {
        if ("file".equals(uri.getScheme())) {
            return new java.io.File(uri.getPath());
        }
        Object paths;
        try (android.content.ContentProviderClient client = RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient(uri)) {
            java.lang.reflect.Method strategy = FileProvider.class.getDeclaredMethod("getLocalPathStrategy");
            strategy.setAccessible(true);
            paths = strategy.invoke(client.getLocalContentProvider());
        }
        java.lang.reflect.Method get = paths.getClass().getMethod("getFileForUri", Uri.class);
        get.setAccessible(true);
        return (java.io.File) get.invoke(paths, uri);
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
        long last = System.currentTimeMillis();
        long end = last + ms;
        do {
            settle();
            Thread.sleep(20);
            // the looper's clock keeps pace with real time, however busy the machine is
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(now - last, end - last)));
            last = now;
        } while (last < end);
        settle();
    }

    /** Waits (as waitMs) until the condition holds, at most maxMs on a quiet machine (thrice that on a busy one). */
    public boolean waitUntil(java.util.function.BooleanSupplier condition, long maxMs) throws Exception {
        long end = System.currentTimeMillis() + 3 * maxMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            waitMs(50);
        }
        return true;
    }

    /** The app has its answers: none of its requests is on its way, and their callbacks have run. */
    public boolean answered() {
        okhttp3.Dispatcher calls = com.hjq.http.EasyConfig.getInstance().getClient().dispatcher();
        return calls.runningCallsCount() + calls.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
    }

    /** The windows on screen, top first: dialogs, popups, the activity. */
    public List<View> windows() {
        List<View> views = new ArrayList<>();
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            Field f = global.getClass().getDeclaredField("mViews");
            f.setAccessible(true);
            int activityWindows = 0;
            // the tokens of the activities below the top one: their dialogs and popups are covered by it
            List<Object> covered = new ArrayList<>();
            for (int i = 0; i < stack.size() - 1; i++) {
                covered.add(stack.get(i).get().getWindow().getAttributes().token);
                covered.add(stack.get(i).get().getWindow().getDecorView().getWindowToken());
            }
            List<View> below = new ArrayList<>();
            // the activities of another host of the same test (a new start) are not on this screen, nor their windows
            List<Object> foreign = new ArrayList<>();
            List<Object> own = new ArrayList<>(covered);
            if (top() != null) {
                own.add(top().getWindow().getAttributes().token);
                own.add(top().getWindow().getDecorView().getWindowToken());
            }
            for (Object v : (List<?>) f.get(global)) {
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) ((View) v).getLayoutParams();
                if (lp.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION && !own.contains(lp.token)) {
                    foreign.add(lp.token);
                    foreign.add(((View) v).getWindowToken());
                }
            }
            for (Object v : (List<?>) f.get(global)) {
                View view = (View) v;
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) view.getLayoutParams();
                if (!view.isShown() || lp.token != null && foreign.contains(lp.token)) {
                    continue;
                }
                // dialogs and popups stand above the activities' windows
                boolean activity = lp.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
                if (!activity && lp.token != null && covered.contains(lp.token)) {
                    below.add(view);
                    continue;
                }
                views.add(activity ? views.size() - activityWindows : 0, view);
                activityWindows += activity ? 1 : 0;
            }
            views.addAll(below);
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
            View v = id != 0 ? findId(window, id, true) : null;
            if (v == null) {
                v = findText(window, target);
            }
            if (v != null) {
                return v;
            }
            if (touchModal(window)) {
                // a dialog, a focusable popup or the activity takes every touch: no window beneath it is reached
                return null;
            }
        }
        return null;
    }

    private static boolean touchModal(View window) {
        int flags = ((WindowManager.LayoutParams) window.getLayoutParams()).flags;
        return (flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0;
    }

    /** Shown and on screen: a ViewPager's other pages hold views of the same ids and texts, off screen. */
    private static boolean onScreen(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    /** The view of that id on screen, or (onScreen false) also one shown below the screen. */
    private static View findId(View view, int id, boolean onScreen) {
        if (onScreen ? !onScreen(view) : !view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findId(((ViewGroup) view).getChildAt(i), id, onScreen);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (!onScreen(view)) {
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
            v = under(v);
        }
        // a user takes a moment before tapping the same view again (the app's @SingleClick drops taps within 1 s)
        long since = System.currentTimeMillis() - lastTapTime;
        if (v == lastTapped && since < 1000) {
            Thread.sleep(1000 - since);
        }
        lastTapped = v;
        v.performClick();
        lastTapTime = System.currentTimeMillis();
        settle();
    }

    private View lastTapped;
    private long lastTapTime;

    /** Where a touch on a view that takes none goes: a clickable sibling beneath it at that spot, else the parent. */
    private static View under(View v) {
        Rect r = new Rect(), s = new Rect();
        v.getHitRect(r);
        if (v.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) v.getParent();
            for (int i = parent.indexOfChild(v) - 1; i >= 0; i--) {
                parent.getChildAt(i).getHitRect(s);
                if (parent.getChildAt(i).isShown() && parent.getChildAt(i).isClickable() && s.contains(r.centerX(), r.centerY())) {
                    return parent.getChildAt(i);
                }
            }
        }
        return (View) v.getParent();
    }

    public void type(String idName, String text) throws Exception {
        View v = find(idName);
        if (v instanceof android.widget.NumberPicker) {
            // a number typed into a picker's own input field becomes its value
            ((android.widget.NumberPicker) v).setValue(Integer.parseInt(text));
            settle();
            return;
        }
        if (!(v instanceof EditText)) {
            throw new IllegalStateException("no field: " + idName);
        }
        v.requestFocus();
        ((EditText) v).setText(text);
        settle();
    }

    /** Back goes to the focused window: the top activity's dialog or focusable popup, else the activity. */
    public void back() throws Exception {
        for (View window : windows()) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getLayoutParams();
            if (lp.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                break;
            }
            if ((lp.flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                settle();
                return;
            }
        }
        top().onBackPressed();
        settle();
    }

    /** A finger's swipe to the left across the window at the height of a view (a row by id name or text). */
    public void swipe(String target) throws Exception {
        View v = find(target);
        float y = centre(v, target)[1];
        drag(v.getRootView(), v.getRootView().getWidth() - 10, y, 10, y);
    }

    /** A finger's drag of a view (by id name or text) up to the top of the window, as a bottom sheet is pulled open. */
    public void swipeUp(String target) throws Exception {
        View v = find(target);
        float[] at = centre(v, target);
        drag(v.getRootView(), at[0], at[1], at[0], 10);
        waitMs(500); // the view settles where the drag left it
    }

    private static float[] centre(View v, String target) {
        if (v == null) {
            throw new IllegalStateException("nothing to swipe: " + target);
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new float[] {at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f};
    }

    private void drag(View root, float fromX, float fromY, float toX, float toY) throws Exception {
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10 * i, android.view.MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / 10, fromY + (toY - fromY) * i / 10, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 110, android.view.MotionEvent.ACTION_UP, toX, toY, 0));
        settle();
    }

    /**
     * Scrolls the page until the view (by id name, in the top window a touch reaches, also below the screen) is on
     * screen; a list (RecyclerView) first scrolls to the row at this position, then the page to that row.
     */
    public void scrollTo(String idName, int position) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        View v = null;
        for (View window : windows()) {
            // on screen, else shown below it
            v = findId(window, id, true);
            v = v != null ? v : findId(window, id, false);
            if (v != null || touchModal(window)) {
                break;
            }
        }
        if (v == null) {
            throw new IllegalStateException("nothing to scroll to: " + idName);
        }
        if (v instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) v;
            list.scrollToPosition(position);
            settle();
            View row = list.getLayoutManager().findViewByPosition(position);
            v = row != null ? row : v;
        }
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        settle();
    }

    /** The camera stand-in decodes this text. */
    public void scan(String text) throws Exception {
        if (!ZXingView.scan(text)) {
            throw new IllegalStateException("no scanner is open");
        }
        settle();
    }

    /**
     * Taps a marker of the shown map (the first with this title, else by index in the order added; "#2" is always an
     * index) through the OnMarkerClickListener the screen registered on its AMap: the map draws nothing here.
     */
    public void tapMarker(String titleOrIndex) throws Exception {
        View mapView = findMap(top().getWindow().getDecorView());
        if (mapView == null) {
            throw new IllegalStateException("no map is shown");
        }
        AMap map = (AMap) mapView.getClass().getMethod("getMap").invoke(mapView);
        Object delegate = fieldValue(map, AMap.class.getDeclaredField("mapDelegate"));
        // AMap 8.0.0's delegate keeps the overlays by id ("MARKER<n>") in its IGlOverlayLayer and the listeners
        // by the listener interface's hash code in a map of its listener manager; its own markers (the location's)
        // sit in fields of it and of its parts
        List<Marker> markers = new ArrayList<>();
        List<Object> mapsOwn = new ArrayList<>();
        List<?> listeners = null;
        for (Field f : delegate.getClass().getDeclaredFields()) {
            Object value = fieldValue(delegate, f);
            if (value instanceof Marker) {
                mapsOwn.add(value);
            }
            boolean own = value != null && value.getClass().getName().startsWith("com.amap.");
            for (Field g : own ? value.getClass().getDeclaredFields() : new Field[0]) {
                Object inner = Map.class.isAssignableFrom(g.getType()) || g.getType() == Marker.class ? fieldValue(value, g) : null;
                if (inner instanceof Marker) {
                    mapsOwn.add(inner);
                } else if (inner instanceof ConcurrentHashMap) {
                    Object entry = ((Map<?, ?>) inner).get(AMap.OnMarkerClickListener.class.hashCode());
                    for (Field h : entry == null ? new Field[0] : entry.getClass().getDeclaredFields()) {
                        listeners = h.getType() == List.class ? (List<?>) fieldValue(entry, h) : listeners;
                    }
                } else if (inner != null && value instanceof IGlOverlayLayer) {
                    for (Object o : ((Map<?, ?>) inner).values()) {
                        if (o instanceof Marker) {
                            markers.add((Marker) o);
                        }
                    }
                }
            }
        }
        markers.removeAll(mapsOwn);
        markers.sort(Comparator.comparingInt(m -> Integer.parseInt(m.getId().replaceAll("\\D", ""))));
        Marker marker = null;
        for (Marker m : markers) {
            marker = marker == null && titleOrIndex.equals(m.getTitle()) ? m : marker;
        }
        String index = titleOrIndex.replaceFirst("^#", "");
        if ((marker == null || titleOrIndex.startsWith("#")) && index.matches("\\d+") && Integer.parseInt(index) < markers.size()) {
            marker = markers.get(Integer.parseInt(index));
        }
        if (marker == null || listeners == null || listeners.isEmpty()) {
            List<String> titles = new ArrayList<>();
            markers.forEach(m -> titles.add(m.getTitle()));
            throw new IllegalStateException("no marker " + titleOrIndex + " among the titles " + titles
                    + (listeners == null || listeners.isEmpty() ? ", no marker listener" : ""));
        }
        for (Object listener : listeners) {
            ((AMap.OnMarkerClickListener) listener).onMarkerClick(marker);
        }
        settle();
    }

    /**
     * Drags the shown map to a centre: the map keeps that camera, and the OnCameraChangeListener the screen registered
     * hears the change and its end (the map draws nothing here, so no drag can move it). Found as tapMarker finds the
     * marker listeners.
     */
    public void moveMap(double lat, double lng, float zoom) throws Exception {
        View mapView = findMap(top().getWindow().getDecorView());
        if (mapView == null) {
            throw new IllegalStateException("no map is shown");
        }
        AMap map = (AMap) mapView.getClass().getMethod("getMap").invoke(mapView);
        Object delegate = fieldValue(map, AMap.class.getDeclaredField("mapDelegate"));
        List<?> listeners = new ArrayList<>();
        for (Field f : delegate.getClass().getDeclaredFields()) {
            Object value = fieldValue(delegate, f);
            boolean own = value != null && value.getClass().getName().startsWith("com.amap.");
            for (Field g : own ? value.getClass().getDeclaredFields() : new Field[0]) {
                Object inner = Map.class.isAssignableFrom(g.getType()) ? fieldValue(value, g) : null;
                Object entry = inner instanceof ConcurrentHashMap
                        ? ((Map<?, ?>) inner).get(AMap.OnCameraChangeListener.class.hashCode()) : null;
                for (Field h : entry == null ? new Field[0] : entry.getClass().getDeclaredFields()) {
                    listeners = h.getType() == List.class ? (List<?>) fieldValue(entry, h) : listeners;
                }
            }
        }
        // a device has drawn the screen by then (a view may keep what it drew, as the parking fence its matrix)
        View decor = top().getWindow().getDecorView();
        decor.draw(new android.graphics.Canvas(Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888)));
        CameraPosition position = new CameraPosition(new LatLng(lat, lng), zoom, 0, 0);
        map.moveCamera(com.amap.api.maps.CameraUpdateFactory.newCameraPosition(position));
        for (Object listener : new ArrayList<>(listeners)) {
            ((AMap.OnCameraChangeListener) listener).onCameraChange(position);
            ((AMap.OnCameraChangeListener) listener).onCameraChangeFinish(position);
        }
        settle();
    }

    /** The renderer's part of a map: it keeps the camera that the app or a drag set and answers it. */
    @Implements(AMap.class)
    public static class MapCamera {
        @RealObject private AMap real;
        private CameraPosition camera;

        @Implementation
        protected CameraPosition getCameraPosition() {
            return camera != null ? camera : reflector(RealMap.class, real).getCameraPosition();
        }

        @Implementation
        protected void moveCamera(CameraUpdate update) {
            keep(update);
            reflector(RealMap.class, real).moveCamera(update);
        }

        @Implementation
        protected void animateCamera(CameraUpdate update) {
            keep(update);
            reflector(RealMap.class, real).animateCamera(update);
        }

        @Implementation
        protected void animateCamera(CameraUpdate update, long ms, AMap.CancelableCallback callback) {
            keep(update);
            reflector(RealMap.class, real).animateCamera(update, ms, callback);
        }

        /** A new centre, zoom or both; a bounds update centres them and keeps the zoom. */
        private void keep(CameraUpdate update) {
            AbstractCameraUpdateMessage m = update.getCameraUpdateFactoryDelegate();
            CameraPosition now = getCameraPosition();
            LatLng target = m.cameraPosition != null ? m.cameraPosition.target : now == null ? null : now.target;
            float zoom = m.cameraPosition != null ? m.cameraPosition.zoom : m.zoom;
            if (m.bounds != null) {
                LatLngBounds b = m.bounds;
                target = new LatLng((b.southwest.latitude + b.northeast.latitude) / 2, (b.southwest.longitude + b.northeast.longitude) / 2);
            }
            if (Float.isNaN(zoom)) {
                zoom = now == null ? 10 : now.zoom;
            }
            camera = target == null ? camera : new CameraPosition(target, zoom, 0, 0);
        }
    }

    @ForType(AMap.class)
    interface RealMap {
        @Direct CameraPosition getCameraPosition();
        @Direct void moveCamera(CameraUpdate update);
        @Direct void animateCamera(CameraUpdate update);
        @Direct void animateCamera(CameraUpdate update, long ms, AMap.CancelableCallback callback);
    }

    /** The phone's location service as AMap's clients hear it: each started client gets the GPS fix once. */
    @Implements(AMapLocationClient.class)
    public static class LocationClient {
        private AMapLocationListener listener;

        @Implementation
        protected void setLocationListener(AMapLocationListener listener) {
            this.listener = listener;
        }

        @Implementation
        protected void startLocation() {
            LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
            Location fix = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (listener != null && fix != null) {
                AMapLocationListener to = listener;
                new android.os.Handler(Looper.getMainLooper()).post(() -> to.onLocationChanged(new AMapLocation(fix)));
            }
        }
    }

    private static View findMap(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (view instanceof MapView || view instanceof TextureMapView) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findMap(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Object fieldValue(Object owner, Field f) throws IllegalAccessException {
        f.setAccessible(true);
        return f.get(owner);
    }

    /** The last toast's text, also of a toast drawn with its own view (blankj's ToastUtils). */
    public static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null && toast != null && toast.getView() != null) {
            text = firstText(toast.getView());
        }
        return text;
    }

    private static String firstText(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = firstText(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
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
        sb.append("  toast: ").append(toastText()).append('\n');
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
