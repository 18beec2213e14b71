/*
 * Downloads one URL over HTTP into a folder under the SD card path, reporting start, progress,
 * success, failure, finish and cancel to an optional FileDownloadListener. Call the setters first,
 * then download, which starts a DownloadLoadTask; cancel sets the shared isCancel flag, which the
 * copy loop and onPostExecute both read. DownloadLoadTask picks a name from the
 * Content-Disposition header, or from the date, time and a random number, adds an extension from
 * the content type if there is none, and avoids overwriting with "(n)" suffixes. A failed or
 * cancelled copy deletes the file it created; files outside the temp folder are handed to the
 * media scanner.
 */
package net.daum.android.cafe.util;

import android.content.Intent;
import android.net.Uri;

import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import net.daum.android.cafe.MainApplication;
import unnamed.MediaScanner;
import net.daum.android.cafe.command.base.AsyncTask;
import net.daum.android.cafe.log.Logger;

public class FileDownloader {

    public static final String DOWNLOAD_DIRECTORY = "/daumcafe/";
    private static final String TAG = FileDownloader.class.getSimpleName();

    /**
     * Set only by download, so cancel works only after download has run.
     */
    DownloadLoadTask task;
    FileDownloadListener listener;

    private boolean isCancel = false;
    /**
     * When true, files go to the hidden ".Temp/" folder and are not media-scanned.
     */
    private boolean isUseTempDir; // true 면 .temp에 파일 저장 설정

    public void download(final String url) {
        task = new DownloadLoadTask();
        task.execute(new String[]{url});
    }

    /**
     * The copy loop stops after its current 1024-byte chunk once isCancel is true; the result then
     * stays false and the partial file is deleted.
     */
    public void cancel() {
        isCancel = true;
        task.cancel(true);
    }

    /**
     * Called with the filePath and fileName of the file this task created, once the task ends
     * without success.
     */
    private boolean deleteForUrl(String filePath, String fileName) {
        // Only doInBackground calls this, after the loop has settled fileName, so the path matches
        // the created file.
        File file = new File(filePath + fileName);
        return file.delete();
    }

    public FileDownloader setUseTempDir(boolean isUseTempDir) {
        this.isUseTempDir = isUseTempDir;
        return this;
    }

    public FileDownloader setFileDownloadListener(FileDownloadListener lis) {
        listener = lis;
        return this;
    }

    private HttpURLConnection makeDownloaderHttpUrlConnection(String requestUrl) throws IOException {
        URL url = new URL(requestUrl);
        return (HttpURLConnection) url.openConnection();
    }

    private InputStream makeGZIPInputStream(HttpURLConnection urlConnection) throws IOException {
        // Unwraps gzip bodies so the bytes written to disk are decoded content.
        if ("gzip".equalsIgnoreCase(urlConnection.getHeaderField("Content-Encoding"))) {
            return new GZIPInputStream(urlConnection.getInputStream());
        }
        return urlConnection.getInputStream();
    }

    class DownloadLoadTask extends AsyncTask<String, Integer, Boolean> {

        String filePath;
        String fileName;
        Exception exception;

        public DownloadLoadTask() {
        }

        public String getTempPath() {
            return FileUtils.getSDCardPath() + DOWNLOAD_DIRECTORY + ".Temp/";
        }

        /**
         * The ".nomedia" file is created inside the temp folder, so its contents stay out of media
         * listings.
         */
        public File createTempFolder() throws IOException {
            File result = new File(getTempPath());
            File nomedia = new File(result, ".nomedia");

            if (!result.exists()) {
                result.mkdirs();
            }

            if (!nomedia.exists()) {
                nomedia.createNewFile();
            }

            return result;
        }

