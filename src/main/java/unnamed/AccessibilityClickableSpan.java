package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

/** Clickable span that performs an action on its accessibility node when clicked. */
public final class AccessibilityClickableSpan extends ClickableSpan {

  public final int spanId;
  public final AccessibilityNode host;
  public final int actionId;

  /** Bundle key under which the span id is passed to the action. */
  public static final String SPAN_ID = "ACCESSIBILITY_CLICKABLE_SPAN_ID";

  /**
   * @param spanId id of this span, passed to the action under {@link #SPAN_ID}.
   * @param host the node on which the action is performed.
   * @param actionId the action to perform.
   */
  public AccessibilityClickableSpan(int spanId, AccessibilityNode host, int actionId) {
    this.spanId = spanId;
    this.host = host;
    this.actionId = actionId;
  }

  /** Performs the action on the host node, passing the span id as argument. */
  @Override
  public void onClick(View widget) {
    // Each click builds a new Bundle, so argument state is never shared between clicks.
    Bundle arguments = new Bundle();
    arguments.putInt(SPAN_ID, spanId);
    // The action gets the span id under SPAN_ID; the clicked widget itself is not used.
    host.performAction(actionId, arguments);
  }
}
