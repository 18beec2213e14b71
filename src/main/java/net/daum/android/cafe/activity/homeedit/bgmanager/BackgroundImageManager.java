/*
 * Keeps the list of custom app-home backgrounds, each a key (a server URL, or a "localN" key
 * before upload) paired with a file path on the device. The list is saved as JSON under
 * "appHomeBackgroundCustom" and reloaded at construction. Panel backgrounds resolve to local paths
 * through this list, and missing ones are downloaded on a worker thread. User-picked images are
 * queued in BackgroundImageUpload, which rewrites entries of this same list in place and calls
 * back through the anonymous BgImageUploadListener to save the list, delete files and notify
 * EditCloseListener.
 */
package net.daum.android.cafe.activity.homeedit.bgmanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.daum.android.cafe.activity.homemain.eventbus.AppHomeRepositoryUpdateEvent;
import net.daum.android.cafe.dao.base.ApiUrl;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.model.apphome.AppDefaultBackground;
import net.daum.android.cafe.model.apphome.AppHome;
import net.daum.android.cafe.model.apphome.AppHomePanel;
import net.daum.android.cafe.util.BgImageDownloader;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.FileUtils;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.util.setting.SharedPreferenceManager;

public class BackgroundImageManager {

    /**
     * Sentinel path returned by imageLocalPathFrom when no entry matches; deleteFileFromKey never
     * deletes it, and getAssetBgPath exposes it.
     */
    private static final String DEFAULT_BG_PATH = "android.resource://net.daum.android.cafe/2131230824";

    /**
     * Handed to BackgroundImageUpload by startLocalImageUpload, which changes entry keys in place
     * while uploads run.
     */
    private List<AppDefaultBackground> customBackgroundList = new ArrayList<>();
    private SharedPreferenceManager sharedPreferenceManager;
    /**
     * Appended as the setid query value when getCurrentBackground resolves default images.
     */
    private final int defaultImageId;

    public final BackgroundImageUpload backgroundImageUpload;
    private final BgImageDownloader backgroundImageDownloader;
    /**
     * Set only by startLocalImageUpload, and the upload callbacks call it, so that call must come
     * before any callback.
     */
    private EditCloseListener closeListener;
    /**
     * On success the finished list replaces ours, is saved and the edit is closed; deleteFile
     * removes the file behind a key.
     */
    private BgImageUploadListener uploadSuccessHandler = new BgImageUploadListener() {

        @Override
        public void updateBackgroundView(List<AppDefaultBackground> customBackgroundList) {
            BackgroundImageManager.this.customBackgroundList = customBackgroundList;
            updateCustomBackgroundSharedPreference();
            closeListener.close();
        }

        @Override
        public void imageUploadError() {
            closeListener.uploadError();
        }

        @Override
        public void deleteFile(String bgUrlKey) {
            deleteFileFromKey(bgUrlKey);
        }
    };

    public BackgroundImageManager(Context context) {
        this.sharedPreferenceManager = new SharedPreferenceManager(context);
        this.defaultImageId = SettingManager.getDefaultImageId();

        this.backgroundImageUpload = new BackgroundImageUpload(context, uploadSuccessHandler);
        this.backgroundImageDownloader = new BgImageDownloader(context);
        // Must run after sharedPreferenceManager is set, since it reads the saved JSON; with no
        // saved JSON the field keeps its empty ArrayList.
        initLists();
    }

    private void initLists() {
        Gson gson = new Gson();
        Type appDefaultBackgroundListType = new TypeToken<List<AppDefaultBackground>>() {
        }.getType();
        String jsonCustomBackgroundList = sharedPreferenceManager.getStringPref("appHomeBackgroundCustom", "");
        if (CafeStringUtil.isNotEmpty(jsonCustomBackgroundList)) {
            this.customBackgroundList = gson.fromJson(jsonCustomBackgroundList, appDefaultBackgroundListType);
        }
    }

