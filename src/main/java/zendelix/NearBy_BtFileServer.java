/*
 * Gives a managed type a plain Java peer object. The static block registers it with no bridged
 * methods, the constructor activates the managed peer with an empty parameter list, and the
 * reference list keeps objects alive for it.
 */
package zendelix;

public class NearBy_BtFileServer
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("WhyIT.android.NearBy+BtFileServer, HoSayOH", NearBy_BtFileServer.class, __md_methods);
	}


	public NearBy_BtFileServer ()
	{
		super ();
		if (getClass () == NearBy_BtFileServer.class)
			mono.android.TypeManager.Activate ("WhyIT.android.NearBy+BtFileServer, HoSayOH", "", this, new java.lang.Object[] {  });
	}

	/**
	 * Each added object stays reachable until cleared.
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
