/*
 * Covers vehicle QR codes from two entries. One test starts on the download screen, where commit
 * is refused until a vehicle is scanned, and continues to the generator, waits for the code image
 * and saves it. The other test opens the generator directly with an unknown vehicle number in the
 * intent and sees both the lookup and the save refused.
 */
package com.daldebex.operategochoose.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import com.daldebex.operategochoose.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 61: a vehicle's QR code, generated and saved to the album. */
@RunWith(RobolectricTestRunner.class)
public class GenerateQRCodeActivityTest {

    @Test
    public void generateAndSaveQrCode() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), DownloadQRCodeActivity.class));
        host.tap("tv_commit");
        assertEquals("请扫描车辆二维码", ShadowToast.getTextOfLatestToast());
        host.tap("li_scan_num");
        // The raw code "QX100001" is fed in as a scanner result. tv_btn3 is then tapped before
        // commit is tried again.
        host.scan("QX100001");
        host.tap("tv_btn3");
        host.tap("tv_commit");
        // The generator opens on top of the download screen only after a vehicle was scanned.
        assertTrue(host.waitUntil(() -> host.top() instanceof GenerateQRCodeActivity, 3000));
        ImageView code = (ImageView) host.find("img_code");
        // The code image is filled after loading, so the test polls for a drawable for up to 5 s.
        assertTrue(host.waitUntil(() -> code.getDrawable() != null, 5000));
        // Reuses UnlockActivityTest's text helper to read the tip, which fixes the print size at
        // 40.0 mm by 50.0 mm.
        assertEquals("校园车后二维码按照40.0mm x 50.0mm制作打印", UnlockActivityTest.text(host, "tv_tips"));
        host.tap("tv_commit");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noCodeForAnUnknownVehicle() throws Exception {
        AppHost.logIn("13900000001");
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), GenerateQRCodeActivity.class)
                .putExtra("vehicle_number", "QX999999"));
        // The "vehicle does not exist" toast follows the lookup made on open, so it is awaited.
        // The later commit then asks for a new vehicle rather than saving.
        assertTrue(host.waitUntil(() -> "车辆不存在".equals(ShadowToast.getTextOfLatestToast()), 3000));
        host.tap("tv_commit");
        assertEquals("请重新选择车辆", ShadowToast.getTextOfLatestToast());
    }
}
