/*
 * Moves the old download folder under the SD card path to the directory from
 * FileUtils.getLegacyExternalStorageDir() in one rename. It then asks the media scanner to rescan
 * the old and new path of each file that was in it, and reports the outcome as a numbered status
 * log. onHandleIntent runs on the IntentService worker thread. It reads the stored attempt count,
 * increments it and stores it before calling migrateDownloadPath, so an attempt that throws is
 * still counted. markMigrationDone writes 3, equal to MAX_TRY_COUNT, into that same key.
 */
package net.daum.android.cafe.download;

import android.app.IntentService;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;

import net.daum.android.cafe.util.AppStateSender;
import net.daum.android.cafe.util.FileUtils;
import net.daum.android.cafe.util.setting.DataStoreManager;

import unnamed.BuildFlavor;

public class DownloadPathRenameIntentService extends IntentService {
    /**
     * One preference key holds both the attempt count written by onHandleIntent and the value
     * written by markMigrationDone.
     */
    public static final String NEED_DOWNLOAD_PATH_MIGRATION_KEY = "SF_DOWNLOAD_PATH_MIGRATION_KEY";
    public static final String OLD_DOWNLOAD_PATH = "daumcafe/";
    public static final String LOG_HEADER = "DOWNLOAD_PATH_RENAME";
    public static final int MAX_TRY_COUNT = 3;

    /**
     * Attempt number for the current run, set in onHandleIntent and appended after the slash in
     * every status log.
     */
    public int tryCount = 0;
    // log tag of the migration messages
    private static final String MIGRATION_LOG_TAG = "DownloadMigrationLog";

    public DownloadPathRenameIntentService(String name) {
        super(name);
    }

    public DownloadPathRenameIntentService() {
        super("PathRenameIntentService");
    }

    /**
     * Logs one of four codes: 101 when there is no old folder, 102 when both folders exist, 103
     * when the rename fails, and 200 on success. Only 101, 102 and 200 call markMigrationDone.
     */
    public final void migrateDownloadPath() {

        final File oldDownloadedDir = new File(FileUtils.getSDCardPath(),
                OLD_DOWNLOAD_PATH);
        final File destDir = FileUtils.getLegacyExternalStorageDir();

        if (oldDownloadedDir.exists()) {

            // With both folders present nothing is moved, and the migration is still marked done.
            if (destDir.exists()) {
                AppStateSender.sendLog(LOG_HEADER, "102/" + tryCount); // 기존/새 다운로드 디렉토리 둘다 있음
                markMigrationDone();
                return;
            }

            // move and rename
            final File[] oldFiles = oldDownloadedDir.listFiles();
            // The listing is taken before the rename because the old directory no longer exists
            // afterwards; the move itself is a single rename of the whole folder.
            boolean isSuc = oldDownloadedDir.renameTo(destDir);

            if (isSuc && destDir.exists()) {
                Log.e(MIGRATION_LOG_TAG,
                        "Download path migration Start.");

                int size;
                final ArrayList<String> paths = new ArrayList<>();
                for (final File file : oldFiles) {
                    // Each top-level entry adds two paths: its old absolute path, and the same
                    // text with "daumcafe/" replaced by "daum_cafe/". Both the vacated location
                    // and the new one are rescanned.
                    final File newFile = new File(file.getAbsolutePath().replace("daumcafe/",
                            "daum_cafe/"));
                    paths.add(file.getAbsolutePath());
                    paths.add(newFile.getAbsolutePath());
                }

                // 리네임 된후 미디어스캔
                size = paths.size();
                final String[] filePaths = paths.toArray(new String[size]);
                // The scan runs asynchronously, so the success log below is sent without waiting
                // for it. The callback only logs, and only on dev or in-house builds.
                MediaScannerConnection.scanFile(getApplicationContext(), filePaths,
                        null, new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                                if (BuildFlavor.INSTANCE.isDevOrInhouse()) {
                                    Log.e(MIGRATION_LOG_TAG,
                                            "onScanCompleted : " + uri + " (" + path + ")");
                                }
                            }
                        });

                Log.e(MIGRATION_LOG_TAG,
                        "Download path migration succeed.");

                // Buckets by path count: up to 100 is A, 101–1000 is B, 1001–5000 is C, and above
                // 5000 is D. For example, 60 entries give size 120, so on the first attempt the
                // log reads "200B/1(120)".
                String sizeStr = "A";
                if (5000 < size) {
                    sizeStr = "D";
                } else if (1000 < size) {
                    sizeStr = "C";
                } else if (100 < size) {
                    sizeStr = "B";
                }
                AppStateSender.sendLog(LOG_HEADER, "200" + sizeStr + "/" + tryCount + "(" + size + ")"); // 성공
                markMigrationDone();
            } else {
                // The migration is not marked done here, so the key keeps the attempt count.
                AppStateSender.sendLog(LOG_HEADER, "103/" + tryCount); // file rename 실패
            }
        } else {
            AppStateSender.sendLog(LOG_HEADER, "101/" + tryCount); // 기존 다운로드 디렉토리 없음
            markMigrationDone();
        }
    }

    public final void markMigrationDone() {
        DataStoreManager.putSync(NEED_DOWNLOAD_PATH_MIGRATION_KEY, 3);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // A missing key reads as 0. The first run therefore stores 1 and logs "/1"; a second run
        // after a failed rename stores 2.
        tryCount = DataStoreManager.getIntSync(NEED_DOWNLOAD_PATH_MIGRATION_KEY, 0);
        ++tryCount;
        try {
            DataStoreManager.putSync(NEED_DOWNLOAD_PATH_MIGRATION_KEY, tryCount);
            migrateDownloadPath();
        } catch (Exception e) {
            e.printStackTrace();
            AppStateSender.sendLog(LOG_HEADER, "104(" + e.getMessage() + ")/" + tryCount); // 예외 발생 : 에러로그
        }
    }
}
