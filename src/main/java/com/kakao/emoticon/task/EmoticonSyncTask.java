/*
 * Fetches the user's owned emoticon items from the server and brings the local emoticon database
 * into line with them before reloading the in-memory emoticons. If the request fails and an
 * account is connected, it deletes stored non-event items whose expiry time has passed, reloads,
 * and rethrows. On success it compares the stored UID with the response UID. For an unchanged
 * account it keeps each item's local order and visibility. A new or changed account wipes the
 * table and rebuilds the order from the server's tab ids, and a UID mismatch under the Normal
 * option first retries once with TalkTab. The UID is saved last.
 */
package com.kakao.emoticon.task;

import android.text.TextUtils;

import com.kakao.emoticon.EmoticonManager;
import com.kakao.emoticon.KakaoEmoticon;
import com.kakao.emoticon.controller.EmoticonPreference;
import com.kakao.emoticon.db.model.Emoticon;
import com.kakao.emoticon.db.model.EmoticonDAO;
import com.kakao.emoticon.net.Api;
import com.kakao.emoticon.net.request.MyItemsRequest;
import com.kakao.emoticon.net.response.MyItemsResponse;
import com.kakao.network.callback.ResponseCallback;
import com.kakao.network.tasks.KakaoResultTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

public class EmoticonSyncTask extends KakaoResultTask<MyItemsResponse> {
    /**
     * Mutable on purpose: call() may switch it from Normal to TalkTab before calling itself again.
     */
    private MyItemsRequest.Include includeOption;

    public EmoticonSyncTask(ResponseCallback<MyItemsResponse> callback, MyItemsRequest.Include include) {
        super(callback);
        this.includeOption = include;
    }

    @Override
    public MyItemsResponse call() throws Exception {
        MyItemsResponse response;
        try {
            // Any failure here runs the expiry cleanup below and is then rethrown, so the caller
            // still sees the error.
            response = Api.requestMyItems(includeOption);
        } catch (Exception e) {
            // when the request fails, delete expired emoticon items
            if (KakaoEmoticon.isConnectedKakaoAccount()) {
                // Only non-event items with a positive expiry are candidates for removal.
                List<Emoticon> emoticons = EmoticonDAO.instance().getAll();
                for (Emoticon emoticonItem : emoticons) {
                    if (emoticonItem.isEventItem())
                        continue;

                    // A zero or negative expiry means the item has no expiry, so it is kept.
                    if (emoticonItem.getExpiredAt() <= 0)
                        continue;

                    // server expired_at is second
                    if (emoticonItem.getExpiredAt() * 1000l < System.currentTimeMillis()) {
                        EmoticonDAO.instance().remove(emoticonItem.getItemId());
                    }
                }

                EmoticonManager.INSTANCE.reloadLocalEmoticons();
            }
            // Rethrown only after local state is reloaded, so the UI reflects the removals even
            // though the task fails.
            throw e;
        }

        // Without a connected account the response is returned with no local changes and no UID
        // saved.
        if (KakaoEmoticon.isConnectedKakaoAccount()) {
            String preferenceUid = EmoticonPreference.getInstance().getUID();
            String uid = response.getUID();
            // The retry happens at most once, because the option is now TalkTab and this condition
            // needs Normal. An empty stored UID (first sync) never retries.
            if (!TextUtils.isEmpty(preferenceUid) && !preferenceUid.equals(uid) && includeOption == MyItemsRequest.Include.Normal) {
                includeOption = MyItemsRequest.Include.TalkTab;
                return call();
            }

            // reset tab index
            if (TextUtils.isEmpty(preferenceUid) || !preferenceUid.equals(uid)) {
                EmoticonPreference.getInstance().resetTabIndex();
            }
            List<Emoticon> localEmoticons = EmoticonDAO.instance().getAll();
            // The LinkedHashSet drops duplicate items by Emoticon equality and keeps the server's
            // first-seen order.
            List<Emoticon> newEmoticons = new ArrayList<Emoticon>(new LinkedHashSet<Emoticon>(response.getMyItemList()));

            // Next free order index, shared by whichever branch below assigns indexes.
            int totalIndex = 0;

            // no account or (login or logout)
            if (TextUtils.isEmpty(preferenceUid) || !preferenceUid.equals(uid)) {
                // reset current list
                for (Emoticon aSetItem : localEmoticons) {
                    EmoticonDAO.instance().remove(aSetItem.getItemId());
                }

                // If the server sends no tab ids, the local table is still cleared, and the server
                // items are stored with whatever order and visibility they arrived with.
                if (response.getTabItemIds() != null) {
                    HashMap<String, Integer> tabItemIds = response.getTabItemIds();

                    // Example: tab ids {a:0, b:1, c:2} give totalIndex 3. Items a, b and c keep
                    // their mapped index and are shown, while untabbed items get 3, 4, … and are
                    // hidden.
                    totalIndex = tabItemIds.size();

                    for (Emoticon aSetItem : newEmoticons) {
                        if (tabItemIds.containsKey(aSetItem.getItemId())) {
                            aSetItem.setOredrIndex(tabItemIds.get(aSetItem.getItemId()));
                            aSetItem.setShow(true);
                        } else {
                            aSetItem.setOredrIndex(totalIndex);
                            aSetItem.setShow(false);

                            totalIndex++;
                        }
                    }
                }
            } else {
                // same account: remove local items that are no longer on the server
                for (Emoticon localEmoticonItem : localEmoticons) {
                    // The match uses Emoticon.equals, the same equality the LinkedHashSet used
                    // above.
                    if (!newEmoticons.contains(localEmoticonItem)) {
                        EmoticonDAO.instance().remove(localEmoticonItem.getItemId());
                    }
                }

                // Read again after the removals, so the list holds only items that are still
                // owned.
                List<Emoticon> activeEmoticons = EmoticonDAO.instance().getAll();

                // existing items are shifted back by the number of new server items
                int offset = 0;
                // Example: 5 server items and 3 surviving local items give an offset of 2. The two
                // new items get indexes 0 and 1, and each existing item moves from index i to i +
                // 2.
                if (newEmoticons.size() > activeEmoticons.size()) {
                    offset = newEmoticons.size() - activeEmoticons.size();
                }

                // items not yet stored locally go to the front
                for (Emoticon remoteEmoticonItem : newEmoticons) {
                    if (!activeEmoticons.contains(remoteEmoticonItem)) {
                        remoteEmoticonItem.setOredrIndex(totalIndex);

                        totalIndex++;
                    }
                }

                // update index
                for (Emoticon localItem : activeEmoticons) {
                    // Matches by item id and copies the local order and visibility onto the server
                    // object, because that object is the one written back below.
                    for (Emoticon remoteEmoticonItem : newEmoticons) {
                        if (remoteEmoticonItem.getItemId().equals(localItem.getItemId())) {
                            remoteEmoticonItem.setOredrIndex(localItem.getOrderIndex() + offset);
                            remoteEmoticonItem.setShow(localItem.isShow());

                            remoteEmoticonItem.getVersion();
                            localItem.getVersion();
                            break;
                        }
                    }
                }
            }

            // Persists the server objects, which now carry the computed order indexes and show
            // flags.
            EmoticonDAO.instance().insertOrUpdate(newEmoticons);

            EmoticonManager.INSTANCE.reloadLocalEmoticons();

            // Saved only after a successful sync, so the next run compares against this account.
            EmoticonPreference.getInstance().setUID(uid);
        }

        return response;
    }
}
