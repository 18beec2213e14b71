/*
 * A stateless comment UI event used as a singleton. Any HideWriteForm equals any other, and all
 * share one fixed hash and name, so the event can be matched by equality or by type.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import net.daum.android.cafe.activity.comment.CommentUiEvent;

public final class HideWriteForm extends CommentUiEvent {
    public static final int $stable = 0;
    /**
     * The constructor is public, but extra instances still compare equal to this one.
     */
    public static final HideWriteForm INSTANCE = new HideWriteForm(null);

    public HideWriteForm(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HideWriteForm)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which treats all instances alike.
        return -945934800;
    }

    @Override
    public String toString() {
        return "HideWriteForm";
    }
}
