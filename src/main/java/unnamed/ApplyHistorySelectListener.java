package unnamed;

import net.daum.android.cafe.activity.cafe.apply.model.ApplyHistory;

/** Told which application of an apply board's list was picked (ApplyListAdapter's rows). */
public interface ApplyHistorySelectListener {
    void onSelectAnswer(ApplyHistory history);
}
