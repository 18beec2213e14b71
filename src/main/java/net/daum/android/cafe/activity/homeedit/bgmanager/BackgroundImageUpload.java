/*
 * Uploads queued local background images one at a time and replaces their "localN" keys with the
 * server URLs returned. setUploadWaitLocalPath fills the queue, and startLocalImageUpload takes
 * the panels and the manager's custom list. Each success updates both before moving on to the next
 * file, and after the last one the list is returned through updateBackgroundView. A failure
 * reports imageUploadError and stops the chain, and the keys of replaced backgrounds collect in
 * deleteBackgroundList for the manager to delete.
 */
package net.daum.android.cafe.activity.homeedit.bgmanager;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.daum.android.cafe.model.apphome.AppDefaultBackground;
import net.daum.android.cafe.model.apphome.AppHomePanel;
import net.daum.android.cafe.uploader.AppHomeImageUploader;
import net.daum.android.cafe.uploader.UploadListener;
import net.daum.android.cafe.uploader.UploadResult;
import net.daum.android.cafe.uploader.Uploader;
import net.daum.android.cafe.util.CafeStringUtil;

public class BackgroundImageUpload {

    private final Uploader imageUploader;
    private BgImageUploadListener bgImageUploadListener;
    /**
     * Queue of key and path pairs, uploaded in the order they were added.
     */
    private List<AppDefaultBackground> uploadWaitLocalPathList = new ArrayList<>();
    /**
     * Replaced by the manager's own list in startLocalImageUpload, so URL rewrites land in that
     * shared list.
     */
    private List<AppDefaultBackground> customBackgroundList = new ArrayList<>();
    /**
     * Keys waiting for file deletion; a key is taken out again once an upload under it succeeds.
     */
    private List<String> deleteBackgroundList = new ArrayList<>();
    private List<AppHomePanel> appHomePanelList;
    /**
     * uploadIndex walks the queue; uploadMaxSize is the queue size read at start.
     */
    private int uploadIndex;
    private int uploadMaxSize;

    public BackgroundImageUpload(Context context, BgImageUploadListener bgImageUploadListener) {
        imageUploader = new AppHomeImageUploader(context);
        this.bgImageUploadListener = bgImageUploadListener;
    }

    /**
     * Re-picking for a key drops its earlier entry from both lists and deletes that file before
     * the new path is queued.
     */
    public void setUploadWaitLocalPath(String localKey, String localPath) {
        clearLocalPathWhenKeyNotEmpty(uploadWaitLocalPathList, localKey);
        clearLocalPathWhenKeyNotEmpty(customBackgroundList, localKey);
        uploadWaitLocalPathList.add(new AppDefaultBackground(localKey, localPath));
    }

    /**
     * Iterator.remove keeps removal valid during the loop; deleteFile runs once per match.
     */
    private void clearLocalPathWhenKeyNotEmpty(List<AppDefaultBackground> list, String localKey) {
        Iterator<AppDefaultBackground> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isMatchUrl(localKey)) {
                bgImageUploadListener.deleteFile(localKey);
                iterator.remove();
            }
        }
    }

    /**
     * The size is read now, so paths queued after this call are not part of this run.
     */
    public void startLocalImageUpload(List<AppHomePanel> appHomePanels, List<AppDefaultBackground> customBackgroundList) {
        this.appHomePanelList = appHomePanels;
        this.customBackgroundList = customBackgroundList;
        this.uploadMaxSize = uploadWaitLocalPathList.size();
        uploadIndex = 0;
        uploadCustomBgImage();
    }

    /**
     * Recursing from the success callback keeps uploads strictly one after another; an empty queue
     * reports completion at once.
     */
    private void uploadCustomBgImage() {
        if (uploadIndex >= uploadMaxSize) {
            bgImageUploadListener.updateBackgroundView(customBackgroundList);
            return;
        }
        AppDefaultBackground info = uploadWaitLocalPathList.get(uploadIndex);
        String localPageKey = info.getBgUrl();
        String localPath = info.getLocalPath();
        // A new listener per file captures that file's key, so its callback updates the right
        // entries.
        imageUploader.setUploadListener(new UploadListener() {
            @Override
            public void onSuccess(UploadResult rt) {
                String serverUrl = rt.url();
                // Keeps the just-uploaded key out of the deletion queue so its file survives.
                removeDeleteBackgroundList(localPageKey);
                updateCustomBackgroundList(localPageKey, serverUrl);
                updateAppHomePanelLoaclPageKeyToUrl(localPageKey, serverUrl);
                // Advancing only on success means an error leaves the index on the failed item and
                // no later uploads run.
                uploadIndex++;
                uploadCustomBgImage();
            }

            @Override
            public void onError(int code) {
                bgImageUploadListener.imageUploadError();
            }

            @Override
            public void onProgressUpdate(final int size) {
            }


        });
        imageUploader.uploadFile(localPath);
    }

    private void removeDeleteBackgroundList(String localPageKey) {
        Iterator<String> iterator = deleteBackgroundList.iterator();
        while (iterator.hasNext()) {
            String item = iterator.next();
            if (CafeStringUtil.isNotEmpty(item) && item.equals(localPageKey)) {
                iterator.remove();
            }
        }
    }

    /**
     * Every matching entry takes the server URL while keeping its local path; "local2" becomes the
     * returned URL, so later lookups by that URL find the file.
     */
    private void updateCustomBackgroundList(String localKey, String serverUrl) {
        for (AppDefaultBackground bg : customBackgroundList) {
            if (bg.isMatchUrl(localKey)) {
                bg.setBgUrl(serverUrl);
            }
        }
    }

    /**
     * Exact comparison; panels still showing the key are pointed at the server URL.
     */
    private void updateAppHomePanelLoaclPageKeyToUrl(String localPageKey, String serverUrl) {
        for (AppHomePanel panel : appHomePanelList) {
            if (localPageKey.equals(panel.getBgUrl())) {
                panel.setBackground(serverUrl);
            }
        }
    }

    /**
     * Empty keys are ignored; duplicates are kept.
     */
    public void addDeleteBackground(String backgroundUrl) {
        if (CafeStringUtil.isNotEmpty(backgroundUrl)) {
            deleteBackgroundList.add(backgroundUrl);
        }
    }

    /**
     * Returns the live list, not a copy; the manager walks it and then calls clearDeleteList.
     */
    public List<String> getDeleteBackgroundList() {
        return deleteBackgroundList;
    }

    public void clearDeleteList() {
        deleteBackgroundList.clear();
    }
}
