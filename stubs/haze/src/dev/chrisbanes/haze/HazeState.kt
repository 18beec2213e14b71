// Stand-in for the haze library (dev.chrisbanes.haze), which the registry serves for no version of this
// project's Compose 1.7: only the members the project calls; it blurs nothing.
package dev.chrisbanes.haze

import androidx.compose.runtime.Stable

/**
 * The state shared by a haze source ([haze]) and the children that show it ([hazeChild]). The stand-in
 * blurs nothing, so it keeps no areas or layers.
 */
@Stable
class HazeState
