/*
 * Collects list items as (id, content) pairs into the list passed in at construction.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;

public final class GlanceItemCollector implements ItemListScope {
    public final ArrayList entries;

    public GlanceItemCollector(ArrayList arrayList) {
        this.entries = arrayList;
    }

    @Override
    public void item(long itemId, Function3 content) {
        // Accepts Long.MIN_VALUE or any id above -2^62; for example -2^62 itself or Long.MIN_VALUE
        // + 1 is reported and not added.
        if (!(itemId == Long.MIN_VALUE || itemId > -4611686018427387904L)) {
            String str = "You may not specify item ids less than -4611686018427387904 in a Glance\nwidget. These are reserved.";
            Logger3.reportInvalidArgument(str);
            return;
        }
        this.entries.add(TuplesKt.to(Long.valueOf(itemId), content));
    }

    @Override
    public void items(int count, Function1 itemIdFunction, ImageChangeHandler content) {
        int index = 0;
        while (index < count) {
            long longValue = ((Number) itemIdFunction.invoke(Integer.valueOf(index))).longValue();
            // Each generated item goes through item, so ids from itemIdFunction face the same
            // range check; the index is captured in the content lambda.
            item(longValue, ComposableLambdaKt.composableLambdaInstance(499182208, true, new ItemContentLambda(content, index, 2)));
            index++;
        }
    }
}
