// Stand-in for Xamarin.Forms' Android LabelRenderer peer, which no registry serves: a plain
// TextView with the constructors that the custom-font renderer calls.
package crc643f46942d9dd1fff9;

public class LabelRenderer
	extends android.widget.TextView
{
	public LabelRenderer (android.content.Context context)
	{
		super (context);
	}

	public LabelRenderer (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
	}

	public LabelRenderer (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
	}
}
