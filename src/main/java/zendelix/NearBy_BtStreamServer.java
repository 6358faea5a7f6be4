/*
 * Gives a managed type a bare Java peer object. The static block registers it with no bridged
 * methods, the no-argument constructor activates the managed peer, and the reference list pins
 * objects for it.
 */
package zendelix;

public class NearBy_BtStreamServer
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("WhyIT.android.NearBy+BtStreamServer, HoSayOH", NearBy_BtStreamServer.class, __md_methods);
	}


	public NearBy_BtStreamServer ()
	{
		super ();
		if (getClass () == NearBy_BtStreamServer.class)
			mono.android.TypeManager.Activate ("WhyIT.android.NearBy+BtStreamServer, HoSayOH", "", this, new java.lang.Object[] {  });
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
