package unnamed;

import androidx.compose.ui.input.rotary.RotaryScrollEvent;

public abstract interface RotaryScrollListener
  extends NodeOwner
{
  @Override
  public abstract ChildNode getNode();
  
  public abstract boolean onPreRotaryScrollEvent(RotaryScrollEvent event);
  
  public abstract boolean onRotaryScrollEvent(RotaryScrollEvent event);
}
