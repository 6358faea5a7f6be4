/*
 * Checks that each generated peer forwards to its managed type, and in what order. Each test calls
 * peers as their host would, records the lines it expects through activated and handled in that
 * same order, and then compares them with the messages logged under mono.android.Runtime.TAG.
 * Constructing a peer is expected to log one activation line, and each callback to log one handler
 * line naming its handler and arguments. Expected arguments are the same objects passed to the
 * callbacks, so their printed form, even a default Object.toString, matches the logged one.
 */
package zendelix;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.util.AttributeSet;

import com.google.android.gms.nearby.connection.ConnectionInfo;
import com.google.android.gms.nearby.connection.ConnectionResolution;
import com.google.android.gms.nearby.connection.DiscoveredEndpointInfo;
import com.google.android.gms.nearby.connection.Payload;
import com.google.android.gms.nearby.connection.PayloadTransferUpdate;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.Shadows;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;

// Each peer is called as its host would call it; what reaches the managed peer is read from the
// runtime stand-in's log.
@RunWith(RobolectricTestRunner.class)
public class PeersTest {
	/**
	 * JUnit creates a fresh test instance for each test method, so this list starts empty in every
	 * test.
	 */
	private final List<String> expected = new ArrayList<> ();

	private void activated (String type, String signature, Object... args)
	{
		// With no signature and no arguments this yields, for example, "Activate T, HoSayOH ()
		// []"; deepToString prints nested arrays by their contents.
		expected.add ("Activate " + type + ", HoSayOH (" + signature + ") " + Arrays.deepToString (args));
	}

	private void handled (String type, String handler, Object... args)
	{
		// For example, a handler H called with "a" yields "T, HoSayOH H [a]".
		expected.add (type + ", HoSayOH " + handler + " " + Arrays.deepToString (args));
	}

	private void assertManagedPeersReceived ()
	{
		List<String> received = new ArrayList<> ();
		// Collects the runtime tag's messages in the order they were logged.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag (mono.android.Runtime.TAG))
			received.add (item.msg);
		// Comparing whole lists makes a missing, extra or reordered line fail the test.
		assertEquals (expected, received);
	}

	@Test
	public void connectionLifecycleReachesServerAndClient ()
	{
		// Both peers get the same info and resolution objects, so each argument prints the same in
		// both expected sequences.
		ConnectionInfo info = new ConnectionInfo ();
		ConnectionResolution resolution = new ConnectionResolution ();
		NearBy_Server server = new NearBy_Server ();
		server.onConnectionInitiated ("client-1", info);
		server.onConnectionResult ("client-1", resolution);
		server.onDisconnected ("client-1");
		NearBy_Client_Connector client = new NearBy_Client_Connector ();
		client.onConnectionInitiated ("server-1", info);
		client.onConnectionResult ("server-1", resolution);
		client.onDisconnected ("server-1");

		// The '+' joins a nested type to its enclosing type, as .NET type names do.
		String type = "WhyIT.android.NearBy+Server";
		// A no-argument constructor logs its activation with an empty signature before any handler
		// runs.
		activated (type, "");
		handled (type, "GetOnConnectionInitiated_Ljava_lang_String_Lcom_google_android_gms_nearby_connection_ConnectionInfo_Handler", "client-1", info);
		handled (type, "GetOnConnectionResult_Ljava_lang_String_Lcom_google_android_gms_nearby_connection_ConnectionResolution_Handler", "client-1", resolution);
		handled (type, "GetOnDisconnected_Ljava_lang_String_Handler", "client-1");
		type = "WhyIT.android.NearBy+Client+Connector";
		activated (type, "");
		handled (type, "GetOnConnectionInitiated_Ljava_lang_String_Lcom_google_android_gms_nearby_connection_ConnectionInfo_Handler", "server-1", info);
		handled (type, "GetOnConnectionResult_Ljava_lang_String_Lcom_google_android_gms_nearby_connection_ConnectionResolution_Handler", "server-1", resolution);
		handled (type, "GetOnDisconnected_Ljava_lang_String_Handler", "server-1");
		assertManagedPeersReceived ();
	}

