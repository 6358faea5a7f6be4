// Stand-in for the Nearby SDK (play-services-nearby), which no registry serves: the project only
// passes this type on from Nearby to the managed peer.
package com.google.android.gms.nearby.connection;

public class ConnectionInfo {
}
