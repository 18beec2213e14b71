/*
 * Maps a view to an iterator over its direct children. It returns null when the view is not a
 * ViewGroup or when no child sequence is available.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class ChildViewIteratorFunction implements Function1 {
    public static final ChildViewIteratorFunction INSTANCE = new ChildViewIteratorFunction();

    @Override
    public Object invoke(Object obj) {
        return invoke((View) obj);
    }

    public final Iterator<View> invoke(View view) {
        // A null view throws NullPointerException here, before the ViewGroup test.
        view.getClass();
        Iterator<View> iterator = null;
        ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
        if (viewGroup != null) {
            FilterableSequence children = ViewGroupChildren.getChildren(viewGroup);
            if (children != null) {
                iterator = (Iterator<View>) (Iterator) children.iterator();
            }
            return iterator;
        }
        return null;
    }
}
