/*
 * Chains a SemanticsModifier or ClearAndSetSemanticsModifier onto a modifier, hands out ids from
 * one shared atomic counter, and copies a semantics configuration into inspector properties keyed
 * by property name.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

@JvmField
val semanticsIdCounter = AtomicInteger(0)

internal fun InspectorInfo.addSemanticsPropertiesFrom(configuration: SemanticsConfiguration) {
    // Keys are the property names, so if two entries share a name, only the later entry's value is
    // kept.
    properties["properties"] = configuration.associate { (key, value) -> key.name to value }
}

/**
 * addAndGet returns the incremented value, so the first id is 1 and concurrent callers never
 * receive the same id.
 */
fun generateSemanticsId(): Int = semanticsIdCounter.addAndGet(1)

public fun Modifier.semantics(
    mergeDescendants: Boolean = false,
    properties: SemanticsPropertyReceiver.() -> Unit
): Modifier = then(
    SemanticsModifier(
        mergeDescendants = mergeDescendants,
        properties = properties
    )
)

public fun Modifier.clearAndSetSemantics(
    properties: SemanticsPropertyReceiver.() -> Unit
): Modifier = then(ClearAndSetSemanticsModifier(properties))
