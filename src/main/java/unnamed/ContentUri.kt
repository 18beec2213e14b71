/*
 * Wraps a single Uri as a DefaultsHolder2 value with data-class equality.
 */
package unnamed

import android.net.Uri

data class ContentUri(val uri: Uri) : DefaultsHolder2 {
    override fun toString(): String {
        return "ContentUri(uri=" + uri + ")"
    }
}
