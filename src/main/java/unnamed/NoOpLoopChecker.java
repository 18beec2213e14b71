/*
 * A shared loop checker that finds nothing. It returns the given supertypes as the same
 * collection, unchanged, and never calls either callback.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.functions.Function12;

public final class NoOpLoopChecker implements SupertypeLoopChecker {
    public static final NoOpLoopChecker INSTANCE = new NoOpLoopChecker();

    @Override // unnamed.SupertypeLoopChecker
    public Collection<ClassifierNode> findLoopsInSupertypesAndDisconnect(TypeSystemContext2 typeSystemContext2, Collection<? extends ClassifierNode> collection, Function12 function12, Function12 function122) {
        return (Collection<ClassifierNode>) collection;
    }
}
