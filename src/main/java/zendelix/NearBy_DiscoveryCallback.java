package zendelix;

/**
 * Receives Nearby discovery events and forwards them to managed code. The static block registers
 * native bindings for both callbacks, and the constructor activates the managed peer. A found
 * endpoint arrives with its id and discovered info, while a lost endpoint arrives with only its
 * id. Any tracking of endpoints is done by the managed handlers.
 */
public class NearBy_DiscoveryCallback
	extends com.google.android.gms.nearby.connection.EndpointDiscoveryCallback
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Two entries, one per callback, each giving the native name, the JNI signature and the
		// handler getter.
		__md_methods = 
			"n_onEndpointFound:(Ljava/lang/String;Lcom/google/android/gms/nearby/connection/DiscoveredEndpointInfo;)V:GetOnEndpointFound_Ljava_lang_String_Lcom_google_android_gms_nearby_connection_DiscoveredEndpointInfo_Handler\n" +
			"n_onEndpointLost:(Ljava/lang/String;)V:GetOnEndpointLost_Ljava_lang_String_Handler\n" +
			"";
		mono.android.Runtime.register ("WhyIT.android.NearBy+DiscoveryCallback, HoSayOH", NearBy_DiscoveryCallback.class, __md_methods);
	}


	public NearBy_DiscoveryCallback ()
	{
		super ();
		if (getClass () == NearBy_DiscoveryCallback.class)
			mono.android.TypeManager.Activate ("WhyIT.android.NearBy+DiscoveryCallback, HoSayOH", "", this, new java.lang.Object[] {  });
	}


	public void onEndpointFound (java.lang.String endpointId, com.google.android.gms.nearby.connection.DiscoveredEndpointInfo info)
	{
		n_onEndpointFound (endpointId, info);
	}

	private native void n_onEndpointFound (java.lang.String endpointId, com.google.android.gms.nearby.connection.DiscoveredEndpointInfo info);


	/**
	 * Only the id is passed, so the managed side must match it to an endpoint it saw in
	 * onEndpointFound.
	 */
	public void onEndpointLost (java.lang.String endpointId)
	{
		n_onEndpointLost (endpointId);
	}

	private native void n_onEndpointLost (java.lang.String endpointId);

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
