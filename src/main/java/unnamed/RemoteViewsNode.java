/*
 * Tree node that holds a RemoteViews, a container view id and a Modifier, alongside the children
 * it gets from NodeBase. The remoteViews getter throws until a value is set, so copy and toString
 * read the field directly and do not throw for an unset node. copy builds a new node that shares
 * the RemoteViews and Modifier references but copies each child recursively.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.Modifier;

public final class RemoteViewsNode extends NodeBase {
    public static final int $stable = 8;
    public int containerViewId;
    public RemoteViews remoteViews;
    public Modifier modifierValue = Modifier.Companion;

    public RemoteViewsNode() {
        super(0, false, 3, null);
        // -1 is the container id until setContainerViewId assigns one.
        this.containerViewId = -1;
    }

    public final RemoteViews getRemoteViews() {
        RemoteViews remoteViews = this.remoteViews;
        if (remoteViews != null) {
            return remoteViews;
        }
        // Throws UninitializedPropertyAccessException naming remoteViews.
        Intrinsics.throwUninitializedPropertyAccessException("remoteViews");
        return null;
    }

    public final int getContainerViewId() {
        return this.containerViewId;
    }

    public final void setContainerViewId(int containerViewId) {
        this.containerViewId = containerViewId;
    }

    @Override
    public Modifier getModifier() {
        return this.modifierValue;
    }

    @Override
    public void setModifier(Modifier modifier5) {
        this.modifierValue = modifier5;
    }

    public final void setRemoteViews(RemoteViews remoteViews) {
        this.remoteViews = remoteViews;
    }

    @Override
    public ModifierProvider copy() {
        RemoteViewsNode remoteViewsNode = new RemoteViewsNode();
        remoteViewsNode.setModifier(getModifier());
        // An unset remoteViews stays unset in the copy, so the copy's getter throws just as the
        // source's does.
        if (this.remoteViews != null) {
            remoteViewsNode.setRemoteViews(getRemoteViews());
        }
        remoteViewsNode.containerViewId = this.containerViewId;
        List<ModifierProvider> children = remoteViewsNode.getChildren();
        Iterable children2 = getChildren();
        // The helper's result only sets the initial ArrayList capacity; the list grows as needed.
        Collection arrayList = new ArrayList(CollectionHelper.collectionSizeOrDefault(children2, 10));
        Iterator it = children2.iterator();
        while (it.hasNext()) {
            // Each child's own copy runs, so deeper descendants are copied too, depth first.
            arrayList.add(((ModifierProvider) it.next()).copy());
        }
        children.addAll((Collection) arrayList);
        return remoteViewsNode;
    }

    @Override
    public String toString() {
        RemoteViews remoteViews;
        StringBuilder sb = new StringBuilder("AndroidRemoteViews(modifier=");
        sb.append(getModifier());
        sb.append(", containerViewId=");
        sb.append(this.containerViewId);
        sb.append(", remoteViews=");
        if (this.remoteViews == null) {
            remoteViews = null;
        } else {
            remoteViews = getRemoteViews();
        }
        sb.append(remoteViews);
        sb.append(", children=[\n");
        sb.append(describeChildren());
        sb.append("\n])");
        return sb.toString();
    }
}
