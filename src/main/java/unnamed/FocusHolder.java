/*
 * Interaction event carrying one ComposeStableHolder, set once and read through getFocus.
 */
package unnamed;

public final class FocusHolder implements InteractionEvent {
	public static final int $stable = 0;
	public final ComposeStableHolder focus;

	public FocusHolder(ComposeStableHolder focus) {
		this.focus = focus;
	}

	public final ComposeStableHolder getFocus() {
		return this.focus;
	}
}