        @Override
        protected Boolean doInBackground(String... params) {
            String url = params[0];
            // Escapes only these three characters, e.g. "a[1]|b" becomes "a%5B1%5D%7Cb"; the rest
            // of the URL is used as given.
            url = url.replace("[", "%5B").replace("]", "%5D").replace("|", "%7C"); // URLencode
            filePath = FileUtils.getSDCardPath() + DOWNLOAD_DIRECTORY;
            // Provisional name from the URL; it is replaced by the header or generated name
            // below.
            fileName = FileUtils.getFileNameFromURL(url);

            boolean result = false;
            File createdFile = null;
            try {
                HttpURLConnection urlConnection = makeDownloaderHttpUrlConnection(url);
                // Any status other than 200 skips the whole copy and returns false, with exception
                // left null.
                final int status = urlConnection.getResponseCode();
                if (status == HttpURLConnection.HTTP_OK) {
                    InputStream inputStream = null;
                    FileOutputStream outputStream = null;
                    try {
                        inputStream = makeGZIPInputStream(urlConnection);

                        if (isUseTempDir) {// 템프폴더생성
                            File tempFolder = createTempFolder();
                            filePath = tempFolder.getPath() + "/";
                        } else {
                            File directory = new File(filePath);
                            if (!directory.isDirectory()) {
                                directory.mkdir();
                            }
                        }

                        String fileNameInHeader = urlConnection.getHeaderField("content-disposition");
                        fileName = getFileName(fileNameInHeader);
                        // The header name, or the generated one, needs the content type, so the
                        // name is chosen only after the response is open.
                        fileName = appendExtensionIfNeed(fileName, urlConnection.getContentType());
                        fileRenameFilter();

                        // file이미 존재시 처리
                        int fileIndex = 0;
                        String oriFileName = fileName;

                        File output = new File(filePath + fileName);
                        // Each retry builds from oriFileName with the next index, e.g. "Photo.JPG"
                        // taken gives "photo(1).jpg", then "photo(2).jpg"; the name and extension
                        // are lowercased, and a name without a dot just gets "(1)" appended.
                        while (output.exists()) {
                            if (oriFileName.contains(".")) {
                                String name = oriFileName.substring(0, oriFileName.lastIndexOf(".")).toLowerCase();
                                String extension = oriFileName.substring((oriFileName.lastIndexOf(".") + 1), oriFileName.length())
                                        .toLowerCase();
                                fileIndex++;
                                fileName = name + "(" + fileIndex + ")" + "." + extension;
                            } else {
                                fileIndex++;
                                fileName = oriFileName + "(" + fileIndex + ")";
                            }
                            output = new File(filePath + fileName);
                        }

                        outputStream = new FileOutputStream(output);
                        // Recorded as soon as the stream is opened, so any later failure knows
                        // there is a file to delete.
                        createdFile = output;
                        long total = urlConnection.getContentLength();
                        long totalWritten = 0;

                        byte[] buffer = new byte[1024];
                        int readed = -1;
                        while ((readed = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, readed);
                            totalWritten += readed;
                            if (!isCancel) {
                                // Percent of the Content-Length header, e.g. 1024 of 2048 bytes
                                // written publishes 50.
                                publishProgress((int) ((totalWritten * 100) / total));
                            } else {
                                break;
                            }
                        }

                        if (!isCancel) {
                            result = true;
                            if (!isUseTempDir) {
                                // scan file
                                MediaScanner.insertAndScanBlocking(MainApplication.getInstance(), Uri.fromFile(output));
                            }
                        }
                    } finally {
                        IoUtils.closeSilently(outputStream);
                        IoUtils.closeSilently(inputStream);
                    }
                }
            } catch (Exception e) {
                Logger.e(e);
                exception = e;
                result = false;
            } catch (OutOfMemoryError e) {
                // An OutOfMemoryError is turned into an Exception so onFailed gets the same type
                // as other failures.
                System.gc();
                Logger.e(e);
                exception = new Exception(e);
                result = false;
            }
            // Removes partial output after an error or a cancel; nothing is deleted if the file
            // was never opened.
            if (!result && createdFile != null) {
                deleteForUrl(filePath, fileName);
            }
            return result;
        }