	@Test
	public void payloadsReachServerAndClient ()
	{
		Payload payload = new Payload ();
		PayloadTransferUpdate update = new PayloadTransferUpdate ();
		// Each peer class logs its own activation just before its first handler line.
		new NearBy_Server_A ().onPayloadReceived ("client-1", payload);
		new NearBy_Client_Connector_a ().onPayloadTransferUpdate ("server-1", update);

		activated ("WhyIT.android.NearBy+Server+A", "");
		handled ("WhyIT.android.NearBy+Server+A", "GetOnPayloadReceived_Ljava_lang_String_Lcom_google_android_gms_nearby_connection_Payload_Handler", "client-1", payload);
		activated ("WhyIT.android.NearBy+Client+Connector+a", "");
		handled ("WhyIT.android.NearBy+Client+Connector+a", "GetOnPayloadTransferUpdate_Ljava_lang_String_Lcom_google_android_gms_nearby_connection_PayloadTransferUpdate_Handler", "server-1", update);
		assertManagedPeersReceived ();
	}

	@Test
	public void discoveryReachesManagedPeer ()
	{
		DiscoveredEndpointInfo info = new DiscoveredEndpointInfo ();
		NearBy_DiscoveryCallback discovery = new NearBy_DiscoveryCallback ();
		discovery.onEndpointFound ("endpoint-7", info);
		discovery.onEndpointLost ("endpoint-7");

		String type = "WhyIT.android.NearBy+DiscoveryCallback";
		activated (type, "");
		handled (type, "GetOnEndpointFound_Ljava_lang_String_Lcom_google_android_gms_nearby_connection_DiscoveredEndpointInfo_Handler", "endpoint-7", info);
		handled (type, "GetOnEndpointLost_Ljava_lang_String_Handler", "endpoint-7");
		assertManagedPeersReceived ();
	}

	@Test
	public void broadcastReachesManagedPeer ()
	{
		Context context = RuntimeEnvironment.getApplication ();
		context.registerReceiver (new NearBy_ReceiverCallBack (), new IntentFilter ("zendelix.NEARBY"), Context.RECEIVER_NOT_EXPORTED);
		// The receiver is handed the Intent that was sent, so the expected line uses the same
		// object.
		Intent intent = new Intent ("zendelix.NEARBY").putExtra ("endpoint", "endpoint-7");
		context.sendBroadcast (intent);
		Shadows.shadowOf (Looper.getMainLooper ()).idle ();

		// Android hands the receiver the context it was registered with, the application's base.
		activated ("WhyIT.android.NearBy+ReceiverCallBack", "");
		handled ("WhyIT.android.NearBy+ReceiverCallBack", "GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler", RuntimeEnvironment.getApplication ().getBaseContext (), intent);
		assertManagedPeersReceived ();
	}

	@Test
	public void peerConnectionEventsReachManagedPeer ()
	{
		IceCandidate candidate = new IceCandidate ("audio", 0, "candidate:1 1 udp 2122260223 peer.local 50000 typ host");
		DataChannel channel = new DataChannel (1L);
		WebRtcClient client = new WebRtcClient ();
		// MediaStream, RtpReceiver, RtpTransceiver and CandidatePairChangeEvent need WebRTC's
		// native library to be built or printed, so those callbacks get null.
		client.onAddStream (null);
		// An empty MediaStream array prints as [] inside the argument list.
		client.onAddTrack (null, new MediaStream[0]);
		client.onConnectionChange (PeerConnection.PeerConnectionState.CONNECTED);
		client.onDataChannel (channel);
		client.onIceCandidate (candidate);
		client.onIceCandidatesRemoved (new IceCandidate[] { candidate });
		client.onIceConnectionChange (PeerConnection.IceConnectionState.CHECKING);
		client.onIceConnectionReceivingChange (true);
		client.onIceConnectionReceivingChange (false);
		client.onIceGatheringChange (PeerConnection.IceGatheringState.COMPLETE);
		client.onRemoveStream (null);
		client.onRenegotiationNeeded ();
		client.onSelectedCandidatePairChanged (null);
		client.onSignalingChange (PeerConnection.SignalingState.HAVE_LOCAL_OFFER);
		client.onTrack (null);

		String type = "WhyIT.android.WebRtcClient";
		activated (type, "");
		// The cast passes one null argument, printed as [null]; a bare null would be taken as the
		// whole varargs array and print as null.
		handled (type, "GetOnAddStream_Lorg_webrtc_MediaStream_Handler", (Object) null);
		handled (type, "GetOnAddTrack_Lorg_webrtc_RtpReceiver_arrayLorg_webrtc_MediaStream_Handler", null, new MediaStream[0]);
		handled (type, "GetOnConnectionChange_Lorg_webrtc_PeerConnection_PeerConnectionState_Handler", PeerConnection.PeerConnectionState.CONNECTED);
		handled (type, "GetOnDataChannel_Lorg_webrtc_DataChannel_Handler", channel);
		handled (type, "GetOnIceCandidate_Lorg_webrtc_IceCandidate_Handler", candidate);
		// The cast keeps the array as a single argument instead of spreading it as the varargs
		// array, so it prints nested inside the outer brackets.
		handled (type, "GetOnIceCandidatesRemoved_arrayLorg_webrtc_IceCandidate_Handler", (Object) new IceCandidate[] { candidate });
		handled (type, "GetOnIceConnectionChange_Lorg_webrtc_PeerConnection_IceConnectionState_Handler", PeerConnection.IceConnectionState.CHECKING);
		handled (type, "GetOnIceConnectionReceivingChange_ZHandler", true);
		handled (type, "GetOnIceConnectionReceivingChange_ZHandler", false);
		handled (type, "GetOnIceGatheringChange_Lorg_webrtc_PeerConnection_IceGatheringState_Handler", PeerConnection.IceGatheringState.COMPLETE);
		handled (type, "GetOnRemoveStream_Lorg_webrtc_MediaStream_Handler", (Object) null);
		// A callback with no arguments logs an empty list, [].
		handled (type, "GetOnRenegotiationNeededHandler");
		handled (type, "GetOnSelectedCandidatePairChanged_Lorg_webrtc_CandidatePairChangeEvent_Handler", (Object) null);
		handled (type, "GetOnSignalingChange_Lorg_webrtc_PeerConnection_SignalingState_Handler", PeerConnection.SignalingState.HAVE_LOCAL_OFFER);
		handled (type, "GetOnTrack_Lorg_webrtc_RtpTransceiver_Handler", (Object) null);
		assertManagedPeersReceived ();
	}

