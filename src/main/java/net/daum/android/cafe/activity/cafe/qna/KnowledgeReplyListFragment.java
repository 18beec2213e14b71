/*
 * Hosts the list of knowledge answers for an article. onCreateView builds the list view through
 * its generated subclass, which inflates and wires it. doAfterViews then hands the stored
 * knowArticles to that view. It has to run after onCreateView, because initData uses the view
 * created there.
 */
package net.daum.android.cafe.activity.cafe.qna;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.cafe.qna.view.KnowledgeReplyListView;
import net.daum.android.cafe.activity.cafe.qna.view.KnowledgeReplyListView_;
import net.daum.android.cafe.model.knowledge.KnowArticles;

public class KnowledgeReplyListFragment extends CafeBaseFragment {
    public static final String TAG = KnowledgeReplyListFragment.class.getSimpleName();

    /**
     * Read by initData. It must be set before doAfterViews runs, since onUpdateData reads its
     * item.
     */
    KnowArticles knowArticles;

    private KnowledgeReplyListView knowledgeReplyListView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        knowledgeReplyListView = KnowledgeReplyListView_.build(getActivity());
        return knowledgeReplyListView;
    }

    void doAfterViews() {
        initData();
    }

    private void initData() {
        knowledgeReplyListView.onUpdateData(knowArticles);
    }

}
