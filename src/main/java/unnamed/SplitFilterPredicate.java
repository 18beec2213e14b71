/*
 * Tests whether an activity or an intent matches any of an embedding rule's split filters, with
 * the selector choosing which kind the argument is. It returns true at the first matching filter
 * and false when the rule has no filters or none of them match.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.window.reflection.Predicate2;

import java.util.Collection;

public final class SplitFilterPredicate implements Predicate2 {
    // 0 tests activities, any other value tests intents
    public final int selector;
    public final androidx.window.embedding.l rule;

    public SplitFilterPredicate(androidx.window.embedding.l rule, int selector) {
        this.selector = selector;
        this.rule = rule;
    }

    @Override // androidx.window.reflection.Predicate2
    public final boolean test(Object obj) {
        switch (this.selector) {
            case 0:
                // An argument of the wrong type for the selector fails here with
                // ClassCastException; the intent branch behaves the same way.
                Activity activity = (Activity) obj;
                androidx.window.embedding.e.Companion.getClass();
                Iterable<SplitFilter> filters = (Iterable<SplitFilter>) this.rule.getFilters();
                // The emptiness check skips the loop only for an empty Collection; any other
                // iterable is simply looped over, giving the same false result when it is empty.
                if (!(filters instanceof Collection) || !((Collection<?>) filters).isEmpty()) {
                    for (SplitFilter splitFilter : filters) {
                        if (splitFilter.matchesActivity(activity)) {
                            return true;
                        }
                    }
                }
                return false;
            default:
                Intent intent = (Intent) obj;
                androidx.window.embedding.e.Companion.getClass();
                Iterable<SplitFilter> filters2 = (Iterable<SplitFilter>) this.rule.getFilters();
                if (!(filters2 instanceof Collection) || !((Collection<?>) filters2).isEmpty()) {
                    for (SplitFilter splitFilter2 : filters2) {
                        if (splitFilter2.matchesIntent(intent)) {
                            return true;
                        }
                    }
                }
                return false;
        }
    }
}
