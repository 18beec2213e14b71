/*
 * Carries a view request for one position so it can run later as a Runnable, sending the editor
 * view, position and request to one of two static handlers chosen by dispatchCase.
 */
package com.kakao.keditor;

import com.kakao.keditor.plugin.itemspec.grammarcheck.GrammarViewRequest;
import com.kakao.keditor.util.eventbus.ViewRequest;

public final class ViewRequestRunnable implements Runnable {
    public final int dispatchCase;
    public final KeditorView keditorView;
    public final int position;
    public final ViewRequest viewRequest;

    public ViewRequestRunnable(KeditorView keditorView, int position, ViewRequest viewRequest, int dispatchCase) {
        this.dispatchCase = dispatchCase;
        this.keditorView = keditorView;
        this.position = position;
        this.viewRequest = viewRequest;
    }

    @Override
    public final void run() {
        // 0: scroll to a text index, otherwise: grammar check request
        switch (this.dispatchCase) {
            case 0:
                // Case 0 casts the request to ScrollToSpecificTextIndex; a request of any other
                // type throws ClassCastException here.
                KeditorView$startViewRequestCollector$2.scrollToSpecificTextIndex(this.keditorView, this.position, (ViewRequest.ScrollToSpecificTextIndex) this.viewRequest);
                return;
            default:
                // Any nonzero case, not just 1, takes this branch and needs a GrammarViewRequest.
                KeditorView$startViewRequestCollector$2.handleGrammarViewRequest(this.keditorView, this.position, (GrammarViewRequest) this.viewRequest);
                return;
        }
    }
}
