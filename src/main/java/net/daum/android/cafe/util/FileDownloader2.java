/*
 * Hands downloads to the system DownloadManager, saving them in the public "/daumcafe" folder
 * under a name worked out before the download is queued. download resolves the name with
 * getSaveFileName on an io scheduler, zips it with the app context and URL into a Request, and
 * queues it on the main thread; errors go to the caller's callback. The name comes from the
 * server's Content-Disposition header, or else from the current date and time, with an extension
 * from the content type or defaultExtension added when it has no dot.
 */
package net.daum.android.cafe.util;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import com.crashlytics.android.Crashlytics;

import java.io.EOFException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import net.daum.android.cafe.util.function.Consumer;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import unnamed.ContentDispositionHeader;

public class FileDownloader2 {
    /**
     * Used when the content type is missing or maps to no extension; empty unless set.
     */
    private String defaultExtension = "";

    public FileDownloader2 setDefaultExtension(String defaultExtension) {
        this.defaultExtension = defaultExtension;
        return this;
    }

    public void download(Context context, String url, Consumer<Throwable> errorCallback) {
        // The application context is stored so the Request does not hold the caller's context.
        Single<Context> context$ = Single.just(context.getApplicationContext());
        Single<String> url$ = Single.just(url);
        // getSaveFileName makes a network request, so it runs on the io scheduler given by
        // subscribeOn.
        Single<String> filename$ = Single.just(url).map(this::getSaveFileName);
        Single.zip(context$, url$, filename$, Request::new)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::enqueueDownload, errorCallback::accept);
    }

    final void enqueueDownload(Request request) {
        try {
            enqueueDownload(request.context, request.url, request.fileName);
        } catch (Exception e) {
            // The wrapper's message holds the Request text, showing which URL and file name
            // failed.
            throw new RuntimeException(request.toString(), e);
        }
    }

    private void enqueueDownload(Context context, String url, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDestinationInExternalPublicDir("/daumcafe", fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.allowScanningByMediaScanner();
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        dm.enqueue(request);
    }

    final String getSaveFileName(String url) {
        HttpURLConnection connection = null;
        String fileName = null; // 가능하면 서버에서 지정한 파일명이나 제목
        String contentType = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // HEAD fetches only headers; some servers end the connection with an EOFException
            // instead, handled below.
            connection.setRequestMethod("HEAD");

            boolean isValidResponseCode;
            try {
                // do request, if request fail after try with GET method
                isValidResponseCode = connection.getResponseCode() == HttpURLConnection.HTTP_OK;
            } catch (Exception e) {
                if (e instanceof EOFException || e.getCause() instanceof EOFException) {
                    connection.disconnect();
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("GET");
                    // The fallback GET asks for a single byte, so 206 Partial Content is accepted
                    // as well as 200.
                    connection.setRequestProperty("Range", "bytes=0-0");
                    isValidResponseCode = connection.getResponseCode() == HttpURLConnection.HTTP_PARTIAL || connection.getResponseCode() == HttpURLConnection.HTTP_OK;
                } else {
                    throw e;
                }
            }

            if (!isValidResponseCode) {
                throw new IOException("unexpected response: " + connection.getResponseCode() + " " + connection.getResponseMessage() + " on " + connection);
            }

            contentType = connection.getContentType();

            String contentDisposition = connection.getHeaderField("content-disposition");
            if (CafeStringUtil.isNotEmpty(contentDisposition)) {
                fileName = parseFileNameFromContentDisposition(contentDisposition);
                if (CafeStringUtil.isNotEmpty(fileName)) {
                    fileName = FileUtils.buildValidFatFilename(fileName);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                Crashlytics.logException(e);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }


        if (CafeStringUtil.isEmpty(fileName)) {
            // Locale.US keeps the name in ASCII digits, e.g. yyyyMMdd_HHmmss with no random part,
            // so two downloads in the same second get the same name.
            SimpleDateFormat sdfNow = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
            fileName = sdfNow.format(Calendar.getInstance().getTime());
        }

        // Any dot, even inside the name, counts as an existing extension and stops one being
        // added.
        if (fileName.lastIndexOf('.') == -1) {
            fileName += getExtensionString(contentType);
        }

        return fileName;
    }

    // mimeType to extension
    private String getExtensionString(String contentType) {
        String extension = null;
        if (CafeStringUtil.isNotEmpty(contentType)) {
            extension = FileUtils.MimeType.getInstance().getExtension(contentType.trim());
        }
        // Covers both an empty content type and one that maps to no extension.
        if (!CafeStringUtil.isNotEmpty(extension)) {
            extension = defaultExtension;
        }
        return extension;
    }

    private String parseFileNameFromContentDisposition(String contentDispositionStr) throws ParseException {
        ContentDispositionHeader contentDisposition = ContentDispositionHeader.parse(contentDispositionStr);
        String filenameExt = contentDisposition.getFilenameExt();
        // Prefers the value from getFilenameExt and falls back to getFilename when that is empty.
        if (!CafeStringUtil.isNotEmpty(filenameExt)) {
            filenameExt = contentDisposition.getFilename();
        }
        return filenameExt;
    }

    /**
     * Immutable holder that Single.zip builds from the three resolved values; toString is used in
     * the enqueue error message.
     */
    static class Request {
        final Context context;
        final String url;
        final String fileName;

        Request(Context context, String url, String fileName) {
            this.context = context;
            this.url = url;
            this.fileName = fileName;
        }

        @Override
        public String toString() {
            return "Request{" +
                    "context=" + context +
                    ", url='" + url + '\'' +
                    ", fileName='" + fileName + '\'' +
                    '}';
        }
    }
}
