// Stand-in for JPush's JPushInterface (push service): keeps the alias and the stopped/resumed state
// in SharedPreferences "jpush_stub"; no push server is contacted.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

public final class JPushInterface {

    private static final String PREFS = "jpush_stub";
    private static boolean sDebugMode;

    private JPushInterface() {}

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setDebugMode(boolean debug) {
        sDebugMode = debug;
    }

    /**
     * Only sets a flag in the stub's preferences, whereas JPush's init starts its push service and
     * registers the device.
     */
    public static void init(Context context) {
        prefs(context).edit().putBoolean("inited", true).apply();
        if (sDebugMode) Log.d("JPush", "init");
    }

    public static void initCrashHandler(Context context) {
        prefs(context).edit().putBoolean("crash_handler", true).apply();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean("stopped", false).apply();
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean("stopped", true).apply();
    }

    /**
     * The sequence is only logged here, while JPush reports the alias result for this sequence to
     * the app's message receiver; the stub never reports one.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).apply();
        if (sDebugMode) Log.d("JPush", "setAlias " + sequence + " " + alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove("alias").apply();
        if (sDebugMode) Log.d("JPush", "deleteAlias " + sequence);
    }

    /** 1 when the app may post notifications, 0 when not. */
    public static int isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
    }

    public static void goToAppNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
