/*
 * Reads one state entry from layout XML and matches value pairs against its variants. The
 * constructor takes the id and the constraints resource id from the styled attributes. findMatch
 * then checks the constraintSets variants in order and returns the index of the first match, or
 * -1.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Xml;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public final class ConstraintLayoutState {
    public final ArrayList constraintSets = new ArrayList();
    /**
     * Stays -1 unless the XML has a constraints attribute.
     */
    public int constraintsId = -1;
    public int id;

    public ConstraintLayoutState(Context context, XmlPullParser parser) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(parser), StyleableIds.State);
        int indexCount = obtainStyledAttributes.getIndexCount();
        // Only attributes present in the XML are visited, so any missing attribute keeps its
        // default.
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == StyleableIds.State_android_id) {
                this.id = obtainStyledAttributes.getResourceId(index, this.id);
            } else if (index == StyleableIds.State_constraints) {
                this.constraintsId = obtainStyledAttributes.getResourceId(index, this.constraintsId);
                String resourceTypeName = context.getResources().getResourceTypeName(this.constraintsId);
                context.getResources().getResourceName(this.constraintsId);
                "layout".equals(resourceTypeName);
            }
        }
        // The TypedArray goes back to the framework here and must not be read after this call.
        obtainStyledAttributes.recycle();
    }

    public int findMatch(float f, float f2) {
        // Earlier variants win when several match; for example, if variants 1 and 2 both match, 1
        // is returned.
        for (int i = 0; i < this.constraintSets.size(); i++) {
            if (((StateVariant) this.constraintSets.get(i)).match(f, f2)) {
                return i;
            }
        }
        return -1;
    }
}
