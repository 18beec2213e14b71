/*
 * Exposes a list of annotation descriptors as Annotations. The list comes from a delegate that
 * nameResolver.createLazyValue builds from compute, and both isEmpty and iterator read it.
 */
package unnamed

open class LazyAnnotations(
    nameResolver: NameResolver,
    compute: () -> List<AnnotationDescriptor>
) : Annotations {
    private val annotations: List<AnnotationDescriptor> by nameResolver.createLazyValue(compute)

    override fun isEmpty(): Boolean {
        return annotations.isEmpty()
    }

    override fun iterator(): Iterator<AnnotationDescriptor> {
        return annotations.iterator()
    }
}
