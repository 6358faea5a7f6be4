/*
 * Receives Nearby Connections lifecycle events and hands each one to managed code. The static
 * block registers three native bindings, and the constructor activates the managed peer.
 * onConnectionInitiated, onConnectionResult and onDisconnected each pass their arguments unchanged
 * to a matching native method. Nothing is decided on the Java side, so any response to an event is
 * left to the managed handlers.
 */
package zendelix;

public class NearBy_Client_Connector
	extends com.google.android.gms.nearby.connection.ConnectionLifecycleCallback
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry ends with a newline and joins three parts with colons: the native method
		// name, its JNI signature and the managed handler getter that binds it.
		__md_methods = 
			"n_onConnectionInitiated:(Ljava/lang/String;Lcom/google/android/gms/nearby/connection/ConnectionInfo;)V:GetOnConnectionInitiated_Ljava_lang_String_Lcom_google_android_gms_nearby_connection_ConnectionInfo_Handler\n" +
			"n_onConnectionResult:(Ljava/lang/String;Lcom/google/android/gms/nearby/connection/ConnectionResolution;)V:GetOnConnectionResult_Ljava_lang_String_Lcom_google_android_gms_nearby_connection_ConnectionResolution_Handler\n" +
			"n_onDisconnected:(Ljava/lang/String;)V:GetOnDisconnected_Ljava_lang_String_Handler\n" +
			"";
		mono.android.Runtime.register ("WhyIT.android.NearBy+Client+Connector, HoSayOH", NearBy_Client_Connector.class, __md_methods);
	}


	public NearBy_Client_Connector ()
	{
		super ();
		if (getClass () == NearBy_Client_Connector.class)
			mono.android.TypeManager.Activate ("WhyIT.android.NearBy+Client+Connector, HoSayOH", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The Nearby library calls this when a connection with an endpoint starts, and the id and info
	 * go through unchanged.
	 */
	public void onConnectionInitiated (java.lang.String endpointId, com.google.android.gms.nearby.connection.ConnectionInfo connectionInfo)
	{
		n_onConnectionInitiated (endpointId, connectionInfo);
	}

	private native void n_onConnectionInitiated (java.lang.String endpointId, com.google.android.gms.nearby.connection.ConnectionInfo connectionInfo);


	/**
	 * The resolution object carries the connection outcome, which is interpreted in managed code.
	 */
	public void onConnectionResult (java.lang.String endpointId, com.google.android.gms.nearby.connection.ConnectionResolution resolution)
	{
		n_onConnectionResult (endpointId, resolution);
	}

	private native void n_onConnectionResult (java.lang.String endpointId, com.google.android.gms.nearby.connection.ConnectionResolution resolution);


	public void onDisconnected (java.lang.String endpointId)
	{
		n_onDisconnected (endpointId);
	}

	private native void n_onDisconnected (java.lang.String endpointId);

	/**
	 * Objects added here stay reachable until monodroidClearReferences runs. The list is created
	 * on the first add.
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
