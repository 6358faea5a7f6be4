/*
 * Routes WebRTC peer-connection events from Java into managed .NET code running on the Mono
 * runtime. The static initializer registers the class and its table of native methods with the
 * runtime when the class loads. The constructor then binds each new instance to a managed
 * counterpart. Every PeerConnection.Observer callback does no work in Java and passes its
 * arguments unchanged to a private native method, which that registration links to a managed
 * handler. The reference list keeps Java objects reachable for as long as the managed side asks it
 * to.
 */
package zendelix;

public class WebRtcClient
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		org.webrtc.PeerConnection.Observer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-terminated entry gives a native method name, its JNI signature, the managed
		// getter that supplies the handler, and the managed invoker type and assembly. The final
		// empty string only closes the concatenation. A new or renamed callback needs a matching
		// entry here. Without one, its native method stays unbound, and calling it throws
		// UnsatisfiedLinkError.
		__md_methods = 
			"n_onAddStream:(Lorg/webrtc/MediaStream;)V:GetOnAddStream_Lorg_webrtc_MediaStream_Handler:Xam.WebRtc.Android.PeerConnection/IObserverInvoker, Xam.WebRtc.Android\n" +
			"n_onAddTrack:(Lorg/webrtc/RtpReceiver;[Lorg/webrtc/MediaStream;)V:GetOnAddTrack_Lorg_webrtc_RtpReceiver_arrayLorg_webrtc_MediaStream_Handler:Xam.WebRtc.Android.PeerConnection/IObserverInvoker, Xam.WebRtc.Android\n" +
			"n_onConnectionChange:(Lorg/webrtc/PeerConnection$PeerConnectionState;)V:GetOnConnectionChange_Lorg_webrtc_PeerConnection_PeerConnectionState_Handler:Xam.WebRtc.Android.PeerConnection/IObserverInvoker, Xam.WebRtc.Android\n" +
			"n_onDataChannel:(Lorg/webrtc/DataChannel;)V:GetOnDataChannel_Lorg_webrtc_DataChannel_Handler:Xam.WebRtc.Android.PeerConnection/IObserverInvoker, Xam.WebRtc.Android\n" +
			"n_onIceCandidate:(Lorg/webrtc/IceCandidate;)V:GetOnIceCandidate_Lorg_webrtc_IceCandidate_Handler:Xam.WebRtc.Android.PeerConnection/IObserverInvoker, Xam.WebRtc.Android\n" +
			"n_onIceCandidatesRemoved:([Lorg/webrtc/IceCandidate;)V:GetOnIceCandidatesRemoved_arrayLorg_webrtc_IceCandidate_Handler:Xam.WebRtc.Android.PeerConnection/IObserverInvoker, Xam.WebRtc.Android\n" +
			"n_onIceConnectionChange:(Lorg/webrtc/PeerConnection$IceConnectionState;)V:GetOnIceConnectionChange_Lorg_webrtc_PeerConnection_IceConnectionState_Handler:Xam.WebRtc.Android.PeerConnection/IObserverInvoker, Xam.WebRtc.Android\n" +
			"n_onIceConnectionReceivingChange:(Z)V:GetOnIceConnectionReceivingChange_ZHandler:Xam.WebRtc.Android.PeerConnection/IObserverInvoker, Xam.WebRtc.Android\n" +
			"n_onIceGatheringChange:(Lorg/webrtc/PeerConnection$IceGatheringState;)V:GetOnIceGatheringChange_Lorg_webrtc_PeerConnection_IceGatheringState_Handler:Xam.WebRtc.Android.PeerConnection/IObserverInvoker, Xam.WebRtc.Android\n" +
			"n_onRemoveStream:(Lorg/webrtc/MediaStream;)V:GetOnRemoveStream_Lorg_webrtc_MediaStream_Handler:Xam.WebRtc.Android.PeerConnection/IObserverInvoker, Xam.WebRtc.Android\n" +
			"n_onRenegotiationNeeded:()V:GetOnRenegotiationNeededHandler:Xam.WebRtc.Android.PeerConnection/IObserverInvoker, Xam.WebRtc.Android\n" +
			"n_onSelectedCandidatePairChanged:(Lorg/webrtc/CandidatePairChangeEvent;)V:GetOnSelectedCandidatePairChanged_Lorg_webrtc_CandidatePairChangeEvent_Handler:Xam.WebRtc.Android.PeerConnection/IObserverInvoker, Xam.WebRtc.Android\n" +
			"n_onSignalingChange:(Lorg/webrtc/PeerConnection$SignalingState;)V:GetOnSignalingChange_Lorg_webrtc_PeerConnection_SignalingState_Handler:Xam.WebRtc.Android.PeerConnection/IObserverInvoker, Xam.WebRtc.Android\n" +
			"n_onTrack:(Lorg/webrtc/RtpTransceiver;)V:GetOnTrack_Lorg_webrtc_RtpTransceiver_Handler:Xam.WebRtc.Android.PeerConnection/IObserverInvoker, Xam.WebRtc.Android\n" +
			"";
		// Runs once when the class loads, so the native methods are linked before any instance
		// exists or any callback can arrive. The first argument names the managed type and
		// assembly that this Java class maps to.
		mono.android.Runtime.register ("WhyIT.android.WebRtcClient, HoSayOH", WebRtcClient.class, __md_methods);
	}


	public WebRtcClient ()
	{
		super ();
		// Activation runs only when the runtime class is exactly this one. A Java subclass
		// therefore does not get bound to this managed type by this constructor.
		if (getClass () == WebRtcClient.class) {
			// Attaches the managed peer using an empty constructor signature and an empty argument
			// array, matching this no-argument Java constructor.
			mono.android.TypeManager.Activate ("WhyIT.android.WebRtcClient, HoSayOH", "", this, new java.lang.Object[] {  });
		}
	}


	public void onAddStream (org.webrtc.MediaStream stream)
	{
		// The Java side does no null check or validation on any argument. Whatever the WebRTC
		// library passes, including null, goes straight to the managed handler.
		n_onAddStream (stream);
	}

	/**
	 * Declared without a body; its implementation comes only from the registration in the static
	 * initializer.
	 */
	private native void n_onAddStream (org.webrtc.MediaStream stream);


	public void onAddTrack (org.webrtc.RtpReceiver receiver, org.webrtc.MediaStream[] streams)
	{
		n_onAddTrack (receiver, streams);
	}

	private native void n_onAddTrack (org.webrtc.RtpReceiver receiver, org.webrtc.MediaStream[] streams);


	public void onConnectionChange (org.webrtc.PeerConnection.PeerConnectionState state)
	{
		n_onConnectionChange (state);
	}

	private native void n_onConnectionChange (org.webrtc.PeerConnection.PeerConnectionState state);


	public void onDataChannel (org.webrtc.DataChannel channel)
	{
		n_onDataChannel (channel);
	}

	private native void n_onDataChannel (org.webrtc.DataChannel channel);


	public void onIceCandidate (org.webrtc.IceCandidate candidate)
	{
		n_onIceCandidate (candidate);
	}

	private native void n_onIceCandidate (org.webrtc.IceCandidate candidate);


	public void onIceCandidatesRemoved (org.webrtc.IceCandidate[] candidates)
	{
		n_onIceCandidatesRemoved (candidates);
	}

	private native void n_onIceCandidatesRemoved (org.webrtc.IceCandidate[] candidates);


	public void onIceConnectionChange (org.webrtc.PeerConnection.IceConnectionState state)
	{
		n_onIceConnectionChange (state);
	}

	private native void n_onIceConnectionChange (org.webrtc.PeerConnection.IceConnectionState state);


	public void onIceConnectionReceivingChange (boolean receiving)
	{
		n_onIceConnectionReceivingChange (receiving);
	}

	private native void n_onIceConnectionReceivingChange (boolean receiving);


	public void onIceGatheringChange (org.webrtc.PeerConnection.IceGatheringState state)
	{
		n_onIceGatheringChange (state);
	}

	private native void n_onIceGatheringChange (org.webrtc.PeerConnection.IceGatheringState state);


	public void onRemoveStream (org.webrtc.MediaStream stream)
	{
		n_onRemoveStream (stream);
	}

	private native void n_onRemoveStream (org.webrtc.MediaStream stream);


	public void onRenegotiationNeeded ()
	{
		n_onRenegotiationNeeded ();
	}

	private native void n_onRenegotiationNeeded ();


	public void onSelectedCandidatePairChanged (org.webrtc.CandidatePairChangeEvent event)
	{
		n_onSelectedCandidatePairChanged (event);
	}

	private native void n_onSelectedCandidatePairChanged (org.webrtc.CandidatePairChangeEvent event);


	public void onSignalingChange (org.webrtc.PeerConnection.SignalingState state)
	{
		n_onSignalingChange (state);
	}

	private native void n_onSignalingChange (org.webrtc.PeerConnection.SignalingState state);


	public void onTrack (org.webrtc.RtpTransceiver transceiver)
	{
		n_onTrack (transceiver);
	}

	private native void n_onTrack (org.webrtc.RtpTransceiver transceiver);

	/**
	 * Created on first use, so an instance that never holds references allocates no list. Its
	 * entries are kept only so the Java garbage collector sees them as reachable.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Empties the list but keeps it allocated for later adds. Before any add, the list is still
	 * null and this does nothing.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
