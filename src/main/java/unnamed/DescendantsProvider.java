/*
 * Lets an implementer report its set of RequestBuilder9 descendants.
 */
package unnamed;

import java.util.Set;

public interface DescendantsProvider {
    Set<RequestBuilder9> getDescendants();
}
