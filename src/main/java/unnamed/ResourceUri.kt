/*
 * A resource reference identified by an integer id, with explicit toString.
 */
package unnamed

public data class ResourceUri(val resourceId: Int) : ResourceReference {
    override fun toString(): String {
        return "ResourceUri(resourceId=$resourceId)"
    }
}
