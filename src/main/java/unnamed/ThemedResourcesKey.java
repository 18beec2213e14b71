/*
 * Key pairing a Resources object with a Theme. equals compares resources with equals and theme
 * through NullSafeObjects.equals, and hashCode hashes the same two fields, so keys that are equal
 * also have equal hashes.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemedResourcesKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ThemedResourcesKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ThemedResourcesKey that = (ThemedResourcesKey) o;
        // resources must be non-null, because equals dereferences it directly.
        return resources.equals(that.resources) && NullSafeObjects.equals(theme, that.theme);
    }

    @Override
    public int hashCode() {
        return NullSafeObjects.hash(resources, theme);
    }
}
