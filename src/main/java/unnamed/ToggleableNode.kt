/*
 * Keeps a checked flag and its change callback on top of AbstractToggleable, which holds the
 * interaction source, indication, enabled, focusable and role settings. Its semantics report the
 * toggle state and content type and expose checked as fillable data. The update function takes a
 * new set of parameters, invalidates semantics only when checked has changed, always stores the
 * new callback, and hands its own fixed click function to the base update.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.state.ToggleableState

internal class ToggleableNode(
        checked: Boolean,
        interactionSource: MutableInteractionSource,
        indicationFactory: ObjectCreator?,
        enabled: Boolean,
        focusable: Boolean,
        role: CloseableListCursor?,
        onCheckedChange: (Boolean) -> Unit
) : AbstractToggleable(
        interactionSource,
        indicationFactory,
        enabled,
        focusable,
        null,
        role,
        BooleanDispatcher(3, checked, onCheckedChange)
) {
    var checked: Boolean
    var onCheckedChange: (Boolean) -> Unit
    val _onClick: () -> Unit

    init {
        this.checked = checked
        this.onCheckedChange = onCheckedChange
        // Created once here, so every update passes the same click function instance to the base
        // class.
        _onClick = SwitchFunction0(this, 19)
    }

    override fun applyAdditionalSemantics(receiver: ActionHandler) {
        setToggleableState(receiver, ToggleableState(checked))
        setContentDataType(receiver, SharedConstants.toggle)
        // No fillable data is set when createFromBoolean returns null.
        val value3 = TypedValue3.createFromBoolean(checked)
        if (value3 != null) {
            setFillableData(receiver, value3)
        }
        onFillData(receiver, null, FillDataCallback(receiver, 1))
    }

    fun update(checked: Boolean,
               interactionSource: MutableInteractionSource?,
               indicationFactory: ObjectCreator?,
               enabled: Boolean,
               focusable: Boolean,
               role: CloseableListCursor?,
               onCheckedChange: (Boolean) -> Unit) {
        // Comparing first skips needless semantics work: update(true, ...) on a node that is
        // already true leaves its semantics as they are.
        if (this.checked != checked) {
            this.checked = checked
            invalidateSemantics(this)
        }
        this.onCheckedChange = onCheckedChange
        // The null matches the fifth argument passed to the base constructor, so that setting
        // stays null after updates too.
        update(interactionSource, indicationFactory, enabled, focusable, null, role, _onClick)
    }
}