	@Test
	public void dataChannelEventsReachManagedPeer ()
	{
		DataChannel.Buffer buffer = new DataChannel.Buffer (ByteBuffer.wrap (new byte[] { 1, 2 }), true);
		WebRtcClient_DataChannelObserver observer = new WebRtcClient_DataChannelObserver ();
		// 5_000_000_000 is beyond the int range, so the line shows the long argument arriving
		// whole.
		observer.onBufferedAmountChange (5_000_000_000L);
		observer.onMessage (buffer);
		observer.onStateChange ();

		String type = "WhyIT.android.WebRtcClient+DataChannelObserver";
		activated (type, "");
		handled (type, "GetOnBufferedAmountChange_JHandler", 5_000_000_000L);
		handled (type, "GetOnMessage_Lorg_webrtc_DataChannel_Buffer_Handler", buffer);
		handled (type, "GetOnStateChangeHandler");
		assertManagedPeersReceived ();
	}

	@Test
	public void fontRenderersActivateTheirPeers ()
	{
		Context context = RuntimeEnvironment.getApplication ();
		AttributeSet attrs = Robolectric.buildAttributeSet ().build ();
		new MyFontItzmeButtonRenderer (context);
		new MyFontItzmeButtonRenderer (context, attrs);
		new MyFontItzmeLabelRenderer (context);
		new MyFontItzmeLabelRenderer (context, attrs);

		for (String type : new String[] { "WhyIT.android.MyFontItzmeButtonRenderer", "WhyIT.android.MyFontItzmeLabelRenderer" }) {
			// The signature lists the managed parameter types joined by ':', one activation per
			// constructor overload; the loop's order matches the order in which the renderers were
			// built.
			activated (type, "Android.Content.Context, Mono.Android", context);
			activated (type, "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", context, attrs);
		}
		assertManagedPeersReceived ();
	}

	@Test
	public void bluetoothServersAreActivated ()
	{
		new NearBy_BtFileServer ();
		new NearBy_BtSocketServer ();
		new NearBy_BtStreamServer ();

		activated ("WhyIT.android.NearBy+BtFileServer", "");
		activated ("WhyIT.android.NearBy+BtSocketServer", "");
		activated ("WhyIT.android.NearBy+BtStreamServer", "");
		assertManagedPeersReceived ();
	}

	@Test
	public void subclassIsNotActivatedUnderItsBaseType ()
	{
		// The anonymous subclass is not the peer's own type, so no activation line is expected,
		// only the handler line under the base type's name.
		NearBy_Server subclass = new NearBy_Server () {};
		subclass.onDisconnected ("client-1");

		handled ("WhyIT.android.NearBy+Server", "GetOnDisconnected_Ljava_lang_String_Handler", "client-1");
		assertManagedPeersReceived ();
	}
}
