/*
 * Saves a component's state to a Parcelable and restores it from one.
 */
package unnamed;

import android.os.Parcelable;

public interface SavedStateHolder {
  public abstract Parcelable saveState();

  public abstract void restoreState(Parcelable state);
}
