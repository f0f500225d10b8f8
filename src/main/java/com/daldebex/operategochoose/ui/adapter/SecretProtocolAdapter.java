package com.daldebex.operategochoose.ui.adapter;

import com.tbit.tbitblesdk.protocol.ProtocolAdapter;

/**
 * The app's protocol adapter handed to TbitBle.initialize (the Bluetooth SDK asks it for nothing
 * the app has to supply).
 */
public class SecretProtocolAdapter implements ProtocolAdapter {
}
