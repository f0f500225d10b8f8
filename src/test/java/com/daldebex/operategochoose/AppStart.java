/*
 * Launches the app under Robolectric, prints the screen, then reads the file named by the "steps"
 * system property and plays each non-blank line that does not start with "#" as a user step,
 * printing the screen after each one. Between steps, runServices drains every service start the
 * app queued. It runs each service, and it serves each download request not yet marked successful
 * by fetching the URL over HTTP, writing the body to the request's destination and broadcasting
 * ACTION_DOWNLOAD_COMPLETE with the request id. A step that throws IllegalStateException is
 * reported with "!!" and the run goes on with the next line.
 */
package com.daldebex.operategochoose;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start: runs the app from its launcher against the backend stand-in and plays the user steps of the file that
 * the system property "steps" names, printing what is on screen after each step (README, "Start").
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void run() throws Exception {
        AppHost host = AppHost.launch();
        // Gives the launch time to settle so the first printout shows the screen the launcher
        // leads to, not an empty one.
        host.waitMs(1500);
        System.out.println("> start\n" + host.screen());
        String steps = System.getProperty("steps");
        // Without the property the run ends after the start screen.
        if (steps == null) {
            return;
        }
        for (String line : Files.readAllLines(Paths.get(steps), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            // The limit of 3 keeps everything after the second word in w[2], so "type
            // et_login_code 0 0 1" gives w = ["type", "et_login_code", "0 0 1"].
            String[] w = line.split(" ", 3);
            try {
                play(host, line, w);
                // Services run right after the step that started them, so their effects are on
                // screen before it is printed.
                runServices(host);
            } catch (IllegalStateException e) {
                System.out.println("> " + line + "\n  !! " + e.getMessage());
                continue;
            }
            host.waitMs(300);
            System.out.println("> " + line + "\n" + host.screen());
        }
    }

    /** Runs the services the app started; what they hand DownloadManager is fetched, and its completion announced. */
    private static void runServices(AppHost host) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        // Each call takes the next queued start request, so the loop ends once every start is
        // handled, including starts queued by the services it runs.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            // The service class is found by the name in the intent's component, then onCreate
            // runs, then onStartCommand with flags 0 and start id 1.
            Robolectric.buildService(Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class), intent)
                    .create().startCommand(0, 1);
            ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
            // Requests already marked successful are skipped, so a later pass of this loop does
            // not fetch them again.
            for (long id = 0; id < downloads.getRequestCount(); id++) { // DownloadManager numbers from 0 here
                ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(id));
                if (request.getStatus() != DownloadManager.STATUS_SUCCESSFUL) {
                    try (Response response = new OkHttpClient().newCall(new Request.Builder().url(request.getUri().toString()).build()).execute()) {
                        // The destination's parent directories are created first so the write
                        // cannot fail on a missing folder.
                        Files.createDirectories(Paths.get(request.getDestination().getPath()).getParent());
                        Files.write(Paths.get(request.getDestination().getPath()), response.body().bytes());
                        System.out.println("  (downloaded " + request.getUri() + ": " + response.code() + ")");
                    }
                    // The status is set only after the body is written, and then the broadcast
                    // carries the same id the loop used to read the request.
                    request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
                    app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
                }
            }
            host.settle();
        }
    }

    /**
     * Dispatches on the first word; each substring offset is the keyword's length plus its space,
     * so "swipeup tv_num" gives substring(8) = "tv_num" and keeps names with spaces whole.
     */
    private static void play(AppHost host, String line, String[] w) throws Exception {
        switch (w[0]) {
            case "tap":
                host.tap(line.substring(4));
                break;
            case "type":
                // A "type" line with no text types an empty string.
                host.type(w[1], w.length > 2 ? w[2] : "");
                break;
            case "back":
                host.back();
                break;
            case "wait":
                host.waitMs(Long.parseLong(w[1]));
                break;
            case "scan":
                host.scan(line.substring(5));
                break;
            case "swipe":
                host.swipe(line.substring(6));
                break;
            case "swipeup":
                host.swipeUp(line.substring(8));
                break;
            case "scroll":
                // Without a second number the list scrolls to position 0.
                host.scrollTo(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 0);
                break;
            case "marker":
                host.tapMarker(line.substring(7));
                break;
            case "gps":
                AppHost.gps(Double.parseDouble(w[1]), Double.parseDouble(w[2]));
                break;
            case "move":
                // The three numbers after "move" are read by position as two doubles and one
                // float, so "move" needs all three.
                String[] at = line.substring(5).split(" ");
                host.moveMap(Double.parseDouble(at[0]), Double.parseDouble(at[1]), Float.parseFloat(at[2]));
                break;
            default:
                // Reaching run's catch, this message is printed as the step's result.
                throw new IllegalStateException("unknown step: " + line);
        }
    }
}
