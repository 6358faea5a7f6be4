package zendelix;

/**
 * Receives Nearby payload events and forwards them to managed code. The static block registers two
 * native bindings. The constructor activates the managed peer, and both callbacks pass their
 * arguments straight to native methods. All handling of received data and transfer progress
 * happens in the managed handlers. The reference list holds objects alive for the peer.
 */
public class NearBy_Client_Connector_a
	extends com.google.android.gms.nearby.connection.PayloadCallback
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each line pairs a native method name and its JNI signature with the managed handler
		// getter that binds it.
		__md_methods = 
			"n_onPayloadReceived:(Ljava/lang/String;Lcom/google/android/gms/nearby/connection/Payload;)V:GetOnPayloadReceived_Ljava_lang_String_Lcom_google_android_gms_nearby_connection_Payload_Handler\n" +
			"n_onPayloadTransferUpdate:(Ljava/lang/String;Lcom/google/android/gms/nearby/connection/PayloadTransferUpdate;)V:GetOnPayloadTransferUpdate_Ljava_lang_String_Lcom_google_android_gms_nearby_connection_PayloadTransferUpdate_Handler\n" +
			"";
		mono.android.Runtime.register ("WhyIT.android.NearBy+Client+Connector+a, HoSayOH", NearBy_Client_Connector_a.class, __md_methods);
	}


	public NearBy_Client_Connector_a ()
	{
		super ();
		if (getClass () == NearBy_Client_Connector_a.class)
			mono.android.TypeManager.Activate ("WhyIT.android.NearBy+Client+Connector+a, HoSayOH", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Called when data from an endpoint arrives; the payload is forwarded without being read here.
	 */
	public void onPayloadReceived (java.lang.String endpointId, com.google.android.gms.nearby.connection.Payload payload)
	{
		n_onPayloadReceived (endpointId, payload);
	}

	private native void n_onPayloadReceived (java.lang.String endpointId, com.google.android.gms.nearby.connection.Payload payload);


	/**
	 * Can be called many times per payload as a transfer progresses. Each update is forwarded as
	 * is.
	 */
	public void onPayloadTransferUpdate (java.lang.String endpointId, com.google.android.gms.nearby.connection.PayloadTransferUpdate update)
	{
		n_onPayloadTransferUpdate (endpointId, update);
	}

	private native void n_onPayloadTransferUpdate (java.lang.String endpointId, com.google.android.gms.nearby.connection.PayloadTransferUpdate update);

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
