package unnamed;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Uses the background outline when the host asks for it, otherwise a rounded rectangle over the
 * host's bounds with a radius of half their width.
 */
public final class RoundedOutlineProvider extends ViewOutlineProvider {
  public final RoundedHost host;

  public RoundedOutlineProvider(RoundedHost host) {
    this.host = host;
  }

  @Override
  public void getOutline(View view, Outline outline) {
    if (host.circular) {
      BACKGROUND.getOutline(view, outline);
    } else {
      Rect contentBox = new Rect();
      host.bounds.roundOut(contentBox);
      outline.setRoundRect(contentBox, contentBox.width() / (float) 2);
    }
  }
}
