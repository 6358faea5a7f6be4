/*
 * Routes the events of a WebRTC DataChannel observer into managed .NET code on the Mono runtime.
 * It follows the same pattern as the peer-connection bridge: the static initializer registers
 * three native methods, and the constructor binds each instance to its managed peer. Each callback
 * forwards unchanged to its native method, and the reference list keeps objects reachable for the
 * managed side.
 */
package zendelix;

public class WebRtcClient_DataChannelObserver
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		org.webrtc.DataChannel.Observer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Entries use the same name, signature, handler getter and invoker layout as the
		// peer-connection table. A "J" in a signature is a Java long, and "()V" takes no
		// arguments.
		__md_methods = 
			"n_onBufferedAmountChange:(J)V:GetOnBufferedAmountChange_JHandler:Xam.WebRtc.Android.DataChannel/IObserverInvoker, Xam.WebRtc.Android\n" +
			"n_onMessage:(Lorg/webrtc/DataChannel$Buffer;)V:GetOnMessage_Lorg_webrtc_DataChannel_Buffer_Handler:Xam.WebRtc.Android.DataChannel/IObserverInvoker, Xam.WebRtc.Android\n" +
			"n_onStateChange:()V:GetOnStateChangeHandler:Xam.WebRtc.Android.DataChannel/IObserverInvoker, Xam.WebRtc.Android\n" +
			"";
		// The managed type name uses a plus sign, which marks a type nested inside the client
		// type.
		mono.android.Runtime.register ("WhyIT.android.WebRtcClient+DataChannelObserver, HoSayOH", WebRtcClient_DataChannelObserver.class, __md_methods);
	}


	public WebRtcClient_DataChannelObserver ()
	{
		super ();
		// Limits activation to exact instances of this class, as in the peer-connection bridge.
		if (getClass () == WebRtcClient_DataChannelObserver.class) {
			mono.android.TypeManager.Activate ("WhyIT.android.WebRtcClient+DataChannelObserver, HoSayOH", "", this, new java.lang.Object[] {  });
		}
	}


	/**
	 * The argument is the buffered amount before the change, passed through as a long with no
	 * conversion.
	 */
	public void onBufferedAmountChange (long previousAmount)
	{
		n_onBufferedAmountChange (previousAmount);
	}

	private native void n_onBufferedAmountChange (long previousAmount);


	public void onMessage (org.webrtc.DataChannel.Buffer buffer)
	{
		n_onMessage (buffer);
	}

	private native void n_onMessage (org.webrtc.DataChannel.Buffer buffer);


	public void onStateChange ()
	{
		n_onStateChange ();
	}

	private native void n_onStateChange ();

	/**
	 * Holds objects only for reachability. Clearing it releases them from this instance, while the
	 * list itself stays allocated for reuse.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
