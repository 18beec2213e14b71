/*
 * Declares a modifier node owner with two handlers for rotary scroll events, a pre-event one and a
 * main one, each returning a boolean.
 */
package unnamed;

import androidx.compose.ui.input.rotary.RotaryScrollEvent;
import androidx.compose.ui.Modifier;

public abstract interface RotaryScrollListener
  extends NodeOwner
{
  @Override
  public abstract Modifier.Node getNode();
  
  public abstract boolean onPreRotaryScrollEvent(RotaryScrollEvent event);
  
  public abstract boolean onRotaryScrollEvent(RotaryScrollEvent event);
}
