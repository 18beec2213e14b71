/*
 * Reads a whole stream as text in the given charset, line by line, and closes the stream in every
 * case. Each line is re-terminated with "\n", so "a\r\nb" comes back as "a\nb\n". Any failure is
 * logged and yields null.
 */
package com.kakao.vectormap.common;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

class InputStreamUtils {
    public static String toString(InputStream is, String charSetName, int contentLength) {
        String resultString = null;
        try {
            StringBuilder resultBuilder;

            // `contentLength` is only a capacity hint; zero or a negative value falls back to the
            // default size.
            if (contentLength > 0) {
                resultBuilder = new StringBuilder(contentLength);
            } else {
                resultBuilder = new StringBuilder();
            }

            BufferedReader reader = new BufferedReader(new InputStreamReader(is, charSetName));
            String read;
            while ((read = reader.readLine()) != null) {
                resultBuilder.append(read);
                resultBuilder.append("\n");
            }

            resultString = resultBuilder.toString();
        } catch (Exception e) {
            // An unsupported charset or a read error ends up here, and the method then returns
            // null instead of partial text.
            Log.e(InputStreamUtils.class.getName(), e.getMessage());
        } finally {
            try {
                // Errors from closing are ignored, so they never replace the result.
                is.close();
            } catch (Exception e) {
            }
        }
        return resultString;
    }
}
