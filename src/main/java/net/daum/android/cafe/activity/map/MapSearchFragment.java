/*
 * Shows keyword suggestions while the user types and opens MapSearchResultFragment when a search
 * is submitted. The view queues typed keywords on the UI thread. A background SearchSuggester
 * thread takes them, queries MapDao for the newest pending keyword and posts either the list or a
 * network error through mMessageHandler, which updates the view. The thread is started each time
 * the views are created and interrupted in onDestroyView.
 */
package net.daum.android.cafe.activity.map;

import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.FragmentTransaction;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.map.listener.MapSearchViewListener;
import net.daum.android.cafe.activity.map.view.MapSearchView;
import net.daum.android.cafe.dao.ext.MapDao;
import net.daum.android.cafe.util.ViewUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.f_map_search)
public class MapSearchFragment extends CafeBaseFragment implements MapSearchViewListener {
    public final static String TAG = MapSearchFragment.class.getName();

    /**
     * These are the message codes the suggester thread posts to mMessageHandler.
     */
    private final static int MESSAGE_SUGGEST_NETWORK_ERROR = 1;
    private final static int MESSAGE_SUGGEST_RESULT = 2;

    /**
     * Shared between the UI side, which adds keywords, and the suggester thread, which takes them;
     * the blocking queue handles the hand-off between the two threads.
     */
    private LinkedBlockingQueue<String> mKeywordQueue = new LinkedBlockingQueue<String>();
    /**
     * Backing list passed to the view; it is replaced only inside handleMessage.
     */
    private List<String> listData = new ArrayList<String>();
    private Thread mSuggesterThread;

    private Handler mMessageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_SUGGEST_NETWORK_ERROR:
                    mapSearchView.showNetworkErrorMessate();
                    break;

                case MESSAGE_SUGGEST_RESULT:
                    ArrayList<String> suggestList = (ArrayList<String>) msg.obj;
                    if(suggestList != null) {
                        // Copies the message's list into listData instead of handing that list to
                        // the view directly.
                        listData.clear();
                        listData.addAll(suggestList);
                        mapSearchView.setResultSuggestList(listData);
                    }
                    break;
            }
        }
    };

    @ViewById
    MapSearchView mapSearchView;

    @AfterViews
    void doAfterViews() {
        mapSearchView.init(this);
        // Starts a new suggester thread every time the views are created. It runs until it is
        // interrupted when the views are destroyed.
        startSearchSuggester();
    }

    @Override
    public void onDestroyView() {
        if (mSuggesterThread != null) {
            // The interrupt wakes the thread from take(), which throws InterruptedException and
            // ends run. Clearing the field lets the next doAfterViews start a fresh thread.
            mSuggesterThread.interrupt();
            mSuggesterThread = null;
        }
        super.onDestroyView();
    }

    private void startSearchSuggester() {
        mSuggesterThread = new Thread(new SearchSuggester());
        mSuggesterThread.start();
    }

    @Override
    public void addKeywordQueue(String keyword) {
        mKeywordQueue.add(keyword);
    }

    @Override
    public void searchResult(String searchKeyword) {
        if(ViewUtils.isDestroyingViews(this)) {
            return;
        }

        MapSearchResultFragment newFragment = MapSearchResultFragment_.builder().build();
        newFragment.setSearchKeyword(searchKeyword);

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.cafe_layout_content, newFragment);
        // Back returns to the suggestion screen.
        transaction.addToBackStack(null);

        transaction.commit();
    }

    private class SearchSuggester implements Runnable {
        private String mKeyword;
        private ArrayList<String> mKeywordListForDrain = new ArrayList<String>();
        private MapDao dao = new MapDao();

        public void run() {
            // Checking the flag covers an interrupt that arrives outside take().
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    // Blocks until at least one keyword is queued.
                    mKeyword = mKeywordQueue.take();
                    mKeywordListForDrain.clear();
                    // Moves anything else queued meanwhile into the drain list without blocking.
                    // For example, typing "c", "ca" and "caf" quickly makes take return "c" and
                    // drains "ca" and "caf", so only "caf" is queried.
                    mKeywordQueue.drainTo(mKeywordListForDrain);
                    setKeywordWhenKeywordListExist();

                    try {
                        ArrayList<String> suggestList = getSuggestList(mKeyword);
                        if (suggestList != null) {
                            sendMessage(MESSAGE_SUGGEST_RESULT, suggestList);
                        }
                    } catch (IOException e) {
                        // A failed query reports an error, but the loop keeps running for the next
                        // keyword.
                        sendMessage(MESSAGE_SUGGEST_NETWORK_ERROR, null);
                    }
                } catch (InterruptedException e) {
                    return;
                }
            }
        }

        // Only the most recently queued keyword is queried.
        private void setKeywordWhenKeywordListExist() {
            if (mKeywordListForDrain.size() > 0) {
                mKeyword = mKeywordListForDrain.get(mKeywordListForDrain.size() - 1);
            }
        }

        private ArrayList<String> getSuggestList(String keyword) throws IOException {
            // An empty keyword yields an empty list without a network call, so the handler clears
            // the suggestions shown.
            if (keyword.length() == 0) {
                return new ArrayList<String>();
            }
            return dao.suggestKeywordQuery(keyword);
        }

        private void sendMessage(int what, ArrayList<String> suggestList) {
            // The list travels in the message's obj field and is cast back in handleMessage.
            Message message = Message.obtain(mMessageHandler, what, suggestList);
            mMessageHandler.sendMessage(message);
        }
    }
}
