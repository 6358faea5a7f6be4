// Stand-in for the Xamarin.Android runtime (mono.android), which no registry serves: the two
// methods that its GC bridge calls on every Java peer.
package mono.android;

public interface IGCUserPeer {
	void monodroidAddReference (java.lang.Object obj);

	void monodroidClearReferences ();
}
