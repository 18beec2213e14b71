/*
 * Runnable that assigns transition names in pairs: at each index, the shared view takes the
 * matching shared name and the target view takes the matching target name.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class TransitionNameSetter implements Runnable {

	public final int count;
	public final ArrayList sharedViews;
	public final ArrayList sharedNames;
	public final ArrayList targetViews;
	public final ArrayList targetNames;

	public TransitionNameSetter(int size, ArrayList sharedViews, ArrayList sharedNames,
			ArrayList targetViews, ArrayList targetNames) {

		this.count = size;
		this.sharedViews = sharedViews;
		this.sharedNames = sharedNames;
		this.targetViews = targetViews;
		this.targetNames = targetNames;
	}

	public void run() {
		// All four lists need at least count elements; count 3 reads indices 0 to 2 of each list,
		// and a shorter list throws IndexOutOfBoundsException.
		for (int i = 0; i < this.count; ++i) {
			ViewTransitions.setTransitionName((View) this.sharedViews.get(i), (String) this.sharedNames.get(i));
			ViewTransitions.setTransitionName((View) this.targetViews.get(i), (String) this.targetNames.get(i));
		}

	}

}