        /**
         * Tries the RFC 5987 form "filename*=UTF-8''..." first, then the quoted filename="..."
         * form, then a generated name if both come out empty.
         */
        private String getFileName(String fileNameInHeader) {
            String tempFileName = null;
            if (CafeStringUtil.isNotEmpty(fileNameInHeader)) {
                // RFC 5987 형식일 때
                tempFileName = findNameFromHeader(fileNameInHeader, Pattern.compile("filename\\*=UTF-8''(.+)"));
                if (CafeStringUtil.isEmpty(tempFileName)) {
                    tempFileName = findNameFromHeader(fileNameInHeader, Pattern.compile("filename=\"([^\"]+)\""));
                }

            }
            if (CafeStringUtil.isEmpty(tempFileName)) {
                // 헤더에서 파일명을 얻지 못했을 때 날짜로 생성
                tempFileName = generateFileName();
            }
            return tempFileName;
        }

        private String findNameFromHeader(String fileNameInHeader, Pattern pattern) {
            String tempFileName = "";
            Matcher matcher = pattern.matcher(fileNameInHeader);
            if (matcher.find()) {
                // Group 1 is URL-decoded before the path is stripped, so encoded slashes such as
                // "%2F" are also cut off.
                tempFileName = baseNameOf(decodedFileName(matcher.group(1)));
            }
            return tempFileName;
        }

        private String baseNameOf(String name) {
            // Keeps the text after the last "/" or "\", e.g. "dir/sub\x.png" gives "x.png"; "."
            // and ".." become empty, so getFileName falls back to a generated name.
            String baseName = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
            if (".".equals(baseName) || "..".equals(baseName)) {
                return "";
            }
            return baseName;
        }

        private String decodedFileName(String fileName) {
            try {
                // On UnsupportedEncodingException the raw matched text is returned.
                fileName = URLDecoder.decode(fileName, "UTF-8");
            } catch (UnsupportedEncodingException e) {
            }
            return fileName;
        }

        private String generateFileName() {
            // The random integer is placed in the pattern text itself; its digits and any minus
            // sign are copied as they are, so the result is date_time_ followed by that number.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss_" + Integer.toString(new Random().nextInt()));
            return dateFormat.format(Calendar.getInstance().getTime());
        }

        private String appendExtensionIfNeed(String fileName, String contentType) {
            // Only names with no dot get an extension from the trimmed content type.
            if (!fileName.contains(".")) { //확장자가 붙어 있지 않을때
                String s = contentType.trim();
                String extension = FileUtils.MimeType.getInstance().getExtension(s);
                fileName += extension;
            }
            return fileName;
        }

        private void fileRenameFilter() {
            // For a name containing "media.tumblr.com", only the part after the last "/" is kept;
            // otherwise each "?" becomes "_".
            if (fileName.contains("media.tumblr.com")) {
                String[] tumblerFileStringArray = fileName.split("/");
                fileName = tumblerFileStringArray[tumblerFileStringArray.length - 1];
            } else if (fileName.contains("?")) {
                fileName = fileName.replaceAll("\\?", "_");
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (listener != null) {
                listener.onStart();
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // After cancel no success or failure callback runs; onCancelled reports the cancel.
            if (!isCancel) {
                if (listener != null) {
                    if (result) {
                        listener.onSuccess(filePath, fileName);

                        if (!isUseTempDir) {
                            // scan file
                            File file = new File(filePath + fileName);
                            MainApplication.getInstance().sendBroadcast(
                                    new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                        }
                    } else {
                        listener.onFailed(exception);
                    }

                    listener.onFinish();
                }
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (listener != null) {
                listener.onCanceled();
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            if (listener != null) {
                listener.onProgressUpdate(values[0]);
            }
        }
    }

    /**
     * Only onSuccess must be overridden; the other callbacks are empty by default.
     */
    public static abstract class FileDownloadListener {
        public void onStart() {
        }

        public void onFinish() {
        }

        public void onCanceled() {
        }

        public void onFailed(Exception exception) {
        }

        public void onProgressUpdate(int progress) {
        }

        public abstract void onSuccess(String filePath, String fileName);
    }
}
