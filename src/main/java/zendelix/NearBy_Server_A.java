package zendelix;

/**
 * Receives Nearby payload callbacks and hands them to managed code. The static block registers
 * native bindings for payload receipt and transfer updates. The constructor activates the managed
 * peer, and each callback passes its endpoint id and object straight through. Reading payload
 * contents and tracking progress happen in the managed handlers.
 */
public class NearBy_Server_A
	extends com.google.android.gms.nearby.connection.PayloadCallback
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each line lists the native method name, its JNI signature and the handler getter used to
		// bind it.
		__md_methods = 
			"n_onPayloadReceived:(Ljava/lang/String;Lcom/google/android/gms/nearby/connection/Payload;)V:GetOnPayloadReceived_Ljava_lang_String_Lcom_google_android_gms_nearby_connection_Payload_Handler\n" +
			"n_onPayloadTransferUpdate:(Ljava/lang/String;Lcom/google/android/gms/nearby/connection/PayloadTransferUpdate;)V:GetOnPayloadTransferUpdate_Ljava_lang_String_Lcom_google_android_gms_nearby_connection_PayloadTransferUpdate_Handler\n" +
			"";
		mono.android.Runtime.register ("WhyIT.android.NearBy+Server+A, HoSayOH", NearBy_Server_A.class, __md_methods);
	}


	public NearBy_Server_A ()
	{
		super ();
		if (getClass () == NearBy_Server_A.class)
			mono.android.TypeManager.Activate ("WhyIT.android.NearBy+Server+A, HoSayOH", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The payload goes to managed code unread.
	 */
	public void onPayloadReceived (java.lang.String endpointId, com.google.android.gms.nearby.connection.Payload payload)
	{
		n_onPayloadReceived (endpointId, payload);
	}

	private native void n_onPayloadReceived (java.lang.String endpointId, com.google.android.gms.nearby.connection.Payload payload);


	/**
	 * Forwarded on every progress report the Nearby library sends for a transfer.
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
