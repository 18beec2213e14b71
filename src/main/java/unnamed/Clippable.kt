/*
 * Declares one operation, clip, whose flag defaults to true.
 */
package unnamed

interface Clippable {
   fun clip(enabled: Boolean = true)
}
