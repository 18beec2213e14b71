/*
 * Contract for producing a classifier descriptor's text with a supplied descriptor renderer.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;

public interface ClassifierRenderer {
    String renderClassifier(ClassifierDescriptor classifier, DescriptorRenderer renderer);
}
