/*
 * Shares one Float spring spec with the library's default parameters.
 */
package unnamed

import androidx.compose.animation.core.spring

val defaultSpringSpec = spring<Float>()
