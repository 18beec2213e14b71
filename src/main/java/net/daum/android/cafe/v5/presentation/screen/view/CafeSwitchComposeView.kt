/*
 * Wraps a Compose switch in an Android View so XML layouts and View code can host it. Its public
 * properties are backed by Compose state, so setting them from View code recomposes Content.
 * Toggling the switch writes checked back before calling listener, and setEnabled mirrors the
 * View's enabled flag into Compose state.
 */
package net.daum.android.cafe.v5.presentation.screen.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import unnamed.CafeSwitch
import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import androidx.compose.ui.platform.AbstractComposeView
import net.daum.android.cafe.R

class CafeSwitchComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {
    /**
     * These states must exist before init(attrs) runs, because the init block below assigns
     * through the properties that read them.
     */
    private val checkedState = mutableStateOf(false)
    private val labelState = mutableStateOf("")
    private val composeEnabledState = mutableStateOf(true)
    private val contentDescriptionState = mutableStateOf("")

    var checked : Boolean
        get() = checkedState.value
        set(value) { checkedState.value = value }
    var label: String
        get() = labelState.value
        set(value) { labelState.value = value }
    /**
     * Kept private and driven only by setEnabled, so the View's isEnabled and the Compose switch
     * stay in step.
     */
    private var composeEnabled: Boolean
        get() = composeEnabledState.value
        set(value) { composeEnabledState.value = value }

    var composeContentDescription: String
        get() = contentDescriptionState.value
        set(value) { contentDescriptionState.value = value }

    var listener: ((Boolean) -> Unit)? = null
    var onItemClickListener : View.OnClickListener? = null

    init {
        init(attrs)
    }

    @Composable
    override fun Content() {
        CafeTheme {
            // Keyed on this, the lambda is built once per view and reads composeContentDescription
            // each time semantics are computed.
            val semantics = remember(this) {
                { semantics: SemanticsPropertyReceiver ->
                    semantics.role = Role.Switch
                    semantics.contentDescription = composeContentDescription
                }
            }
            // clearAndSetSemantics drops the semantics of CafeSwitch's children, so accessibility
            // sees a single node with the Switch role and this description.
            CafeSwitch(
                modifier = Modifier.clearAndSetSemantics(semantics),
                text = label,
                textStyle = CafeTheme.typography.body3.copy(color = CafeTheme.colors.type1),
                enabled = composeEnabled,
                checked = checked,
                onCheckedChange = remember(this) {
                    { isChecked: Boolean ->
                        checked = isChecked
                        // checked is updated first, so the listener sees the view already in its
                        // new state.
                        listener?.invoke(isChecked)
                    }
                }
            )
        }
    }

    fun init(attrs: AttributeSet?) {
        attrs ?: return
        context.obtainStyledAttributes(attrs, R.styleable.CafeSwitchComposeView).apply {
            // Assigning isEnabled goes through the setEnabled override, so composeEnabled follows
            // the attribute. Missing attributes give enabled, unchecked and an empty label.
            isEnabled = getBoolean(R.styleable.CafeSwitchComposeView_enabled, true)
            checked = getBoolean(R.styleable.CafeSwitchComposeView_checked, false)
            label = getString(R.styleable.CafeSwitchComposeView_label).orEmpty()
            recycle()
        }
        contentDescription?.let {
            composeContentDescription = it.toString()
        }
        // The host View is hidden from accessibility, and its description reaches services only
        // through the Compose semantics set in Content.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        composeEnabled = enabled
    }
}
