package com.daldebex.operategochoose;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        host.waitMs(1500);
        System.out.println("> start\n" + host.screen());
        String steps = System.getProperty("steps");
        if (steps == null) {
            return;
        }
        for (String line : Files.readAllLines(Paths.get(steps), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] w = line.split(" ", 3);
            try {
                play(host, line, w);
            } catch (IllegalStateException e) {
                System.out.println("> " + line + "\n  !! " + e.getMessage());
                continue;
            }
            host.waitMs(300);
            System.out.println("> " + line + "\n" + host.screen());
        }
    }

    private static void play(AppHost host, String line, String[] w) throws Exception {
        switch (w[0]) {
            case "tap":
                host.tap(line.substring(4));
                break;
            case "type":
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
            case "scroll":
                host.scrollTo(w[1], Integer.parseInt(w[2]));
                break;
            case "marker":
                host.tapMarker(line.substring(7));
                break;
            case "move":
                String[] at = line.substring(5).split(" ");
                host.moveMap(Double.parseDouble(at[0]), Double.parseDouble(at[1]), Float.parseFloat(at[2]));
                break;
            default:
                throw new IllegalStateException("unknown step: " + line);
        }
    }
}
