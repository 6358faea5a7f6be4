// Stand-in for the Xamarin.Android runtime (mono.android), which no registry serves. The real
// runtime creates the managed peer here; the managed code is not in this repository, so the
// stand-in logs what it would have been given.
package mono.android;

public class TypeManager {
	public static void Activate (String typeName, String signature, Object instance, Object[] parameterList)
	{
		android.util.Log.i (Runtime.TAG, "Activate " + typeName + " (" + signature + ") " + java.util.Arrays.deepToString (parameterList));
	}
}
