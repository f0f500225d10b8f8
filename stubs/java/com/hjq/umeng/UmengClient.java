// Stand-in for the template's UmengClient (Umeng analytics): remembers that it was set up and sends nothing anywhere.
package com.hjq.umeng;

import android.app.Application;

public final class UmengClient {

    private static boolean sPreInit;
    private static boolean sInit;

    private UmengClient() {}

    public static void preInit(Application application) {
        sPreInit = true;
    }

    public static void init(Application application) {
        sInit = true;
    }
}
