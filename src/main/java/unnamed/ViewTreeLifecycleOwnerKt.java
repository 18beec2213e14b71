/*
 * Stores a LifecycleProvider in a view tag under one key and finds it by walking up the tree from
 * a view.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

public abstract class ViewTreeLifecycleOwnerKt {
   /**
    * Replaces any owner already tagged on this view; lookups from descendants find it unless a
    * nearer view has its own.
    */
   public static final void set(View view, LifecycleProvider owner) {
      view.setTag(ViewTree.view_tree_lifecycle_owner, owner);
   }

   // Walks up the view tree and returns the first owner stored in a view tag.
   public static final LifecycleProvider get(View view) {
      while (view != null) {
         Object tag = view.getTag(ViewTree.view_tree_lifecycle_owner);
         LifecycleProvider owner = tag instanceof LifecycleProvider ? (LifecycleProvider) tag : null;
         if (owner != null) {
            return owner;
         }
         // The helper may return a parent outside the normal hierarchy; a parent that is not a
         // View ends the walk, and the lookup returns null.
         ViewParent parent = ViewTreeParents.getParentOrViewTreeDisjointParent(view);
         view = parent instanceof View ? (View) parent : null;
      }
      return null;
   }
}
