/*
 * Static Java entry points for Compose bring-into-view. Each one delegates directly to the Compose
 * library function: one creates a requester, one attaches a requester to a modifier, and one
 * attaches a responder.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.relocation.BringIntoViewRequesterKt;
import androidx.compose.foundation.relocation.BringIntoViewResponder;

public abstract class BringIntoViewFacade {
  public static final BringIntoViewRequester BringIntoViewRequester() {
    return BringIntoViewRequesterKt.BringIntoViewRequester();
  }

  public static final Modifier bringIntoViewRequester(Modifier modifier, BringIntoViewRequester requester) {
    return BringIntoViewRequesterKt.bringIntoViewRequester(modifier, requester);
  }

  /**
   * The responder modifier is marked deprecated, which steers callers to
   * BringIntoViewModifierNode.
   */
  @DeprecatedApi(message = "Use BringIntoViewModifierNode instead")
  public static final Modifier bringIntoViewResponder(Modifier modifier, BringIntoViewResponder responder) {
    return BringIntoViewKt.bringIntoViewResponder(modifier, responder);
  }
}
