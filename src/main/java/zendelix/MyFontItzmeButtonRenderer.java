/*
 * Lets a button renderer view be created from Java while its behavior lives in a managed peer. The
 * static block registers the class with the Mono runtime under its managed type name. Each of the
 * three constructors runs the matching parent view constructor and then activates the managed peer
 * with the same arguments. No methods are bridged, so calls made from Java reach only the parent
 * renderer. The reference list keeps objects reachable on the Java side for the peer.
 */
package zendelix;

public class MyFontItzmeButtonRenderer
	extends crc643f46942d9dd1fff9.ButtonRenderer
{
	public static final String __md_methods;
	static {
		// Empty because no Java method is routed to managed code, but registration still needs the
		// string.
		__md_methods = 
			"";
		mono.android.Runtime.register ("WhyIT.android.MyFontItzmeButtonRenderer, HoSayOH", MyFontItzmeButtonRenderer.class, __md_methods);
	}


	public MyFontItzmeButtonRenderer (android.content.Context context)
	{
		super (context);
		// The exact-class check stops activation while a subclass is being built, so only the most
		// derived class activates the peer, and only once.
		if (getClass () == MyFontItzmeButtonRenderer.class)
			mono.android.TypeManager.Activate ("WhyIT.android.MyFontItzmeButtonRenderer, HoSayOH", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	public MyFontItzmeButtonRenderer (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == MyFontItzmeButtonRenderer.class)
			mono.android.TypeManager.Activate ("WhyIT.android.MyFontItzmeButtonRenderer, HoSayOH", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public MyFontItzmeButtonRenderer (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == MyFontItzmeButtonRenderer.class)
			mono.android.TypeManager.Activate ("WhyIT.android.MyFontItzmeButtonRenderer, HoSayOH", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}

	/**
	 * Holds strong references so the Java garbage collector keeps each added object until the list
	 * is cleared; it is created on the first add.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Before any add the list is still null, so this does nothing.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
