/*
 * Composable lambda object that renders a full-width SearchBarDefaults.InputField. It forwards
 * every stored query, callback, enabled flag, slot and interaction source unchanged, and takes the
 * field colors from the inputFieldColors of the given AuroraDiscreteColors.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * All fields are read-only, so the field only reports edits through onQueryChange and
 * onExpandedChange. The caller must supply changed query or expanded values by building a new
 * instance.
 */
class SearchBarContent3(private val colors: AuroraDiscreteColors, private val query: String, private val onQueryChange: (String) -> Unit, private val onSearch: (String) -> Unit, private val expanded: Boolean, private val onExpandedChange: (Boolean) -> Unit, private val enabled: Boolean, private val placeholder: (@Composable () -> Unit)?, private val leadingIcon: (@Composable () -> Unit)?, private val trailingIcon: (@Composable () -> Unit)?, private val interactionSource: MutableInteractionSource) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SearchBarDefaults.InputField(
                query = query,
                onQueryChange = onQueryChange,
                onSearch = onSearch,
                expanded = expanded,
                onExpandedChange = onExpandedChange,
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled,
                placeholder = placeholder,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                colors = colors.inputFieldColors,
                interactionSource = interactionSource
        )
    }
}
