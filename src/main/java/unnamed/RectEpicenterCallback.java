package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

/** EpicenterCallback used with transitions to determine the epicenter of the animation. */
public final class RectEpicenterCallback extends Transition.EpicenterCallback {

  public final Rect epicenter;

  public RectEpicenterCallback(Rect epicenter) {
    this.epicenter = epicenter;
  }

  @Override
  public Rect onGetEpicenter(Transition transition) {
    // The same Rect instance is returned for every transition, so any change to it shows up in
    // later calls.
    return epicenter;
  }
}
