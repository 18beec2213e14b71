/*
 * Returns three ContentColorTokens constants through instance getters. The constructor takes only
 * a DefaultConstructorMarker and stores nothing, so every instance returns the same strings.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ContentColors2 {
    public ContentColors2(final DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final String getPrimaryEditable_oYjWRB4() {
        return ContentColorTokens.PRIMARY_EDITABLE;
    }

    public final String getPrimaryNotEditable_oYjWRB4() {
        return ContentColorTokens.PRIMARY_NOT_EDITABLE;
    }

    public final String getSecondaryEditable_oYjWRB4() {
        return ContentColorTokens.SECONDARY_EDITABLE;
    }
}
