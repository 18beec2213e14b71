/*
 * Runnable that plays one deferred batch of item move animations: removing the batch from the
 * animator's shared movesList claims it, then each MoveInfo starts its move and the batch is
 * emptied.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class PendingMovesRunner implements Runnable {

  public final ItemMoveAnimator animator;
  public final ArrayList moves;

  public PendingMovesRunner(ItemMoveAnimator animator, ArrayList moves) {
    this.animator = animator;
    this.moves = moves;
  }

  @Override
  public final void run() {
    ItemMoveAnimator animator = this.animator;
    ArrayList list = animator.movesList;
    ArrayList moves = this.moves;
    // Skip if this batch was already taken out of the pending list
    if (!list.remove(moves)) {
      return;
    }
    Iterator it = moves.iterator();
    while (it.hasNext()) {
      ItemMoveAnimator.MoveInfo moveInfo = (ItemMoveAnimator.MoveInfo) it.next();
      // Coordinates pass through unchanged, so a move from (0,0) to (0,120) animates a shift of
      // 120 along y.
      ItemMoveAnimator._access$animateMoveImpl(
          animator,
          moveInfo.getHolder(),
          moveInfo.getFromX(),
          moveInfo.getFromY(),
          moveInfo.getToX(),
          moveInfo.getToY());
    }
    // Clearing waits until every move has started, since the loop above iterates this same list.
    moves.clear();
  }
}
