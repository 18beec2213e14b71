/*
 * Works out the saved file name and MIME type of a download before it starts. getDownloadInfo
 * sends a HEAD request, or a one-byte ranged GET when the HEAD response ends early. It then reads
 * Content-Type and Content-Disposition and cleans and shortens the suggested name. Next it appends
 * a timestamp, plus an extension from the name or else from the MIME type. Any exception in the
 * request stage is printed, and the name and type then stay empty before the timestamp step.
 */
package net.daum.android.cafe.download;

import android.webkit.MimeTypeMap;

import java.io.EOFException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import kotlin.Pair;

import java.nio.charset.StandardCharsets;
import unnamed.ContentDispositionHeader;
import unnamed.DownloadInfo;
import net.daum.android.cafe.util.FileUtils;

public final class DownloadInfoResolver {
   public static final int $stable = 0;

   public final DownloadInfo getDownloadInfo(CafeDownloadManager.DownloadRequest request) {
      String mimeType = "";
      String fileName = "";
      Pair<String, String> headerInfo = null;
      HttpURLConnection connection = null;

      try {
         String url = request.getUrl();
         connection = (HttpURLConnection)(new URL(url)).openConnection();
         connection.setRequestMethod("HEAD");

         boolean success;
         try {
            // For HEAD only a 200 counts as success.
            success = connection.getResponseCode() == HttpURLConnection.HTTP_OK;
         } catch (Exception exception) {
            // Other exceptions, and ones not caused directly by an EOFException, are rethrown to
            // the outer catch.
            if (!(exception instanceof EOFException) && !(exception.getCause() instanceof EOFException)) {
               throw exception;
            }

            // The HEAD request was cut off; retry with a GET for the first byte only.
            connection.disconnect();
            connection = (HttpURLConnection)(new URL(url)).openConnection();
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Range", "bytes=0-0");
            int responseCode = connection.getResponseCode();
            // 206 means the byte range was honoured; 200 is also accepted because only headers are
            // read from the response.
            if (responseCode != HttpURLConnection.HTTP_PARTIAL && responseCode != HttpURLConnection.HTTP_OK) {
               success = false;
            } else {
               success = true;
            }
         }

         if (!success) {
            throw new IOException("unexpected response: " + connection.getResponseCode() + " " + connection.getResponseMessage() + " on " + connection);
         }

         // A missing Content-Type throws NullPointerException here, which the outer catch turns
         // into an empty result.
         String contentType = Objects.requireNonNull(connection.getContentType());
         String disposition = connection.getHeaderField("content-disposition");
         String name;
         if (disposition != null && disposition.length() != 0) {
            ContentDispositionHeader header = ContentDispositionHeader.parse(disposition);
            // getFilenameExt is preferred; getFilename is used when it gives null or empty, and a
            // null from it throws into the outer catch.
            name = header.getFilenameExt();
            if (name == null || name.length() == 0) {
               name = Objects.requireNonNull(header.getFilename());
            }
         } else {
            name = "";
         }

         headerInfo = new Pair<>(name, contentType);
      } catch (Exception exception) {
         exception.printStackTrace();
      } finally {
         if (connection != null) {
            connection.disconnect();
         }
      }

      if (headerInfo != null) {
         String rawName = headerInfo.getFirst();
         // Empty, "." and ".." are dropped because none of them can be used as a file name.
         if (rawName.length() == 0 || ".".equals(rawName) || "..".equals(rawName)) {
            fileName = "";
         } else {
            // Replace characters that file systems reject.
            StringBuilder builder = new StringBuilder(rawName.length());
            int length = rawName.length();
            for (int i = 0; i < length; i++) {
               char c = rawName.charAt(i);
               // Control characters below space and DEL are replaced as well; for example
               // "a:b?.pdf" becomes "a_b_.pdf".
               if (c < ' ' || c == '"' || c == '*' || c == '/' || c == ':' || c == '<' || c == '\\' || c == '|'
                     || c == '\u007f' || c == '>' || c == '?') {
                  builder.append('_');
               } else {
                  builder.append(c);
               }
            }

            // Keep the name within 255 UTF-8 bytes by cutting characters from the middle.
            byte[] bytes = builder.toString().getBytes(StandardCharsets.UTF_8);
            // A name over 255 bytes loses middle characters until at most 252 bytes remain,
            // leaving room for the three-byte "..." marker. For example, a 300-character ASCII
            // name is cut to 252 and becomes 255 with the marker. A name of exactly 255 bytes is
            // kept as is.
            if (bytes.length > 255) {
               while (bytes.length > 252) {
                  builder.deleteCharAt(builder.length() / 2);
                  bytes = builder.toString().getBytes(StandardCharsets.UTF_8);
               }
               builder.insert(builder.length() / 2, "...");
            }

            fileName = builder.toString();
         }

         mimeType = headerInfo.getSecond();
      }

      String baseName = FileUtils.getFileName(fileName);
      // Locale.US keeps the timestamp digits in ASCII whatever the device locale is.
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US);
      String realTime = dateFormat.format(Calendar.getInstance().getTime());
      String realName = realTime;
      // For example, base name "report" gives "report_" followed by the timestamp; an empty base
      // leaves the timestamp alone.
      if (baseName.length() != 0) {
         realName = baseName + "_" + realTime;
      }

      String extension = FileUtils.getFileExtension(fileName);
      // The MIME type supplies the extension only when the cleaned name has none.
      if (extension.length() == 0 && mimeType.length() > 0) {
         MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
         // Trim characters up to and including the space from both ends of the mime type.
         int start = 0;
         int end = mimeType.length() - 1;
         boolean startFound = false;

         // First moves start past leading blanks, then moves end back past trailing ones. For "
         // image/png " this gives start 1 and end 9, so the substring is "image/png".
         while (start <= end) {
            char c;
            if (startFound) {
               c = mimeType.charAt(end);
            } else {
               c = mimeType.charAt(start);
            }

            boolean whitespace;
            // Every char at or below U+0020 counts as blank, the same test String.trim uses.
            if (c <= ' ') {
               whitespace = true;
            } else {
               whitespace = false;
            }

            if (startFound) {
               if (!whitespace) {
                  break;
               }

               --end;
            } else if (whitespace) {
               ++start;
            } else {
               startFound = true;
            }
         }

         String trimmedType = mimeType.subSequence(start, end + 1).toString();
         // A type with parameters, such as "text/html; charset=utf-8", is looked up whole, and a
         // null result becomes no extension.
         String mimeExtension = mimeTypeMap.getExtensionFromMimeType(trimmedType);
         if (mimeExtension == null) {
            mimeExtension = "";
         }

         extension = mimeExtension;
      }

      if (extension.length() > 0) {
         realName = realName + "." + extension;
      }

      // The cast keeps only the low 32 bits of the millisecond clock, so the value can be negative
      // and repeats about every 49.7 days.
      return new DownloadInfo(request.getUrl(), realName, mimeType, request.isSaveToPublicShareScope(), (int) System.currentTimeMillis(), null, null, 0, false);
   }
}
