/*
 * Declares one method that takes a type constructor, its supertypes and two callbacks, and returns
 * TypeRefs.
 */
package unnamed;

import java.util.Collection;

public interface SupertypeLoopChecker {
    Collection<TypeRef> findLoopsInSupertypesAndDisconnect(TypeConstructorRef currentConstructor, Collection<? extends TypeRef> supertypes, Callback neighbours, Callback loopReporter);
}
