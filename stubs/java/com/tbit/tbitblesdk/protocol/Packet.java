// Stand-in for the tbit Bluetooth SDK's Packet: command id, key and value of a bike's answer.
package com.tbit.tbitblesdk.protocol;

import java.util.Arrays;

public class Packet {

    private final byte mCommandId;
    private final byte mKey;
    private final Byte[] mValue;

    public Packet(byte commandId, byte key, Byte[] value) {
        mCommandId = commandId;
        mKey = key;
        mValue = value;
    }

    @Override
    public String toString() {
        return "Packet{commandId=" + mCommandId + ", key=" + mKey + ", value=" + Arrays.toString(mValue) + "}";
    }
}
