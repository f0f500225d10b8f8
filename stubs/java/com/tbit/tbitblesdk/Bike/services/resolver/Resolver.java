// Stand-in for the tbit Bluetooth SDK's Resolver: turns a BikeState into the controller-specific state.
package com.tbit.tbitblesdk.Bike.services.resolver;

import com.tbit.tbitblesdk.Bike.model.BikeState;

public interface Resolver {

    Object resolveCustomState(BikeState bikeState);
}
