/*
 * Downloads one remote file into local storage on a background thread and reports progress and
 * outcome to a listener. First a HEAD request, or a one-byte ranged GET if HEAD ends early, reads
 * the MIME type and any Content-Disposition name; these settle a local file name that does not
 * clash with existing files. A GET then streams the body to disk, publishing progress only when
 * the percent has grown and more than a second has passed. One DownloadInfo carries the URI, path,
 * name, status and percent through every stage and every callback. A listener set before execute
 * is used; otherwise onPreExecute installs one that does nothing.
 */
package net.daum.android.cafe.util;

import android.net.Uri;
import android.os.AsyncTask;
import androidx.annotation.NonNull;

import com.crashlytics.android.Crashlytics;
import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

import net.daum.android.cafe.MainApplication;
import unnamed.MediaScanner;
import net.daum.android.cafe.download.CafeDownloadManager;
import net.daum.android.cafe.log.Logger;
import unnamed.ContentDispositionHeader;

public class FileDownloadTask extends AsyncTask<Void, Integer, Boolean> {
    /**
     * The minimum gap in milliseconds between two progress publishes.
     */
    public static final int PROGRESS_UPDATE_TIC = 1000; // download progress 업데이트 시간
    private final CafeDownloadManager.Request request;
    private DownloadInfo downloadInfo;
    private String defaultExtension = "";
    /**
     * Read after each chunk is written. When true, the loop stops, result stays false and the
     * partial file is deleted.
     */
    private boolean isCancel = false;
    /**
     * Filled by downloadWorking and handed to onFailure. It stays null when a download fails
     * without throwing, as on a non-200 response or a cancel.
     */
    Exception exception = null;

    private Listener listener;
    /**
     * These values are written to DownloadInfo.mStatus: pending when created, running once the
     * body starts streaming, then successful or failed in onPostExecute.
     */
    public static final int STATUS_PENDING = 1;
    public static final int STATUS_RUNNING = 4;
    public static final int STATUS_SUCCESSFUL = 8;
    public static final int STATUS_FAILED = 16;

    private FileDownloadTask(CafeDownloadManager.Request request) {
        this.request = request;
    }

