// Stand-in for the tbit Bluetooth SDK (com.tbit.tbitblesdk.Bike.TbitBle): a simulated bike per device id (mac),
// no radio. connect() succeeds once initialize() was called, Bluetooth is on and mac and key are given; lock() locks,
// commonCommand 0x03/0x14 opens (value 1) or closes (0) the helmet lock, 0x03/0x05 the battery lock. Results and state
// arrive on the main thread: 0 = success, -1 = failed (not initialized, Bluetooth off, not connected, unknown command).
// A bike's state lasts while the application does; a new bike starts unlocked, locks closed, battery 80.
// Each change a command makes goes to sController (when set: the start wires it to the backend stand-in), as a bike's
// controller reports to its server.
package com.tbit.tbitblesdk.Bike;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tbit.tbitblesdk.Bike.model.BikeState;
import com.tbit.tbitblesdk.Bike.services.command.callback.StateCallback;
import com.tbit.tbitblesdk.Bike.services.config.BikeConfig;
import com.tbit.tbitblesdk.protocol.Packet;
import com.tbit.tbitblesdk.protocol.ProtocolAdapter;
import com.tbit.tbitblesdk.protocol.callback.PacketCallback;
import com.tbit.tbitblesdk.protocol.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

public class TbitBle {

    private static final int SUCCEED = 0;
    private static final int FAILED = -1;

    private static final Map<String, boolean[]> BIKES = new HashMap<>();
    private static final int LOCKED = 0;
    private static final int HELMET_OPEN = 1;
    private static final int BATTERY_OPEN = 2;

    private static final BikeConfig CONFIG = new BikeConfig();
    private static Context sApplication;
    private static boolean sInitialized;
    private static String sConnected;
    private static StateCallback sStateCallback;

    /** The controller's report of a change: device id, what (0 lock, 1 helmet lock open, 2 battery lock open) and its new value. */
    public interface Controller {
        void report(String mac, int what, boolean on);
    }

    public static Controller sController;

    public static void initialize(Context context, ProtocolAdapter adapter) {
        if (context.getApplicationContext() != sApplication) {
            // A new process (e.g. the next test) meets new bikes.
            sApplication = context.getApplicationContext();
            BIKES.clear();
        }
        sInitialized = true;
    }

    public static BikeConfig getConfig() {
        return CONFIG;
    }

    public static void connect(String mac, String key, ResultCallback resultCallback, StateCallback stateCallback) {
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        if (!sInitialized || bluetooth == null || !bluetooth.isEnabled() || TextUtils.isEmpty(mac) || TextUtils.isEmpty(key)) {
            main().post(() -> resultCallback.onResult(FAILED));
            return;
        }
        if (!BIKES.containsKey(mac)) {
            BIKES.put(mac, new boolean[3]);
        }
        sConnected = mac;
        sStateCallback = stateCallback;
        main().post(() -> {
            resultCallback.onResult(SUCCEED);
            reportState();
        });
    }

    public static boolean isConnected() {
        return sConnected != null;
    }

    public static void disConnect() {
        sConnected = null;
        sStateCallback = null;
    }

    public static void destroy() {
        disConnect();
        sInitialized = false;
    }

    public static void lock(ResultCallback resultCallback) {
        if (sConnected == null) {
            main().post(() -> resultCallback.onResult(FAILED));
            return;
        }
        change(LOCKED, true);
        main().post(() -> {
            resultCallback.onResult(SUCCEED);
            reportState();
        });
    }

    public static void commonCommand(byte commandId, byte key, Byte[] value, ResultCallback resultCallback,
                                     PacketCallback packetCallback) {
        int flag = commandId != 0x03 ? -1 : key == 0x14 ? HELMET_OPEN : key == 0x05 ? BATTERY_OPEN : -1;
        if (sConnected == null || flag < 0 || value == null || value.length == 0) {
            main().post(() -> resultCallback.onResult(FAILED));
            return;
        }
        change(flag, value[0] == 1);
        main().post(() -> {
            packetCallback.onPacketReceived(new Packet(commandId, key, value));
            resultCallback.onResult(SUCCEED);
            reportState();
        });
    }

    private static void change(int what, boolean on) {
        BIKES.get(sConnected)[what] = on;
        if (sController != null) {
            sController.report(sConnected, what, on);
        }
    }

    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    private static void reportState() {
        if (sConnected != null && sStateCallback != null) {
            boolean[] bike = BIKES.get(sConnected);
            sStateCallback.onStateUpdated(new BikeState(bike[LOCKED], bike[HELMET_OPEN], bike[BATTERY_OPEN], 80));
        }
    }
}
