// Stand-in for the tbit Bluetooth SDK's StateCallback: the bike reports its state after connecting and each command.
package com.tbit.tbitblesdk.Bike.services.command.callback;

import com.tbit.tbitblesdk.Bike.model.BikeState;

public interface StateCallback {

    void onStateUpdated(BikeState bikeState);
}
