/*
 * Downloads a numbered set of default background images from the app's API into private app
 * storage and records the stored set in SettingManager. defaultImageDownload fetches images 1 to
 * size through download(String, int, int), which reuses an existing local file or streams the
 * response through download(String, String). Local names are the URL-encoded image URL, so
 * getDefaultImageLocalPath, both download paths and deleteDefaultBackground resolve the same file.
 */
package net.daum.android.cafe.util;

import android.content.Context;
import androidx.annotation.NonNull;

import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.dao.base.ApiUrl;
import net.daum.android.cafe.model.apphome.AppDefaultBackground;
import net.daum.android.cafe.util.setting.SettingManager;

public class BgImageDownloader {

    private Context context;
    private String defaultImageFormat;

    public BgImageDownloader(Context context) {
        this.context = context;
        this.defaultImageFormat = ApiUrl.getUrl() + "/apphome/defaultImage/%d?setid=%d";
    }

    public void defaultImageDownload(int groupId, int size) {
        SettingManager settingManager = SettingManager.INSTANCE;

        int oldSize = settingManager.getDefaultImageSize();
        int oldGroupId = settingManager.getDefaultImageId();

        // The same group is already stored, so nothing is downloaded or deleted.
        if (oldGroupId == groupId)
            return;

        // Images are numbered from 1; with size 0 the loop is skipped and the settings switch
        // straight to the new group with size 0.
        for (int x = 1; x <= size; x++) {
            // The first image whose getBgUrl() is empty ends the method, leaving the stored group,
            // its size and the old files untouched.
            if ("".equals(downloadDefaultBackgroundImage(x, groupId).getBgUrl())) {
                return;
            }
        }

        // Old files are removed before the new id and size are saved, and both happen only after
        // every new image passed the check above.
        deleteDefaultBackground(oldGroupId, oldSize);
        settingManager.setDefaultImageId(groupId);
        settingManager.setDefaultImageSize(size);
    }

    private AppDefaultBackground downloadDefaultBackgroundImage(int number, int groupId) {
        String url = getDefaultImageUrl(number, groupId);
        String filepath = download(url, number, groupId);
        return new AppDefaultBackground(url, filepath);
    }

    public List<AppDefaultBackground> downloadAll(List<String> urls) {
        List<AppDefaultBackground> imageFilenames = new ArrayList<>();
        int length = urls.size();
        for (int i = 0; i < length; i++) {
            imageFilenames.add(downloadDefaultBackgroundImage(urls.get(i)));
        }
        return imageFilenames;
    }

    private AppDefaultBackground downloadDefaultBackgroundImage(String url) {
        String filepath = download(FileUtils.createGeneratedName(url), url);
        return new AppDefaultBackground(url, filepath);
    }

    /**
     * apiUrl is the address fetched; number and groupId only rebuild the image URL from which the
     * local file name is derived.
     */
    public String download(String apiUrl, int number, int groupId) {
        String defaultImageUrl = getDefaultImageUrl(number, groupId);
        String defaultImageLocalPath = getDefaultImageLocalPath(defaultImageUrl);

        // An existing file counts as already downloaded, so its path is returned without a network
        // call.
        if (FileUtils.isExists(defaultImageLocalPath))
            return defaultImageLocalPath;

        try {
            // The encoded URL becomes the file name, matching the path checked above.
            defaultImageUrl = URLEncoder.encode(defaultImageUrl, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }

        return download(defaultImageUrl, apiUrl);
    }

    /**
     * Fetches apiUrl and writes the body to fileName in private app storage, returning the
     * absolute path or an empty string on any failure.
     */
    public String download(String fileName, String apiUrl) {

        try {
            URL imageUrl = new URL(apiUrl);
            HttpURLConnection conn = (HttpURLConnection) imageUrl.openConnection();
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "";
            }

            FileOutputStream out = null;
            InputStream in = null;
            boolean completed = false;

            try {
                in = conn.getInputStream();
                out = context.openFileOutput(fileName, Context.MODE_PRIVATE);

                byte[] buffer = new byte[1024];
                while (true) {
                    int size = in.read(buffer);
                    if (size == -1) {
                        break;
                    }
                    out.write(buffer, 0, size);
                }
                // Set only after the whole body was written, so the finally block can tell a
                // complete file from a partial one.
                completed = true;

            } finally {
                // Runs even when the copy fails partway; a partly written file is then removed and
                // the method returns "".
                IoUtils.closeSilently(out);
                IoUtils.closeSilently(in);
                if (!completed && out != null) {
                    context.deleteFile(fileName);
                }
            }

        } catch (Exception e) {
            return "";
        } catch (OutOfMemoryError e) {
            // An out-of-memory error also becomes an empty-string result, after asking the runtime
            // to collect garbage.
            System.gc();
            return "";
        }

        return context.getFilesDir() + "/" + fileName;
    }

    private void deleteDefaultBackground(int groupId, int size) {
        for (int i = 1; i <= size; i++) {
            try {
                // Rebuilds the same encoded path download used for image i of the set; a file that
                // cannot be deleted is skipped so the rest are still tried.
                File file = new File(getDefaultImageLocalPath(getDefaultImageUrl(i, groupId)));
                FileUtils.forceDelete(file);
            } catch (IOException e) {
            }
        }
    }

    @NonNull
    public String getDefaultImageUrl(int number, int groupId) {
        // For example, number=3 and groupId=7 give ".../apphome/defaultImage/3?setid=7".
        return String.format(defaultImageFormat, number, groupId);
    }

    @NonNull
    public String getDefaultImageLocalPath(String url) {
        try {
            return context.getFilesDir() + "/" + URLEncoder.encode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Fallback with the raw URL as the name, reached only if UTF-8 encoding throws.
        return context.getFilesDir() + "/" + url;
    }
}
