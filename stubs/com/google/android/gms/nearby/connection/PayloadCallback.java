// Stand-in for the Nearby SDK (play-services-nearby), which no registry serves: the callbacks
// that Nearby makes for payloads and their transfer.
package com.google.android.gms.nearby.connection;

public abstract class PayloadCallback {
    public abstract void onPayloadReceived(String endpointId, Payload payload);

    public abstract void onPayloadTransferUpdate(String endpointId, PayloadTransferUpdate update);
}
