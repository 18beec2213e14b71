/*
 * Base for value-class representations that maps each underlying type through a transform into a
 * new representation of the same kind. The single-field kind keeps its property name and
 * transforms its one type. The multi-field kind rebuilds every name and type pair in order.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public abstract class UnderlyingTypeHolder {
    public abstract List<Pair<ClassId, SimpleTypeMarker>> getUnderlyingPropertyNamesToTypes();

    public UnderlyingTypeHolder(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final <Other extends SimpleTypeMarker> UnderlyingTypeHolder mapUnderlyingType(Function1 transform) {
        // Throws a null pointer exception for a null transform before any branch runs.
        transform.getClass();

        if (this instanceof InlineClassRepresentation) {
            InlineClassRepresentation inline = (InlineClassRepresentation) this;
            return new InlineClassRepresentation(inline.getUnderlyingPropertyName(),
                    (SimpleTypeMarker) transform.invoke(inline.getUnderlyingType()));
        } else if (this instanceof MultiFieldValueClassRepresentation) {
            Iterable namesToTypes = getUnderlyingPropertyNamesToTypes();
            ArrayList destination = new ArrayList<>(CollectionHelper.collectionSizeOrDefault(namesToTypes, 10));
            for (Pair pair : (Iterable<Pair>) namesToTypes) {
                SimpleTypeMarker type = (SimpleTypeMarker) pair.component2();
                // Each name is kept as it is, and only its type goes through the transform.
                destination.add(PairHelper.to((ClassId) pair.component1(), transform.invoke(type)));
            }
            return new MultiFieldValueClassRepresentation(destination);
        } else {
            // Any other subclass is reported as a failure.
            Logger3.fail();
            return null;
        }
    }
}
