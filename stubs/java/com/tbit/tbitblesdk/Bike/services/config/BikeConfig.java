// Stand-in for the tbit Bluetooth SDK's BikeConfig: the simulated bike is a W206.
package com.tbit.tbitblesdk.Bike.services.config;

import com.tbit.tbitblesdk.Bike.services.resolver.Resolver;
import com.tbit.tbitblesdk.user.entity.W206State;

public class BikeConfig {

    private final Resolver mResolver = W206State::new;

    public Resolver getResolver() {
        return mResolver;
    }
}
