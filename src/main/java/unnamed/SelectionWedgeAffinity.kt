/*
 * Pairs a WedgeAffinity for each end of a selection. The one-argument constructor uses the same
 * affinity for both ends.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.WedgeAffinity

data class SelectionWedgeAffinity(
    val startAffinity: WedgeAffinity,
    val endAffinity: WedgeAffinity,
) {
    constructor(
        affinity: WedgeAffinity,
    ) : this(affinity, affinity)
}
