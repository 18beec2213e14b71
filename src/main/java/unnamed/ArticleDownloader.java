/*
 * Downloads an article's file only when the article is saved or the member's role meets the
 * board's read permission; otherwise it shows a toast. A missing storage permission parks the URL
 * in pendingUrl, and onRequestPermissionsResult resumes it once a grant arrives with the same
 * request code.
 */
package unnamed;

import net.daum.android.cafe.util.RoleHelper;

import net.daum.android.cafe.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Activity;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.download.CafeDownloadManager;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.Permission;
import net.daum.android.cafe.util.ToastUtil;

public final class ArticleDownloader {

    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    public static final int REQUEST_CODE;

    /**
     * Holds a URL only while a storage-permission result is awaited; it is set to null each time a
     * download starts.
     */
    public String pendingUrl;

    static {
        $stable = 8;
        // The same code is used for the request and for matching the result, so results for other
        // request codes are ignored.
        REQUEST_CODE = RequestCode.ADD_FILE_ACTIVITY.getCode();
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

    }

    public final void download(Activity activity, Article article, String url) {
        if (
                article.isSaved() || 
                RoleHelper.hasRole(article.getBoard().getReadPerm(), article.getMember().getRolecode())
            ) {
            if (PermissionChecker.hasPermissionOrRequest(activity, Permission.READ_WRITE_SHARED_STORAGE, REQUEST_CODE)) {
                pendingUrl = null;
                CafeDownloadManager.Companion.newInstance(activity).download(url);
                return;
            }
            // When the check returns false, the URL is kept so the permission callback can start
            // the download later.
            pendingUrl = url;
            return; 
        }
        ToastUtil.showToast(activity, R.string.AddFile_not_perm_download);
    }

    public final void onRequestPermissionsResult(Activity activity, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            for (int result : grantResults) {
                // 0 is PackageManager.PERMISSION_GRANTED, so any one granted entry triggers the
                // retry.
                if (result == 0) {
                    String pending = pendingUrl;
                    // A grant with no parked URL has nothing to resume.
                    if (pending == null) {
                        return;
                    }
                    if (PermissionChecker.hasPermissionOrRequest(activity, Permission.READ_WRITE_SHARED_STORAGE, REQUEST_CODE)) {
                        pendingUrl = null;
                        CafeDownloadManager.Companion.newInstance(activity).download(pending);
                        return;
                    }
                    pendingUrl = pending;
                    return;
                }
            }
            // Reached when grantResults is empty or holds no granted entry.
            PermissionChecker.showCustomPermissionRationaleDialog(activity);
        }
    }

    public ArticleDownloader() {
    }

}