    /**
     * Stale entries are dropped first so their URLs count as missing again; only a non-empty batch
     * starts a download.
     */
    public void downloadCustomImages(AppHome appHome) {
        clearNotValidCustomBackground();
        List<AppHomePanel> appHomePanels = appHome.getAppHomePanels();
        List<String> bgUrls = new ArrayList<>();
        for (AppHomePanel appHomePanel : appHomePanels) {
            if (notContainCustomBgImage(appHomePanel)) {
                bgUrls.add(appHomePanel.getBgUrl());
            }
        }
        if (bgUrls.size() > 0) {
            downloadUserBackgroundImage(bgUrls);
        }
    }

    /**
     * Walks backwards so remove(i) does not shift unvisited items; an entry goes if its key is
     * empty, the literal "null", or its file no longer exists.
     */
    private void clearNotValidCustomBackground() {
        for (int i = customBackgroundList.size() - 1; i >= 0; i--) {
            AppDefaultBackground item = customBackgroundList.get(i);
            if (CafeStringUtil.isEmpty(item.getBgUrl())|| "null".equals(item.getBgUrl()) || !FileUtils.isExists(item.getLocalPath())) {
                customBackgroundList.remove(i);
            }
        }
    }

    /**
     * True means the panel needs a download; false for default-image panels and for URLs that
     * already have an entry with a non-empty local path.
     */
    private boolean notContainCustomBgImage(AppHomePanel appHomePanel) {
        if (appHomePanel.isDefaultBakcgroundImage()) {
            return false;
        }
        for (AppDefaultBackground item : customBackgroundList) {
            if (item.isMatchUrl(appHomePanel.getBgUrl()) && CafeStringUtil.isNotEmpty(item.getLocalPath())) {
                return false;
            }
        }
        return true;
    }

    private void downloadUserBackgroundImage(final List<String> bgUrls) {
        // Downloads off the calling thread; the list is then changed and saved on the main thread,
        // and completion is announced through the Bus event posted in
        // updateCustomBackgroundSharedPreference.
        Thread downloadThread = new Thread(() -> {
            List<AppDefaultBackground> newBackgroundList = backgroundImageDownloader.downloadAll(bgUrls);
            new Handler(Looper.getMainLooper()).post(() -> {
                customBackgroundList.addAll(newBackgroundList);
                updateCustomBackgroundSharedPreference();
            });
        });
        downloadThread.start();
    }

    /**
     * Picks an index from 1 to getDefaultImageSize() inclusive; with a size of 5, nextInt(5)
     * yields 0 to 4, so the URL ends in /apphome/defaultImage/1 through /5.
     */
    public String getDefaultBackground() {
        int defaultImageIndex = new Random().nextInt(SettingManager.getDefaultImageSize()) + 1;
        return getDefaultBackground(defaultImageIndex);
    }

    public String getFirstDefaultBackground() {
        int defaultImageIndex = 1;
        return getDefaultBackground(defaultImageIndex);
    }

    /**
     * Appends the index to the base URL, so index 3 gives the base followed by
     * "/apphome/defaultImage/3".
     */
    private String getDefaultBackground(int defaultImageIndex) {
        return String.format(ApiUrl.getUrl() + "/apphome/defaultImage/%d", defaultImageIndex);
    }

    /**
     * Default-image panels with a URL resolve through the downloader using that URL plus "?setid="
     * and defaultImageId; all others resolve via imageLocalPathFrom.
     */
    public String getCurrentBackground(AppHomePanel appHomePanel) {
        if (CafeStringUtil.isNotEmpty(appHomePanel.getBgUrl()) && appHomePanel.isDefaultBakcgroundImage()) {
            return backgroundImageDownloader.getDefaultImageLocalPath(appHomePanel.getBgUrl() + "?setid=" + defaultImageId);
        }
        return imageLocalPathFrom(appHomePanel.getBgUrl());
    }

    /**
     * Returns the path of the first entry that isMatchUrl accepts; DEFAULT_BG_PATH means nothing
     * matched.
     */
    public String imageLocalPathFrom(String bgUrl) {
        for (AppDefaultBackground item : customBackgroundList) {
            if (item.isMatchUrl(bgUrl)) {
                return item.getLocalPath();
            }
        }
        return DEFAULT_BG_PATH;
    }

