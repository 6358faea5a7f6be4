// Stand-in for the Nearby SDK (play-services-nearby), which no registry serves: the callbacks
// that Nearby makes while discovering endpoints.
package com.google.android.gms.nearby.connection;

public abstract class EndpointDiscoveryCallback {
    public abstract void onEndpointFound(String endpointId, DiscoveredEndpointInfo info);

    public abstract void onEndpointLost(String endpointId);
}
