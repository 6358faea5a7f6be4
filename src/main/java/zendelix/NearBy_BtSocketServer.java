/*
 * Gives a managed type a Java peer that has no Android base class. The static block registers it
 * with no bridged methods, the constructor activates the managed peer without arguments, and the
 * reference list keeps objects alive for it.
 */
package zendelix;

public class NearBy_BtSocketServer
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("WhyIT.android.NearBy+BtSocketServer, HoSayOH", NearBy_BtSocketServer.class, __md_methods);
	}


	public NearBy_BtSocketServer ()
	{
		super ();
		if (getClass () == NearBy_BtSocketServer.class)
			mono.android.TypeManager.Activate ("WhyIT.android.NearBy+BtSocketServer, HoSayOH", "", this, new java.lang.Object[] {  });
	}

	/**
	 * Each added object stays reachable until the list is cleared.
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
