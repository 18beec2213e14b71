/*
 * Dialog button listener whose case is picked by the integer given to the constructor, so one
 * class can serve many dialogs. Every case, including the default for values outside 0 to 28, ends
 * by dismissing the dialog and returning, and the clicked button index is never read. Some cases
 * first read a static member of another class.
 */
package unnamed;

import android.content.DialogInterface;

import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.articlelist.ArticleListFragment;
import net.daum.android.cafe.activity.cafe.menu.view.CafeMenuLayout;
import net.daum.android.cafe.activity.myfeed.bookmark.BookmarkFragment;
import net.daum.android.cafe.activity.write.article.CafeWriteArticleActivity;
import net.daum.android.cafe.download.CafeDownloadManager;

public final class CancelClickHandler implements DialogInterface.OnClickListener {
    /**
     * Chooses the switch case in onClick. It is final, so a handler keeps one behaviour for its
     * whole lifetime.
     */
    public final int variant;

    public CancelClickHandler(int i) {
        this.variant = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            // Cases 0 to 3 only dismiss, and the same holds for 6 to 9, 13, 14, 16 to 18 and 26 to
            // 28.
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                dialogInterface.dismiss();
                return;
            case 3:
                dialogInterface.dismiss();
                return;
            case 4:
                // Reading a companion field makes the JVM initialise its declaring class, here
                // ArticleImageDownloadHelper, if that has not happened yet. The dismissal follows
                // either way.
                ArticleImageDownloadHelper.Companion companion = ArticleImageDownloadHelper.Companion;
                dialogInterface.dismiss();
                return;
            case 5:
                // Same pattern for ArticleListFragment: the companion is read into a local, then
                // the dialog is dismissed.
                ArticleListFragment.Companion companion2 = ArticleListFragment.Companion;
                dialogInterface.dismiss();
                return;
            case 6:
                dialogInterface.dismiss();
                return;
            case 7:
                dialogInterface.dismiss();
                return;
            case 8:
                dialogInterface.dismiss();
                return;
            case 9:
                dialogInterface.dismiss();
                return;
            case 10:
                // Cases 10 and 11 are identical, and both touch CafeActivity's companion before
                // dismissing.
                CafeActivity.Companion cafeCompanion = CafeActivity.Companion;
                dialogInterface.dismiss();
                return;
            case 11:
                CafeActivity.Companion cafeCompanion2 = CafeActivity.Companion;
                dialogInterface.dismiss();
                return;
            case 12:
                // Touches the CafeDownloadManager companion before dismissing.
                CafeDownloadManager.Companion instanceFactory = CafeDownloadManager.Companion;
                dialogInterface.dismiss();
                return;
            case 13:
                dialogInterface.dismiss();
                return;
            case 14:
                dialogInterface.dismiss();
                return;
            case 15:
                // Reads CafeMenuLayout's static $stable value before the dismissal, and the value
                // does not change what happens.
                int i4 = CafeMenuLayout.$stable;
                dialogInterface.dismiss();
                return;
            case 16:
                dialogInterface.dismiss();
                return;
            case 17:
                dialogInterface.dismiss();
                return;
            case 18:
                dialogInterface.dismiss();
                return;
            case 19:
                // Reads CafeTextUtils.EMPTY_STRING before dismissing, and the string is passed
                // nowhere.
                String str = CafeTextUtils.EMPTY_STRING;
                dialogInterface.dismiss();
                return;
            case 20:
                // Cases 20 to 25 are identical, each reading CafeWriteArticleActivity's companion
                // before dismissing.
                CafeWriteArticleActivity.Companion cdmDebugCompanion = CafeWriteArticleActivity.Companion;
                dialogInterface.dismiss();
                return;
            case 21:
                CafeWriteArticleActivity.Companion cdmDebugCompanion2 = CafeWriteArticleActivity.Companion;
                dialogInterface.dismiss();
                return;
            case 22:
                CafeWriteArticleActivity.Companion cdmDebugCompanion3 = CafeWriteArticleActivity.Companion;
                dialogInterface.dismiss();
                return;
            case 23:
                CafeWriteArticleActivity.Companion cdmDebugCompanion4 = CafeWriteArticleActivity.Companion;
                dialogInterface.dismiss();
                return;
            case 24:
                CafeWriteArticleActivity.Companion cdmDebugCompanion5 = CafeWriteArticleActivity.Companion;
                dialogInterface.dismiss();
                return;
            case 25:
                CafeWriteArticleActivity.Companion cdmDebugCompanion6 = CafeWriteArticleActivity.Companion;
                dialogInterface.dismiss();
                return;
            case 26:
                dialogInterface.dismiss();
                return;
            case 27:
                dialogInterface.dismiss();
                return;
            case 28:
                dialogInterface.dismiss();
                return;
            // Any other variant, negative or above 28, still dismisses, so an unexpected value
            // never leaves the dialog open.
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
