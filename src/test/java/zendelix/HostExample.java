/*
 * Runs each part of the host's side once and prints what results. It builds and round-trips
 * AdvertisingOptions through a parcel, calls the Nearby connection, payload and discovery
 * callbacks, and delivers a broadcast to the receiver peer. It then drives the WebRTC
 * peer-connection and data-channel observers and constructs the font renderers. Each peer's
 * activation and handler calls show up as log lines on standard output.
 */
package zendelix;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.nearby.connection.AdvertisingOptions;
import com.google.android.gms.nearby.connection.ConnectionInfo;
import com.google.android.gms.nearby.connection.ConnectionResolution;
import com.google.android.gms.nearby.connection.DiscoveredEndpointInfo;
import com.google.android.gms.nearby.connection.Payload;
import com.google.android.gms.nearby.connection.PayloadTransferUpdate;
import com.google.android.gms.nearby.connection.Strategy;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;

// The start: does the host's part (Xamarin.Android's runtime, Nearby, Android, WebRTC and
// Xamarin.Forms) and prints what the managed side receives. Not a test: it asserts nothing.
// Run it with: mvn -q test -Dtest=HostExample
@RunWith(RobolectricTestRunner.class)
public class HostExample {
	@Test
	public void run ()
	{
		// Sends every log line to standard output, so the messages the peers log appear in the
		// run's output.
		ShadowLog.stream = System.out;
		Context context = RuntimeEnvironment.getApplication ();

		AdvertisingOptions options = new AdvertisingOptions.Builder ().setStrategy (Strategy.P2P_STAR).setLowPower (true).setConnectionType (1).build ();
		System.out.println ("Built:    " + options);
		Parcel parcel = Parcel.obtain ();
		options.writeToParcel (parcel, 0);
		// The creator reads from the current position, which writing left at the end.
		parcel.setDataPosition (0);
		System.out.println ("Unparcelled: " + AdvertisingOptions.CREATOR.createFromParcel (parcel));

		NearBy_Server server = new NearBy_Server ();
		// Nearby reports a connection as initiated and then resolved; the disconnect for the same
		// endpoint is sent later.
		server.onConnectionInitiated ("client-1", new ConnectionInfo ());
		server.onConnectionResult ("client-1", new ConnectionResolution ());
		NearBy_Client_Connector client = new NearBy_Client_Connector ();
		client.onConnectionInitiated ("server-1", new ConnectionInfo ());
		new NearBy_Server_A ().onPayloadReceived ("client-1", new Payload ());
		new NearBy_Client_Connector_a ().onPayloadTransferUpdate ("server-1", new PayloadTransferUpdate ());
		NearBy_DiscoveryCallback discovery = new NearBy_DiscoveryCallback ();
		discovery.onEndpointFound ("server-1", new DiscoveredEndpointInfo ());
		discovery.onEndpointLost ("server-1");
		server.onDisconnected ("client-1");
		new NearBy_BtFileServer ();
		new NearBy_BtSocketServer ();
		new NearBy_BtStreamServer ();

		// RECEIVER_NOT_EXPORTED limits the receiver to broadcasts sent from within the app, which
		// this one is.
		context.registerReceiver (new NearBy_ReceiverCallBack (), new IntentFilter ("zendelix.NEARBY"), Context.RECEIVER_NOT_EXPORTED);
		context.sendBroadcast (new Intent ("zendelix.NEARBY"));
		// Broadcasts are delivered through the main looper, so idling it runs onReceive before the
		// WebRTC calls that follow.
		Shadows.shadowOf (Looper.getMainLooper ()).idle ();

		WebRtcClient webRtc = new WebRtcClient ();
		webRtc.onIceCandidate (new IceCandidate ("audio", 0, "candidate:1 1 udp 2122260223 peer.local 50000 typ host"));
		webRtc.onIceConnectionChange (PeerConnection.IceConnectionState.CONNECTED);
		webRtc.onIceConnectionReceivingChange (true);
		WebRtcClient_DataChannelObserver observer = new WebRtcClient_DataChannelObserver ();
		observer.onBufferedAmountChange (1024L);
		observer.onMessage (new DataChannel.Buffer (ByteBuffer.wrap ("hello".getBytes ()), false));

		new MyFontItzmeButtonRenderer (context);
		new MyFontItzmeLabelRenderer (context);
	}
}
