// Stand-in for the tbit Bluetooth SDK's ResultCallback: a command's result code (0 = success).
package com.tbit.tbitblesdk.protocol.callback;

public interface ResultCallback {

    void onResult(int resultCode);
}
