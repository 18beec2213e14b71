/*
 * Manages JSON log files in a subfolder of the app cache directory: reading, writing, deleting and
 * listing them by age. Each file helper resolves names inside the folder from getCacheFolder,
 * which creates it on demand and yields null when no context or cache dir is available. Most
 * public helpers run their work inside a kotlin Result and turn any thrown error into null or
 * false; readFileText instead lets IOException out. The listing methods filter on a seconds stamp
 * in the file name, and their filters delete stale or unstamped matching files as a side effect.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Result;
import kotlin.ResultKt;

import org.json.JSONObject;

public final class NeloLogFiles {

    /**
     * Subfolder under the app cache directory; getFile and writeFile resolve every name inside it.
     */
    public static final String FOLDER_NAME = "NaverAdsServices";

    /**
     * listLogFilesByPrefix expects names formed as prefix, digits, then .json, e.g.
     * nelo_error_log_650.json.
     */
    public static final String CRASH_LOG_PREFIX = "nelo_crash_log_";
    public static final String ERROR_LOG_PREFIX = "nelo_error_log_";
    public static final String NORMAL_LOG_PREFIX = "nelo_normal_log_";

    /**
     * Shared instance; every member shown is static, so it holds no state.
     */
    public static final NeloLogFiles INSTANCE = new NeloLogFiles();

    public static final File getCacheFolder() {
        File folderOrNull;

        Context appContext = com.naver.ads.internal.g.h();
        if (appContext == null) {
            return null;
        }

        File cacheDir = appContext.getCacheDir();
        if (cacheDir == null) {
            return null;
        }

        File folder = new File(cacheDir, FOLDER_NAME);
        // An existing folder is used as is; mkdirs is tried only when it is absent, and a false
        // result from it gives null.
        if(folder.exists() || folder.mkdirs()) {
            folderOrNull = folder;
        } else {
            folderOrNull = null;
        }

        return folderOrNull;
    }

    public static final File getFile(String fileName) {
        File file = null;
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            File f = new File(getCacheFolder(), fileName);
            // Only an existing path that is not a directory is returned; a missing path or a
            // directory gives null.
            result = Result.constructor_impl(!f.exists() || f.isDirectory() ? null : f);
        } catch (Throwable errorObject) {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(errorObject));
        }

        // Any throwable caught above also becomes null, so callers get either a File or null.
        return (File) (Result.isFailure_impl(result) ? file : result);
    }

    public static final boolean deleteFile(String fileName) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            File file = getFile(fileName);
            // A missing file counts as not deleted; otherwise delete()'s result passes through.
            result = Result.constructor_impl((file != null) ? file.delete() : false);
        } catch (Throwable errorObject) {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(errorObject));
        }

        return (Boolean) (Result.isFailure_impl(result) ? Boolean.FALSE : result);
    }

    public static final String readFileText(File file) throws IOException {
        // Missing, non-file or unreadable paths give null without opening anything.
        if (file.exists() && file.isFile() && file.canRead()) {
            StringBuilder builder = new StringBuilder();
            // Lines are joined with \n and no trailing newline: lines a and b give a\nb, an empty
            // file gives an empty string; readLine drops each line terminator.
            BufferedReader bufferedReader = new BufferedReader(new FileReader(file));

            try {
                String line;
                if ((line = bufferedReader.readLine()) != null) {
                    builder.append(line);
                }

                while ((line = bufferedReader.readLine()) != null) {
                    builder.append("\n");
                    builder.append(line);
                }
            } catch (Throwable error) {
                // The error is handed to closeFinally and then rethrown; the success path below
                // calls closeFinally with null instead.
                try {
                    throw error;
                } finally {
                    CloseableUtils.closeFinally(bufferedReader, error);
                }
            }

            CloseableUtils.closeFinally(bufferedReader, null);

            String text = builder.toString();
            return text;
        }
        return null;
    }

    public static final File[] listLogFiles(final int durationSec) {
        File folder = getCacheFolder();
        // The filter deletes stale files during listing, so one call both lists and prunes.
        File[] list = folder != null ? folder.listFiles((f, fileName) -> acceptRecentLogFile(durationSec, f, fileName)) : null;

        // A missing folder or a null from listFiles both become an empty array, so callers never
        // get null.
        File[] files = list == null ? new File[0] : list;

        return files;
    }

    // Accepts log files whose trailing epoch-seconds stamp is newer than durationSec;
    // matching files that are stale or carry no readable stamp are deleted.
    public static final boolean acceptRecentLogFile(int durationSec, File dir, String fileName) {
        boolean accept = false;
        // Anchored only at the start; group 2 takes the whole digit run because the letter group
        // cannot consume digits, e.g. nelo_crash_log_650.json gives 650.
        Pattern fileNamePattern = Pattern.compile("^([a-z]|_)+(\\d+).json");
        Matcher matcher = fileNamePattern.matcher(fileName);

        if (matcher.find()) {
            String stamp = matcher.group(2);
            if (stamp != null) {
                Integer seconds = StringNumbers.toIntOrNull(stamp);
                if (seconds != null) {
                    // Worked case: now 1000 s and durationSec 300 give a cutoff of 700; stamp 701
                    // is kept, while 700 or lower is rejected and deleted.
                    if (seconds.intValue() > System.currentTimeMillis() / 1000L - durationSec) {
                        accept = true;
                    }
                    if (!accept) {
                        deleteFile(fileName);
                    }
                    return accept;
                }
            }
            // Reached when toIntOrNull gives null for the stamp; such a file is deleted and
            // rejected.
            deleteFile(fileName);
        }

        // Names that do not match the pattern are rejected but left on disk.
        return false;
    }

    public static final JSONObject readJson(String fileName) {
        JSONObject json;
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            String jsonString = readText(fileName);
            // A missing file yields null; text that JSONObject cannot parse throws inside the try
            // and also ends as null.
            result = Result.constructor_impl(jsonString != null ? new JSONObject(jsonString) : null);
        } catch (Throwable errorObject) {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(errorObject));
        }

        json = (JSONObject) (Result.isFailure_impl(result) ? null : result);

        return json;
    }

    public static final String readText(String fileName) {
        String text;
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            File file = getFile(fileName);
            // An IOException from readFileText is caught below, so callers get null.
            result = Result.constructor_impl(file != null ? readFileText(file) : null);
        } catch (Throwable errorObject) {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(errorObject));
        }

        text = (String) (Result.isFailure_impl(result) ? null : result);

        return text;
    }

    public static final File[] listLogFilesByPrefix(String prefix, final int durationSec) {
        File folder = getCacheFolder();

        // Same listing, pruning and empty-array rules as listLogFiles, with the prefix-based
        // filter.
        File[] list = folder != null ? folder.listFiles((f, fileName) -> acceptPrefixedFile(prefix, durationSec, f, fileName)) : null;

        File[] files = list == null ? new File[0] : list;

        return files;
    }

    // Same as acceptRecentLogFile, for names made of the given prefix and a stamp.
    public static final boolean acceptPrefixedFile(String prefix, int durationSec, File dir, String fileName) {
        boolean accept = false;
        // The prefix is put into the pattern unquoted, so its characters act as regex syntax; the
        // three constants above hold only letters and underscores. The stamp is group 1 here.
        Pattern pattern = Pattern.compile("^" + prefix + "(\\d+).json");
        Matcher matcher = pattern.matcher(fileName);

        if (matcher.find()) {
            String stamp = matcher.group(1);
            if (stamp != null) {
                Integer seconds = StringNumbers.toIntOrNull(stamp);
                if (seconds != null) {
                    if (seconds.intValue() > System.currentTimeMillis() / 1000L - durationSec) {
                        accept = true;
                    }
                    if (!accept) {
                        deleteFile(fileName);
                    }
                    return accept;
                }
            }
            deleteFile(fileName);
        }

        return false;
    }

    public static final boolean writeFile(String fileName, String text) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            boolean written;
            File folder = getCacheFolder();
            if (folder == null) {
                written = false;
            } else {
                File outputFile = new File(folder, fileName);

                // Opened without append, so an existing file of the same name is overwritten from
                // the start.
                FileOutputStream outputStream = new FileOutputStream(outputFile);
                try {
                    // The whole text is encoded as UTF-8 and written in one call.
                    byte[] bytes = text.getBytes(CharsetHolder.UTF_8);
                    outputStream.write(bytes);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        CloseableUtils.closeFinally(outputStream, error);
                    }
                }

                CloseableUtils.closeFinally(outputStream, null);
                // Set only after the stream closes without error; an exception from writing or
                // closing reaches the outer catch and gives false.
                written = true;
            }
            result = Result.constructor_impl(written);
        } catch (Throwable error2) {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(error2));
        }

        return (Boolean) (Result.isFailure_impl(result) ? Boolean.FALSE : result);
    }
}
