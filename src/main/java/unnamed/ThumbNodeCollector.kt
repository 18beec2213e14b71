/*
 * Collects a flow of le8 values and keeps a running count: up by one on hmd, down by one on imd or
 * gmd. Measurement is invalidated only when the count's positivity flips.
 */
package unnamed

import androidx.compose.material3.ThumbNode

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

class ThumbNodeCollector(
    private val count: Ref.IntRef,
    private val thumbNode: ThumbNode,
) : FlowCollector<le8> {
    override suspend fun emit(value: le8) {
        when (value) {
            is hmd -> {
                count.element++
            }

            is imd -> {
                count.element--
            }

            is gmd -> {
                count.element--
            }
        }
        val shouldShowThumb = count.element > 0
        if (thumbNode.q0 != shouldShowThumb) {
            thumbNode.q0 = shouldShowThumb
            uc9.invalidateMeasurement(thumbNode)
        }
    }
}
