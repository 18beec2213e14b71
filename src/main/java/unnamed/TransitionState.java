/*
 * Mutable holder that pairs a TimingSpec with a PositioningSpec; both fields start as null.
 */
package unnamed;

public final class TransitionState {

	public TimingSpec timings;
	public PositioningSpec positioning;

}
