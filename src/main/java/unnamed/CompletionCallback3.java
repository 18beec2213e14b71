/*
 * Adapts an AdEvent to a completion listener: zzb reports completion with a null argument, and zza
 * does nothing.
 */
package unnamed;

public final class CompletionCallback3 implements AdEvent {
	public final CompletionListener listener;

	public CompletionCallback3(CompletionListener listener) {
		this.listener = listener;
	}

	public final void zza() {
	}

	public final void zzb() {
		this.listener.zzc(null);
	}
}
