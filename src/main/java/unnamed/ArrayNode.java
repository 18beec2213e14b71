/*
 * Wraps an annotation argument whose value is an array, and turns each element into its own
 * argument value through the shared factory, keeping the array's order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ArrayNode extends AnnotationArgumentValue implements NamedElementGroup {
    public final Object[] items;

    public ArrayNode(yfb name, Object[] objArr) {
        super(name, null);

        // Calling getClass() on a null array throws NullPointerException, so a null array fails
        // here rather than later in getElements.
        objArr.getClass();
        this.items = objArr;
    }

    @Override
    public List<AnnotationArgumentValue> getElements() {
        Object[] objArr = this.items;
        List<AnnotationArgumentValue> list = new ArrayList<>(objArr.length);
        for (Object value : objArr) {
            AnnotationArgumentValue.ArgumentFactory factory = AnnotationArgumentValue.Factory;
            value.getClass();
            list.add(factory.create(value, null));
        }
        return list;
    }
}
