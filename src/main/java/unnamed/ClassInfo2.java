/*
 * Declaration container that also exposes the Java Class it describes.
 */
package unnamed;

import java.util.Collection;

public interface ClassInfo2 extends DeclarationContainer {
    Class<?> getJClass();

    @Override
    Collection getMembers();
}
