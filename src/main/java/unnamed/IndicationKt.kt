/*
 * Adds an Indication to a modifier. With no indication the modifier is unchanged. A node-factory
 * indication is chained as an IndicationModifier element. Any other indication goes through
 * composed with inspector info and remembers an instance tied to the interaction source.
 */
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationNodeFactory

fun indication(
    modifier: Modifier,
    interactionSource: InteractionSource,
    indication: Indication?,
) = when {
    indication == null -> modifier
    indication is IndicationNodeFactory -> modifier.then(
        element = IndicationModifier(interactionSource, indication)
    )
    else -> modifier.composed(
        inspectorInfo = debugInspectorInfo {
            name = "indication"
            properties["interactionSource"] = interactionSource
            properties["indication"] = indication
        },
    ) {
        indication(
            interactionSource = interactionSource,
            indicationInstance = indication.rememberUpdatedInstance(
                interactionSource = interactionSource,
            ),
        )
    }
}

/**
 * Without a provider, readers get DefaultIndication.
 */
val LocalIndication = compositionLocalOf<Indication> { DefaultIndication }
