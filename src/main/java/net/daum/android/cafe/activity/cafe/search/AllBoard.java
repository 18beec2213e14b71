/*
 * Represents the state where all boards are selected, as one shared INSTANCE built with no board
 * and no list. Equality depends only on the type, so any two AllBoard objects are equal. This
 * matches the fixed hash code and the fixed name.
 */
package net.daum.android.cafe.activity.cafe.search;

import java.util.List;

import net.daum.android.cafe.model.Board;

import unnamed.ConstructorMarker;

public final class AllBoard extends SelectedBoardState {
   public static final AllBoard INSTANCE = new AllBoard((Board)null, (List)null, 3, (ConstructorMarker)null);
   public static final int $stable = 0;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Any AllBoard equals any other, whatever board or list was passed to its constructor.
         return !(other instanceof AllBoard) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      return 852521314;
   }

   @Override
   public String toString() {
      return "AllBoard";
   }

   public AllBoard(Board board, List list, int defaultsMask, ConstructorMarker marker) {
      super(board, list, defaultsMask, marker);
   }
}
