/*
 * Produces view data for inspection. toJson gives bounds JSON from a view's on-screen location and
 * size. populate passes each child of a ViewGroup to the visitor, either in child index order or
 * grouped by ascending Z. A non-ViewGroup gets no child visits. The location array is reused by
 * every toJson call on the instance.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONObject;

public final class ViewTreeWalker implements JsonViewInspector {
    public final int[] location = new int[2];

    @Override
    public final JSONObject toJson(View view) {
        if (view == null) {
            // A null view yields bounds with every value 0.
            return ViewJsonUtils.boundsJson(0, 0, 0, 0);
        }
        int width = view.getWidth();
        int height = view.getHeight();
        int[] iArr = this.location;
        // Screen coordinates, not coordinates relative to the parent.
        view.getLocationOnScreen(iArr);
        return ViewJsonUtils.boundsJson(iArr[0], iArr[1], width, height);
    }

    @Override
    public final void populate(View view, JSONObject jSONObject, ViewHandler viewHandler, boolean z, boolean z2) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            // Without Z ordering, children are visited in index order.
            if (!z) {
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    ((ViewTreeVisitor) viewHandler).visit(viewGroup.getChildAt(i), this, jSONObject, z2);
                }
                return;
            }
            // Visit children grouped by ascending Z order.
            HashMap map = new HashMap();
            // Each Z group keeps child index order. For example, Z values 2, 0, 2 for children 0,
            // 1, 2 give the visit order 1, 0, 2.
            for (int i2 = 0; i2 < viewGroup.getChildCount(); i2++) {
                View childAt = viewGroup.getChildAt(i2);
                ArrayList arrayList = (ArrayList) map.get(Float.valueOf(childAt.getZ()));
                if (arrayList == null) {
                    arrayList = new ArrayList();
                    map.put(Float.valueOf(childAt.getZ()), arrayList);
                }
                arrayList.add(childAt);
            }
            ArrayList arrayList2 = new ArrayList(map.keySet());
            // Keys are boxed Floats in natural order, so -0.0 and 0.0 are separate groups, with
            // -0.0 first.
            Collections.sort(arrayList2);
            int size = arrayList2.size();
            for (int i3 = 0; i3 < size; i3++) {
                ArrayList arrayList3 = (ArrayList) map.get((Float) arrayList2.get(i3));
                int size2 = arrayList3.size();
                for (int i4 = 0; i4 < size2; i4++) {
                    // Each child goes to the visitor with this walker, the same JSON object and
                    // the same flag, so the visitor can recurse through populate.
                    View view2 = (View) arrayList3.get(i4);
                    ((ViewTreeVisitor) viewHandler).visit(view2, this, jSONObject, z2);
                }
            }
        }
    }
}
