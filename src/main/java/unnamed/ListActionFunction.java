/*
 * One-argument function whose caseId picks what to do with the captured list: attach it as
 * semantics custom actions, look up an alias, set every search board's checked flag, test
 * membership, or query work status for the listed ids.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;

import com.kakao.kandinsky.filter.ui.FilterMenuKt;

import java.util.Iterator;
import java.util.List;

import net.daum.android.cafe.activity.cafe.search.SearchContentsBoard;

public final class ListActionFunction implements Function1 {
    public final int caseId;
    public final List items;

    public ListActionFunction(List list, int i) {
        this.caseId = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any caseId outside 0–3, negative values included, falls to the default branch and
        // requires a WorkDatabase argument.
        switch (this.caseId) {
            case 0:
                SemanticsPropertiesKt.setCustomActions((SemanticsPropertyReceiver) obj, this.items);
                return Unit.INSTANCE;
            case 1:
                return FilterMenuKt.getAliasAt((Integer) obj, this.items);
            case 2:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SearchHeaderView.Companion companion = SearchHeaderView.Companion;
                // Every board gets the same boolean, so true checks all of them and false clears
                // all of them.
                Iterator it = this.items.iterator();
                while (it.hasNext()) {
                    ((SearchContentsBoard) it.next()).setChecked(booleanValue);
                }
                return Unit.INSTANCE;
            case 3:
                return Boolean.valueOf(this.items.contains(obj));
            default:
                WorkDatabase database = (WorkDatabase) obj;
                // The stored list is passed to the DAO as ids, and the rows are mapped through
                // WORK_INFO_MAPPER before return.
                return (List) WorkSpec.WORK_INFO_MAPPER.apply(database.workSpecDao().getWorkStatusPojoForIds(this.items));
        }
    }
}
