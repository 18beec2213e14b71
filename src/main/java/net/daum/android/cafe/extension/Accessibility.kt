/*
 * Builds one merged accessibility node from a list of properties: their non-null descriptions are
 * joined with ", " into a single label, and each property that has an action label becomes a
 * custom action routed back to onAction.
 */
package net.daum.android.cafe.extension

import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions

fun Modifier.cafeSemantics(
    context: Context,
    properties: List<CafeSemanticsProperty>,
    onAction: (CafeSemanticsProperty) -> Unit
): Modifier = composed {
    // clearAndSetSemantics drops the children's semantics, so only this joined text and these
    // actions are announced.
    clearAndSetSemantics {
        contentDescription =
            properties.mapNotNull { it.description(context) }.joinToString(", ")
        customActions = properties.mapNotNull { it.customAction(context, onAction) }
    }
}
