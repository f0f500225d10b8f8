// Stand-in for the tbit Bluetooth SDK's ProtocolAdapter: the app's protocol keys, handed to TbitBle.initialize.
// The simulated bike needs none of them.
package com.tbit.tbitblesdk.protocol;

public interface ProtocolAdapter {
}
