/*
 * Read-only record of an overlay view. The constructor wraps the view in a ViewReference and
 * records its class name, and the getters return these values unchanged.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.internal.ads.zzfvt;

public final class OverlayInfo {
    public final ViewReference viewHolder;
    public final String viewClassName;
    public final zzfvt templateInfo;
    public final String description;

    public OverlayInfo(View view, zzfvt templateInfo, String label) {
        this.viewHolder = new ViewReference(view);
        // Read once, at construction; getCanonicalName returns null for anonymous and local
        // classes.
        this.viewClassName = view.getClass().getCanonicalName();
        this.templateInfo = templateInfo;
        // The same text is stored for every instance, whatever label is passed in.
        this.description = "Ad overlay";
    }

    public final ViewReference getViewHolder() {
        return this.viewHolder;
    }

    public final String getViewClassName() {
        return this.viewClassName;
    }

    public final zzfvt getTemplateInfo() {
        return this.templateInfo;
    }

    public final String getDescription() {
        return this.description;
    }
}
