package zendelix;

/**
 * Receives Nearby connection lifecycle events and hands them to managed code. The static block
 * registers native bindings for connection start, connection result and disconnect. The
 * constructor activates the managed peer. Each callback forwards its endpoint id and details
 * unchanged, so accepting a connection, reacting to its result and cleanup all happen in the
 * managed handlers.
 */
public class NearBy_Server
	extends com.google.android.gms.nearby.connection.ConnectionLifecycleCallback
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry has three parts joined by colons: the native method, its JNI signature and
		// the managed handler getter. Entries end with a newline.
		__md_methods = 
			"n_onConnectionInitiated:(Ljava/lang/String;Lcom/google/android/gms/nearby/connection/ConnectionInfo;)V:GetOnConnectionInitiated_Ljava_lang_String_Lcom_google_android_gms_nearby_connection_ConnectionInfo_Handler\n" +
			"n_onConnectionResult:(Ljava/lang/String;Lcom/google/android/gms/nearby/connection/ConnectionResolution;)V:GetOnConnectionResult_Ljava_lang_String_Lcom_google_android_gms_nearby_connection_ConnectionResolution_Handler\n" +
			"n_onDisconnected:(Ljava/lang/String;)V:GetOnDisconnected_Ljava_lang_String_Handler\n" +
			"";
		mono.android.Runtime.register ("WhyIT.android.NearBy+Server, HoSayOH", NearBy_Server.class, __md_methods);
	}


	public NearBy_Server ()
	{
		super ();
		if (getClass () == NearBy_Server.class)
			mono.android.TypeManager.Activate ("WhyIT.android.NearBy+Server, HoSayOH", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Forwards the request as is. The Java side never accepts or rejects it.
	 */
	public void onConnectionInitiated (java.lang.String endpointId, com.google.android.gms.nearby.connection.ConnectionInfo connectionInfo)
	{
		n_onConnectionInitiated (endpointId, connectionInfo);
	}

	private native void n_onConnectionInitiated (java.lang.String endpointId, com.google.android.gms.nearby.connection.ConnectionInfo connectionInfo);


	public void onConnectionResult (java.lang.String endpointId, com.google.android.gms.nearby.connection.ConnectionResolution resolution)
	{
		n_onConnectionResult (endpointId, resolution);
	}

	private native void n_onConnectionResult (java.lang.String endpointId, com.google.android.gms.nearby.connection.ConnectionResolution resolution);


	/**
	 * Only the endpoint id is passed on.
	 */
	public void onDisconnected (java.lang.String endpointId)
	{
		n_onDisconnected (endpointId);
	}

	private native void n_onDisconnected (java.lang.String endpointId);

	/**
	 * Objects stay strongly reachable here until the list is cleared.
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
