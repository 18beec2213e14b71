/*
 * Runs one of two observeViewModel callbacks for a MyNoticeFragment and MyNoticeTab, so the call
 * can be posted as a Runnable and the callback picked by an int.
 */
package net.daum.android.cafe.activity.notice;

public final class ObserveViewModelRunnable implements Runnable {
    public final int kind;
    public final MyNoticeFragment fragment;
    public final MyNoticeTab tab;

    public ObserveViewModelRunnable(MyNoticeFragment myNoticeFragment, MyNoticeTab myNoticeTab, int i) {
        this.kind = i;
        this.fragment = myNoticeFragment;
        this.tab = myNoticeTab;
    }

    @Override
    public final void run() {
        // A kind of 0 selects observeViewModel$lambda$2$lambda$1, and every other value falls to
        // observeViewModel$lambda$0$lambda$1, with the same fragment and tab passed to both.
        switch (this.kind) {
            case 0:
                MyNoticeFragment$observeViewModel$1.observeViewModel$lambda$2$lambda$1(this.fragment, this.tab);
                return;
            default:
                MyNoticeFragment$observeViewModel$1.observeViewModel$lambda$0$lambda$1(this.fragment, this.tab);
                return;
        }
    }
}