    /**
     * Index 2 gives the key "local2"; the panel points at that key until a finished upload swaps
     * in the server URL.
     */
    public void setUploadWaitLocalPath(AppHomePanel appHomePanel, int index, String localPath) {
        // index에 따라 local을 붙여준다
        String localKey = "local" + index;
        backgroundImageUpload.setUploadWaitLocalPath(localKey, localPath);
        setPath(appHomePanel, localKey, localPath);
    }

    private void setPath(AppHomePanel appHomePanel, String localKey, String localPath) {

        // panel에 적용 및 기존 배경 삭제 대기
        addDeleteItem(appHomePanel.getBgUrl());
        // Dropping any older entry with this key first keeps one entry per key, so re-picking an
        // image for the same panel replaces it.
        deleteCustomBgItem(localKey);
        customBackgroundList.add(new AppDefaultBackground(localKey, localPath));
        appHomePanel.setBackground(localKey);
    }

    /**
     * 기본 이미지가 아니면 기존 배경을 삭제 대기에 넣고 기본 백그라운드 사진 적용
     */
    public void rollbackBackground(AppHomePanel appHomePanel) {
        if (!appHomePanel.isDefaultBakcgroundImage()) {
            addDeleteItem(appHomePanel.getBgUrl());
        }
        // Uses the random variant, so the restored image may differ from an earlier default.
        appHomePanel.setBackground(getDefaultBackground());
    }

    /**
     * The listener must be stored first: with nothing queued, the upload reports completion at
     * once and closeListener.close() runs inside this call.
     */
    public void startLocalImageUpload(List<AppHomePanel> appHomePanels, EditCloseListener closeListener) {
        this.closeListener = closeListener;
        backgroundImageUpload.startLocalImageUpload(appHomePanels, customBackgroundList);
    }

    /**
     * Deletes the files of every queued key, then empties the queue; the matching list entries are
     * left in place.
     */
    public void deleteCustomBgInDeleteList() {
        List<String> deleteBackgroundList = backgroundImageUpload.getDeleteBackgroundList();
        for (int i = deleteBackgroundList.size() - 1; i >= 0; i--) {
            deleteFileFromKey(deleteBackgroundList.get(i));
        }

        backgroundImageUpload.clearDeleteList();
    }

    /**
     * delete to customBackgroundList
     *
     * @param localKey "local1" 형식을 삭제한다
     */
    private void deleteCustomBgItem(String localKey) {
        // Backward loop keeps index removal valid; uses exact equals, unlike the isMatchUrl
        // lookups elsewhere.
        for (int i = customBackgroundList.size() - 1; i >= 0; i--) {
            if (localKey.equals(customBackgroundList.get(i).getBgUrl())) {
                customBackgroundList.remove(i);
            }
        }
    }

    private void addDeleteItem(String bgUrl) {
        backgroundImageUpload.addDeleteBackground(bgUrl);
    }

    /**
     * A key with no entry resolves to DEFAULT_BG_PATH, so nothing is deleted for it.
     */
    private void deleteFileFromKey(String bgUrlKey) {
        String localPath = imageLocalPathFrom(bgUrlKey);
        if (CafeStringUtil.isEmpty(localPath) || DEFAULT_BG_PATH.equals(localPath)) {
            return;
        }

        try {
            FileUtils.forceDelete(new File(localPath));
        } catch (IOException e) {
            // 삭제 실패는 무시
        }
    }

    /**
     * updateStart and updateFinish bracket the write; both the download path and the
     * upload-success path end here, so each posts customBgDownloadFinish on the Bus.
     */
    private void updateCustomBackgroundSharedPreference() {
        sharedPreferenceManager.updateStart();
        Gson gson = new Gson();
        sharedPreferenceManager.setStringPref("appHomeBackgroundCustom", gson.toJson(customBackgroundList));
        sharedPreferenceManager.updateFinish();
        Bus.get().post(AppHomeRepositoryUpdateEvent.customBgDownloadFinish());
    }

    public String getAssetBgPath() {
        return DEFAULT_BG_PATH;
    }
}
