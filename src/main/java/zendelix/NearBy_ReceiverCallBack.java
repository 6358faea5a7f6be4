package zendelix;

/**
 * Acts as an Android broadcast receiver whose work is done in managed code. The static block
 * registers one native binding for onReceive, the constructor activates the managed peer, and each
 * received intent is passed with its context straight to native code.
 */
public class NearBy_ReceiverCallBack
	extends android.content.BroadcastReceiver
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n" +
			"";
		mono.android.Runtime.register ("WhyIT.android.NearBy+ReceiverCallBack, HoSayOH", NearBy_ReceiverCallBack.class, __md_methods);
	}


	public NearBy_ReceiverCallBack ()
	{
		super ();
		if (getClass () == NearBy_ReceiverCallBack.class)
			mono.android.TypeManager.Activate ("WhyIT.android.NearBy+ReceiverCallBack, HoSayOH", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Runs on each broadcast this receiver gets. It does no filtering, so every intent is
	 * forwarded.
	 */
	public void onReceive (android.content.Context context, android.content.Intent intent)
	{
		n_onReceive (context, intent);
	}

	private native void n_onReceive (android.content.Context context, android.content.Intent intent);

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
