/*
 * Re-declares inherited value-argument, name, source and type getters, plus an IDE
 * external-annotation flag.
 */
package unnamed;

import java.util.Map;

public interface AnnotationDescriptorInfo extends my {
    boolean isIdeExternalAnnotation();

    @Override
    Map getAllValueArguments();

    @Override
    ln6 getFqName();

    @Override
    hig getSource();

    @Override
    j99 getType();
}
