/*
 * Two view-tag resource ids, kept in non-final static fields.
 */
package unnamed;

public abstract class PoolingTags {
    public static int is_pooling_container_tag = 2131363665;
    public static int pooling_container_listener_holder_tag = 2131364516;
}
