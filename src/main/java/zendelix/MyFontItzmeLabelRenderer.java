/*
 * Lets a label renderer view be created from Java while its behavior lives in a managed peer. The
 * static block registers the class with the Mono runtime and binds no methods. Each constructor
 * calls the matching parent constructor first and then activates the managed peer. The second
 * argument to Activate lists the managed parameter types, which picks the managed constructor that
 * matches. The reference list keeps Java objects alive for the peer.
 */
package zendelix;

public class MyFontItzmeLabelRenderer
	extends crc643f46942d9dd1fff9.LabelRenderer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("WhyIT.android.MyFontItzmeLabelRenderer, HoSayOH", MyFontItzmeLabelRenderer.class, __md_methods);
	}


	public MyFontItzmeLabelRenderer (android.content.Context context)
	{
		super (context);
		// Skipped when a subclass is being built, so that subclass's own constructor does the one
		// activation.
		if (getClass () == MyFontItzmeLabelRenderer.class)
			mono.android.TypeManager.Activate ("WhyIT.android.MyFontItzmeLabelRenderer, HoSayOH", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	public MyFontItzmeLabelRenderer (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == MyFontItzmeLabelRenderer.class)
			mono.android.TypeManager.Activate ("WhyIT.android.MyFontItzmeLabelRenderer, HoSayOH", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public MyFontItzmeLabelRenderer (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == MyFontItzmeLabelRenderer.class)
			mono.android.TypeManager.Activate ("WhyIT.android.MyFontItzmeLabelRenderer, HoSayOH", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}

	/**
	 * Created only when first needed. Objects stay strongly reachable here until
	 * monodroidClearReferences empties the list.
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
