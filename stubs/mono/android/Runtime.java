// Stand-in for the Xamarin.Android runtime (mono.android), which no registry serves. register()
// binds each native method of a peer's table through JNI (runtime.c); a bound method's call
// stands for the managed handler, whose code is not in this repository, and is logged under TAG
// with the managed type, the handler that the table names and the arguments as received.
package mono.android;

import java.util.HashMap;
import java.util.Map;

public class Runtime {
	public static final String TAG = "monodroid";

	// Declaring class, then native method name, then {managed type, handler}.
	private static final Map<Class<?>, Map<String, String[]>> handlers = new HashMap<> ();

	static {
		System.loadLibrary ("monodroid_stub");
	}

	public static synchronized void register (String managedType, Class<?> type, String methods)
	{
		Map<String, String[]> table = handlers.computeIfAbsent (type, t -> new HashMap<> ());
		for (String line : methods.split ("\n")) {
			if (line.isEmpty ())
				break;
			// name:signature:handler[:invoker type]
			String[] entry = line.split (":", 4);
			bind (type, entry [0], entry [1]);
			table.put (entry [0], new String[] { managedType, entry [2] });
		}
	}

	private static native void bind (Class<?> type, String name, String signature);

	// Called from runtime.c for every bound method; the caller's frame is the native n_* method.
	static void invoke (Object self, Object[] args)
	{
		StackWalker.StackFrame caller = StackWalker.getInstance (StackWalker.Option.RETAIN_CLASS_REFERENCE)
			.walk (frames -> frames.skip (1).findFirst ()).get ();
		String[] target;
		synchronized (Runtime.class) {
			target = handlers.get (caller.getDeclaringClass ()).get (caller.getMethodName ());
		}
		android.util.Log.i (TAG, target [0] + " " + target [1] + " " + java.util.Arrays.deepToString (args));
	}
}
