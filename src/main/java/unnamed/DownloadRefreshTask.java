/*
 * Runnable that refreshes an emoticon download fragment. If the fragment's c0 is true it does
 * nothing. Otherwise it sets b0 to true and then calls onRefresh(1).
 */
package unnamed;

import com.kakao.emoticon.activity.fragment.EmoticonDownloadFragment;

public final class DownloadRefreshTask implements Runnable {
    public final EmoticonFragmentHolder owner;

    public DownloadRefreshTask(EmoticonFragmentHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void run() {
        EmoticonDownloadFragment emoticonDownloadFragment = owner.fragment;
        if (emoticonDownloadFragment.c0) {
            return;
        }
        emoticonDownloadFragment.b0 = true;
        emoticonDownloadFragment.onRefresh(1);
    }
}
