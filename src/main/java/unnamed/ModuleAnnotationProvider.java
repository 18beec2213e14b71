/*
 * Looks up annotations on the module that owns a given class.
 */
package unnamed;

import java.util.List;

public interface ModuleAnnotationProvider {
  List<AnnotationInfo> getAnnotationsForModuleOwnerOfClass(ClassReference clazz);
}
