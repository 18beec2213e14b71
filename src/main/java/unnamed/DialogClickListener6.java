/*
 * Dialog click listener that carries four untyped values and an action code, and casts the values
 * to different types depending on the code. Action 0 dismisses the dialog and installs a shortcut
 * for the profile fragment's activity from three strings. Any other code moves an article to the
 * board picked in the dialog, subscribing to the move request through the action's Retrofit
 * manager, and then dismisses the dialog.
 */
package unnamed;

import io.reactivex.Observable;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.List;

import net.daum.android.cafe.activity.cafe.home.CafeProfileFragment;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Board;

public final class DialogClickListener6 implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;
    public final Object context;
    public final Serializable item;
    public final Object list;

    public DialogClickListener6(Object obj, Object obj2, Serializable serializable, Object obj3, int i) {
        this.action = i;
        this.target = obj;
        this.context = obj2;
        this.item = serializable;
        this.list = obj3;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.action;
        Object obj = this.list;
        Object obj2 = this.context;
        Serializable obj3 = this.item;
        Object obj4 = this.target;
        // What target, context, item and list hold depends entirely on action, so the
        // constructor's caller must pass values matching the casts in the chosen branch or a
        // ClassCastException follows.
        switch (i2) {
            case 0:
                Fragment cafeProfileFragment = (CafeProfileFragment) obj4;
                String str = (String) obj2;
                String str2 = (String) obj3;
                String str3 = (String) obj;
                dialogInterface.getClass();
                dialogInterface.dismiss();
                ShortcutHelper.installShortcut(cafeProfileFragment.getActivity(), str, str2, str3);
                return;
            default:
                ArticleMoveAction articleMoveAction = (ArticleMoveAction) obj4;
                Context context = (Context) obj2;
                Article article = (Article) obj3;
                List list = (List) obj;
                int i3 = ArticleMoveAction.$stable;
                // The clicked position i indexes the board list directly, so the list must be in
                // the same order as the dialog's items; the chosen board's fldid becomes the
                // destination passed to moveArticle.
                String fldid = ((Board) list.get(i)).getFldid();
                fldid.getClass();
                RetrofitManager retrofitManager = articleMoveAction.retrofitManager;
                Observable<Article> moveArticle = articleMoveAction.articleApi.moveArticle(article.getGrpcode(), article.getFldid(), article.getDataidToString(), fldid);
                moveArticle.getClass();
                retrofitManager.subscribe(moveArticle, new ArticleMovedCallback(articleMoveAction, article, context), new ContextCallback(context, 2));
                dialogInterface.dismiss();
                return;
        }
    }
}
