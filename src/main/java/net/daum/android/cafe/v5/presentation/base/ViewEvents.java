package net.daum.android.cafe.v5.presentation.base;

import unnamed.EventFlow;
import unnamed.StateEventFlow;

/**
 * One-off UI events a screen observes; the loading dialog is a state flow, so it holds a current
 * value, while the others are plain event flows.
 */
public interface ViewEvents {
    StateEventFlow getShowLoadingDialog();

    EventFlow getOpenBrowserEvent();

    EventFlow getOnBackPressEvent();

    EventFlow getFinishActivityEvent();

    EventFlow getShowAlertMessageEvent();

    EventFlow getShowToastMessageEvent();

    EventFlow getShowToastMessageIdEvent();

    EventFlow getShowToastWithCodeEvent();

    void postBackPressEvent();

    void postFinishActivityEvent();
}
