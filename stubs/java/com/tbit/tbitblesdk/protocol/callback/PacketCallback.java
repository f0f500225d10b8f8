// Stand-in for the tbit Bluetooth SDK's PacketCallback: the bike's answer packet to a common command.
package com.tbit.tbitblesdk.protocol.callback;

import com.tbit.tbitblesdk.protocol.Packet;

public interface PacketCallback {

    void onPacketReceived(Packet packet);
}
