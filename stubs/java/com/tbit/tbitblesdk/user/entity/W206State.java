// Stand-in for the tbit Bluetooth SDK's W206State: the W206 controller's view of a BikeState.
package com.tbit.tbitblesdk.user.entity;

import com.tbit.tbitblesdk.Bike.model.BikeState;

public class W206State {

    private final BikeState mState;

    public W206State(BikeState state) {
        mState = state;
    }

    @Override
    public String toString() {
        return "W206State" + mState;
    }
}
