/*
 * Interface for objects that report a list of annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

public interface AnnotationProvider {
   List<Annotation> getAnnotations();
}
