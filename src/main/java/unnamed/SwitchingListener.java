package unnamed;

import androidx.activity.result.ActivityResultCallback;

import android.app.SharedElementCallback;
import android.content.ClipData;
import android.view.MotionEvent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.function.Predicate;

import net.daum.android.cafe.activity.articleview.article.common.CafeArticleViewFragment;
import net.daum.android.cafe.activity.cafe.articlelist.ArticleListFragment;
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeFragment;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.commentwrite.CommentInputData;
import net.daum.android.cafe.widget.cafelayout.tabbar.TabBarButton;
import net.daum.android.cafe.widget.commentwriter.CommentWriterView;
import net.daum.android.cafe.widget.webview.CafeWebContentView;

/**
 * One object serves many callback interfaces. Methods that switch on kind cast target to the type
 * that branch expects, so a kind paired with a target of another type fails with
 * ClassCastException.
 */
public final class SwitchingListener implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback, OnClickTabBarButtonListener, Continuation, WriteSuccessListener, TouchUpListener, SwipeRefreshLayout.OnChildScrollUpCallback, com.google.android.datatransport.Transformer, LoginClickListener, io.reactivex.functions.Predicate {
    public final int kind;
    public final Object target;

    // The naver gfp ad SDK's own lambda (its obfuscated BaseCaller).
    public Object then(Object it) {
        throw new IllegalStateException("kind " + this.kind + ": the naver gfp ad SDK's own lambda, not used by this app");
    }

    /**
     * kind and target are fixed here; each creator must pair a kind code with a target of the
     * matching type.
     */
    public SwitchingListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // Google datatransport's own lambda (its internal CctTransportBackend).
    @Override
    public Object apply(Object obj) {
        throw new IllegalStateException("kind " + this.kind + ": datatransport's own lambda, not used by this app");
    }

    /**
     * Pull-to-refresh may start only when the web view sits at the very top; any scroll offset
     * above 0 means the child can still scroll up.
     */
    @Override
    public boolean canChildScrollUp(SwipeRefreshLayout layout, View view) {
        CafeWebContentView this$0 = (CafeWebContentView) this.target;
        return this$0.getWebView().getScrollY() > 0;
    }

    // Gson's own lambdas (its internal ObjectConstructor, ReflectionHelper and UnsafeAllocator).
    public Object construct() {
        throw new IllegalStateException("kind " + this.kind + ": Gson's own lambda, not used by this app");
    }

    // Crashlytics' own lambda (its internal native component deferral).
    public void handle(Object it) {
        throw new IllegalStateException("kind " + this.kind + ": Crashlytics' own lambda, not used by this app");
    }

    /**
     * Kind 1 forwards any result unchanged. Kinds 7 and 26 act only on RESULT_OK. Kinds 27, 28 and
     * any other kind hand the result to the activity's file chooser handler.
     */
    // The activity-result lambdas (kinds 1, 7, 26, 27, 28 and the login SDK's file choosers): nothing
    // constructs them, and ResultHandler, IntentUtils, CreateGuideFragment and FileChooserHandler are
    // not in the sources.
    @Override
    public void onActivityResult(Object obj) {
        throw new IllegalStateException("kind " + this.kind + ": an activity-result lambda, not used by this app");
    }

    /**
     * Kind 2 handles the apply board buttons. Any other kind forwards the click to the container's
     * buttonListener, if one is set.
     */
    // The tab bar button lambdas (ApplyListFragment's, SubTabBarContainer's): nothing constructs
    // them, and their fragments' fields (applyCheckDisposable, board, isLevelBoard) are not in the
    // sources.
    @Override
    public void onClickButton(TabBarButton.Type type, View view) {
        throw new IllegalStateException("kind " + this.kind + ": a tab bar button lambda, not used by this app");
    }

    public void onClickTitle(View view) {
        switch (this.kind) {
            // Nothing builds kind 11: CafeHomeFragment sets its own title listener (a lambda that
            // toggles its cafeHomeDelegate's expansion).
            case 11:
                throw new IllegalStateException("kind 11: an older lambda of CafeHomeFragment, not used by this app");
            default:
                // ChatRoomNavigationBarController's lambda: nothing constructs it, and its chatRoom,
                // isProfileUnavailable and ChatNavigator are not in the sources.
                throw new IllegalStateException("kind " + this.kind + ": ChatRoomNavigationBarController's lambda, not used by this app");
        }
    }

    // The naver gfp ad SDK's own lambda (its internal BaseSlotsView).
    public void onFulfilled(Object oldBounds, Object newBounds) {
        throw new IllegalStateException("kind " + this.kind + ": the naver gfp ad SDK's own lambda, not used by this app");
    }

    @Override
    public void onLoginClick() {
        View view = (CommentWriterView) this.target;
        // The comment view's context must be a BaseActivity, or this cast fails.
        LoginFacade.INSTANCE.startLoginActivity((BaseActivity) view.getContext(), null, null);
    }

    @Override
    public void onRefresh() {
        switch (this.kind) {
            case 3:
                // ArticleListFragment's older refresh lambda: nothing constructs it (the fragment now sets its own listener).
                throw new IllegalStateException("kind 3: ArticleListFragment's older refresh lambda, not used by this app");
            case 6:
                // BestArticleFragment's lambda: nothing constructs it, and its package is not in the sources.
                throw new IllegalStateException("kind 6: BestArticleFragment's lambda, not used by this app");
            case 9:
                ((ArticlePagerAdapter) this.target).listener.invoke();
                return;
            default:
                // CafeMenuLayout's refresh lambda: nothing constructs it, and DrawerCallbackHolder/DrawerController are not in the sources.
                throw new IllegalStateException("kind " + this.kind + ": CafeMenuLayout's lambda, not used by this app");
        }
    }

    public void onSharedElementsReady() {
        ((SharedElementCallback.OnSharedElementsReadyListener) this.target).onSharedElementsReady();
    }

    @Override
    public void onTouchUp(MotionEvent motionEvent) {
        WebViewHost this$0 = (WebViewHost) this.target;
        // Releasing a touch calls lockScrollPager(false) only when enablePager is false.
        if (!this$0.enablePager) {
            this$0.actionHandler.lockScrollPager(false);
        }
    }

    @Override
    public void success(int i, CommentInputData inputData, boolean z) {
        CafeArticleViewFragment this$0 = (CafeArticleViewFragment) this.target;
        // Refreshes the article with the write result first, then hides the comment writer.
        this$0.getArticlePresenter().refreshAfterWriteSuccess(i, inputData, z);
        this$0.setCommentWriterVisible(false);
    }

    /**
     * Kinds 18 and 19 unbox a Boolean result, so a null result throws NullPointerException. Other
     * kinds test the item as a ClipData.Item.
     */
    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 18:
            case 19:
                // The comment filter lambdas: nothing constructs them, and CommentFilter/CommentSelector are not in the sources.
                throw new IllegalStateException("kind " + this.kind + ": a comment filter lambda, not used by this app");
            default:
                return ((Predicate) this.target).test((ClipData.Item) obj);
        }
    }

    @Override
    public Object then(Task task) {
        switch (this.kind) {
            // Kind 24 runs the Runnable whatever the task's outcome and returns a completed null
            // result.
            case 24:
                ((Runnable) this.target).run();
                return Tasks.forResult(null);
            default:
                // Firebase's own continuation lambda (its internal TaskContinuation3).
                throw new IllegalStateException("kind " + this.kind + ": Firebase's own lambda, not used by this app");
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the Throwable is thrown unchanged. The RuntimeException
        // return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