    public static FileDownloadTask newInstance(CafeDownloadManager.Request request) {
        return new FileDownloadTask(request);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Wraps the body in a GZIPInputStream only when Content-Encoding is gzip, so the file receives
     * decompressed bytes; any other encoding is passed through raw.
     */
    private InputStream makeGZIPInputStream(HttpURLConnection connection) throws IOException {
        if ("gzip".equalsIgnoreCase(connection.getHeaderField("Content-Encoding"))) {
            return new GZIPInputStream(connection.getInputStream());
        }
        return connection.getInputStream();
    }


    /**
     * Builds the path by plain concatenation, so the directory string needs a trailing separator.
     * It returns false when nothing was deleted.
     */
    private boolean deleteForUrl(String fileName, String currentFileName) {
        File file = new File(fileName + currentFileName);
        return file.delete();
    }

    @Override
    protected void onPreExecute() {
        // Runs on the main thread before doInBackground, so every later callback can use listener
        // without a null check.
        preventNullListener();
        listener.onPreExecute();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // Both network steps run here, off the main thread. onAddedQueue is therefore called on
        // this background thread, unlike the other callbacks.
        downloadInfo = getDownloadInfo(request);
        if (downloadInfo.isValid()) {
            listener.onAddedQueue(downloadInfo);
            return downloadWorking();

        } else {
            return false;
        }
    }


    private boolean downloadWorking() {

        boolean result = false;
        // Percent-encodes square brackets and the pipe before connecting, e.g. "a[1]|b.jpg"
        // becomes "a%5B1%5D%7Cb.jpg".
        String realUrl = downloadInfo.mUri.replace("[", "%5B").replace("]", "%5D").replace("|", "%7C");
        String filePath = downloadInfo.mFilePath;
        String fileName = downloadInfo.mFileName;
        File createdFile = null;
        try {
            HttpURLConnection conn = getConnection(realUrl);
            int responseCode = conn.getResponseCode();
            long total = 0;
            // Any other response code leaves result false and records no exception.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    inputStream = makeGZIPInputStream(conn);

                    File dir = new File(filePath);
                    //디렉토리 폴더가 없으면 생성함
                    if(!dir.exists()) {
                        // mkdirs also creates any missing parent directories.
                        dir.mkdirs();
                    }

                    File file = new File(filePath, fileName);
                    String newFileName = fileName;
                    int i = 0;
                    // The name is checked again here, since a file with it may have appeared after
                    // getDownloadInfo chose it. If "Photo.JPG" is taken, the loop tries
                    // "photo(1).jpg", then "photo(2).jpg", lowercasing both base and extension.
                    while (file.exists()) {
                        int dotIndex = fileName.lastIndexOf(".");
                        if (fileName.contains(".")) {
                            String name = fileName.substring(0, dotIndex).toLowerCase();
                            String extension = fileName.substring(dotIndex + 1, fileName.length()).toLowerCase();
                            newFileName = name + "(" + ++i + ")." + extension;
                        } else {
                            newFileName = fileName + "(" + (++i) + ")";
                        }

                        file = new File(filePath + newFileName);
                    }
                    // Keeps the name actually opened, so that cleanup below deletes this same
                    // file.
                    fileName = newFileName;
                    fileOutputStream = new FileOutputStream(file);
                    // Set only once the output stream is open. Cleanup relies on it to tell a file
                    // this task created from one it never touched.
                    createdFile = file;

                    byte[] buffer = new byte[1024];
                    long contentLength = conn.getContentLength();
                    long lastUpdatedTime = 0;
                    int lastUpdatedPercent = 0;
                    // Status turns to running only after the file is open and right before bytes
                    // are copied.
                    downloadInfo.setmStatus(STATUS_RUNNING);
                    while (true) {
                        int read2 = inputStream.read(buffer);
                        // logic for download status
                        if (read2 != -1) {
                            fileOutputStream.write(buffer, 0, read2);
                            total = total + read2;
                            // The check comes after the write, so the last chunk is on disk until
                            // cleanup deletes the file.
                            if (isCancel) break;
                            // Percent of the declared length, e.g. 512000 of 2048000 bytes gives
                            // 25.
                            int percent = (int) ((total * 100) / contentLength);
                            long currentTime = System.currentTimeMillis();
                            // Both conditions must hold: the percent went up and more than
                            // PROGRESS_UPDATE_TIC ms passed since the last publish. A fast
                            // download therefore sends only a few updates.
                            if (lastUpdatedPercent < percent && lastUpdatedTime + PROGRESS_UPDATE_TIC < currentTime) {
                                publishProgress(percent);
                                lastUpdatedPercent = percent;
                                lastUpdatedTime = currentTime;
                            }
                        } else {
                            if (!isCancel) {
                                // Files under the temp folder are not handed to the media scanner;
                                // every other completed file is inserted and scanned before
                                // success is reported.
                                if (!filePath.contains("daum_cafe/.Temp/")) {
                                    MediaScanner.insertAndScanBlocking(MainApplication.getInstance(), Uri.fromFile(file));
                                }
                                result = true;
                            }
                            break;
                        }
                    }
                } finally {
                    // Runs on every exit from the stream block, including cancel and exceptions;
                    // closeSilently keeps close errors from replacing the result.
                    IoUtils.closeSilently(fileOutputStream);
                    IoUtils.closeSilently(inputStream);
                }
            }

        } catch (OutOfMemoryError outOfMemoryError) {
            // A GC is requested and the error is wrapped, so onFailure still receives an
            // Exception.
            System.gc();
            Logger.e(outOfMemoryError);
            exception = new Exception(outOfMemoryError);
        } catch (Exception e) {
            Logger.e(e);
            exception = e;
        }
        // Any result other than a completed, uncancelled download removes the file this task
        // created; a file of that name that it never opened is left alone.
        if (!result && createdFile != null) {
            deleteForUrl(filePath, fileName);
        }
        return result;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // setting progress percentage
        downloadInfo.mPercent = values[0];
        // Runs on the main thread with the value passed to publishProgress; the listener reads it
        // from the shared info.
        listener.onProgress(downloadInfo);
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        // This is downloadWorking's result, or false when the info was not valid.
        if (aBoolean) {
            downloadInfo.setmStatus(STATUS_SUCCESSFUL);
            listener.onSuccess(downloadInfo);
        } else {
            downloadInfo.setmStatus(STATUS_FAILED);
            listener.onFailure(downloadInfo, exception);
        }
    }


    /**
     * Never throws. Any network or header failure is logged, and the name then falls back to a
     * timestamp, so a download can still start with a usable name.
     */
    private DownloadInfo getDownloadInfo(CafeDownloadManager.Request request) {

        DownloadInfo downloadInfo = new DownloadInfo(request);
        String mimeType = null;
        String fileName = null;
        HttpURLConnection conn = null;
        try {
            String remoteUri = request.getmRemoteUri();
            conn = getConnection(remoteUri);
            // HEAD asks for headers only, so the body is not fetched twice.
            conn.setRequestMethod("HEAD");
            boolean supportsGet = false;
            try {
                supportsGet = (conn.getResponseCode() == HttpURLConnection.HTTP_OK);
            } catch (Exception e) {
                // HEAD 응답이 비정상 종료되면 GET 으로 첫 바이트만 요청해서 확인
                if ((e instanceof EOFException) || (e.getCause() instanceof EOFException)) {
                    conn.disconnect();
                    conn = getConnection(remoteUri);
                    conn.setRequestMethod("GET");
                    // Asks for the first byte only. A server that honours the range answers 206;
                    // one that ignores it answers 200. Both count as reachable.
                    conn.setRequestProperty("Range", "bytes=0-0");
                    supportsGet = (conn.getResponseCode() == HttpURLConnection.HTTP_PARTIAL)
                            || (conn.getResponseCode() == HttpURLConnection.HTTP_OK);
                } else {
                    throw e;
                }
            }

            if (!supportsGet) {
                // Throwing here skips the header parsing, so the outer catch leaves both the MIME
                // type and the name null.
                throw new IOException("unexpected response: " + conn.getResponseCode() + " "
                        + conn.getResponseMessage() + " on " + conn);
            }
            mimeType = conn.getContentType();

            // parsing file name
            conn.getContentLength();
            String contentDisposition = conn.getHeaderField("content-disposition");
            if (CafeStringUtil.isNotEmpty(contentDisposition)) {
                fileName = parseFileNameFromContentDisposition(contentDisposition);
                // The FAT-valid cleanup is applied only to a non-empty name taken from the header.
                if (CafeStringUtil.isNotEmpty(fileName)) fileName = FileUtils.buildValidFatFilename(fileName);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            try {
                Crashlytics.logException(exception);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        if (CafeStringUtil.isEmpty(fileName)) {
            // The fallback name comes from the current local time, using the yyyyMMdd_HHmmss
            // pattern with Locale.US for the digits.
            fileName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Calendar.getInstance().getTime());
        }

        if (fileName.lastIndexOf('.') == -1) {
            // Only a name with no dot at all gets a suffix; whatever getExtensionString returns is
            // appended as is.
            fileName += getExtensionString(mimeType);
        }

        fileName = fileRenameFilter(fileName);

        // The first uniqueness pass. downloadWorking repeats the check just before it opens the
        // file.
        String newName = preventDuplicateName(downloadInfo.mFilePath, fileName);
        downloadInfo.setmFileName(newName);
        downloadInfo.setmMimeType(mimeType);

        return downloadInfo;
    }

    private String fileRenameFilter(String fileName) {
        // A name containing the tumblr media host keeps only its last path segment, e.g.
        // "x.media.tumblr.com/abc/pic.gif" becomes "pic.gif". Any other name has each "?" replaced
        // by "_".
        if (fileName.contains("media.tumblr.com")) {
            String[] tumblrFilename = fileName.split("/");
            fileName = tumblrFilename[tumblrFilename.length - 1];
        } else if (fileName.contains("?")) {
            fileName = fileName.replaceAll("\\?", "_");
        }
        return fileName;
    }

    private HttpURLConnection getConnection(String remoteUri) throws IOException {
        // Opens the connection object without connecting. The request is sent on the first call
        // that needs the response, such as getResponseCode.
        return (HttpURLConnection) new URL(remoteUri).openConnection();
    }

    @NonNull
    private String preventDuplicateName(String filePath, String fileName) {
        String newName = fileName;
        int i = 0;
        File file = new File(filePath, newName);
        String name = null;
        String extension = null;
        if (fileName.contains(".")) {
            int dotIndex = fileName.lastIndexOf(".");
            name = fileName.substring(0, dotIndex).toLowerCase();
            extension = fileName.substring(dotIndex + 1, fileName.length()).toLowerCase();

            while (file.exists()) {
                newName = name + "(" + (++i) + ")" + (extension != null ? ("." + extension) : "");
                file = new File(filePath, newName);
            }
        } else {
            while (file.exists()) {
                newName = fileName + "(" + (++i) + ")";
                file = new File(filePath, newName);
            }
        }
        return newName;
    }

    private String getExtensionString(String contentType) {
        String extension = null;
        if (CafeStringUtil.isNotEmpty(contentType))
            extension = FileUtils.MimeType.getInstance().getExtension(contentType.trim());
        // A null or empty lookup result falls back to defaultExtension, which is the empty string,
        // so the name is left unchanged.
        if (!CafeStringUtil.isNotEmpty(extension)) extension = defaultExtension;
        return extension;
    }

    private String parseFileNameFromContentDisposition(String contentDisposition) throws ParseException {
        String fileName = null;
        ContentDispositionHeader disposition = ContentDispositionHeader.parse(contentDisposition);
        // The name from getFilenameExt is used when it is non-empty; only otherwise is getFilename
        // read.
        String value = disposition.getFilenameExt();
        if (CafeStringUtil.isNotEmpty(value)) {
            fileName = value;
        } else {
            fileName = disposition.getFilename();
        }
        return fileName;
    }


    /**
     * Fills in a listener whose callbacks all do nothing, so that a task started without
     * setListener still runs.
     */
    private void preventNullListener() {
        if (listener == null) {
            listener = new Listener() {
                @Override
                public void onPreExecute() {

                }

                @Override
                public void onAddedQueue(DownloadInfo downloadInfo) {

                }

                @Override
                public void onProgress(DownloadInfo downloadInfo) {

                }

                @Override
                public void onFailure(DownloadInfo downloadInfo, Exception e) {

                }

                @Override
                public void onSuccess(DownloadInfo downloadInfo) {

                }
            };
        }
    }

    /**
     * onAddedQueue is called from the background thread. onPreExecute, onProgress, onFailure and
     * onSuccess are called from AsyncTask's main-thread hooks.
     */
    public interface Listener {

        public abstract void onPreExecute();

        public abstract void onAddedQueue(DownloadInfo downloadInfo);

        public abstract void onProgress(DownloadInfo downloadInfo);

        public abstract void onFailure(DownloadInfo downloadInfo, Exception e);

        public abstract void onSuccess(DownloadInfo downloadInfo);
    }

    /**
     * A mutable record shared by every stage and passed to every callback. Listeners read its
     * public fields directly, and the task updates the same object in place.
     */
    public static class DownloadInfo {
        public String mUri; // remote url
        public String mFilePath; //local filepath
        public String mFileName;
        public String mMimeType;
        public int mPercent = 0; // download progress
        public int notificationId;
        public int mStatus = STATUS_PENDING;

        public DownloadInfo(CafeDownloadManager.Request request) {
            this.mUri = request.getmRemoteUri();
            // The current time in milliseconds is cast to int, which keeps only the low 32 bits,
            // so the id can be negative.
            this.notificationId = (int) System.currentTimeMillis();
            // The local directory is the SD card path plus the request's relative path.
            // downloadWorking joins it with the file name.
            this.mFilePath = FileUtils.getSDCardPath() + "/" + request.getmLocalPath();
        }

        public void setmMimeType(String mimeType) {
            mMimeType = mimeType;
        }

        public void setmFileName(String fileName) {
            mFileName = fileName;
        }

        public boolean isValid() {
            // Always returns true, so doInBackground always goes on to the download.
            return true;
        }

        public int getNotificationId() {
            return notificationId;
        }

        public void setNotificationId(int notificationId) {
            this.notificationId = notificationId;
        }

        public int getmStatus() {
            return mStatus;
        }

        public void setmStatus(int mStatus) {
            this.mStatus = mStatus;
        }

        public int getPercent() {
            return mPercent;
        }

        @Override
        public String toString() {
            return "DownloadInfo{" +
                    "mUri='" + mUri + '\'' +
                    ", mFilePath='" + mFilePath + '\'' +
                    ", mFileName='" + mFileName + '\'' +
                    ", mMimeType='" + mMimeType + '\'' +
                    ", mPercent=" + mPercent +
                    ", notificationId=" + notificationId +
                    ", mStatus=" + mStatus +
                    '}';
        }
    }
}
