package unnamed;

public final class ReleaseConsumer4 implements Consumer3 {
	public static final ReleaseConsumer4 INSTANCE = new ReleaseConsumer4();

	/**
	 * Releases whatever it is given; a non-Closeable3 argument throws ClassCastException.
	 */
	@Override
	public final void zza(Object it) {
		((Closeable3) it).zze();
	}
}
