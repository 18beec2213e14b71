/*
 * A Named item, named by a ClassId, holding a list of Named elements.
 */
package unnamed;

import java.util.List;

public interface NamedElementGroup extends Named {
    @Override
    ClassId getName();

    List<Named> getElements();
}
