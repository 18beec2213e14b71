/*
 * Bundles many unrelated UI, reactive, task and Gson callbacks into one class. The constructor
 * stores a target object and an int kind, and each callback casts target to the type it needs and
 * acts on it. Methods with several behaviours switch on kind, while single-behaviour ones such as
 * canChildScrollUp, onTouchUp or success ignore kind. Nothing checks that kind and target fit each
 * other until a callback fires, where a mismatch shows up as a ClassCastException. The only state
 * is these two final fields, so one instance can serve repeated callbacks.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import android.app.Activity;
import android.app.SharedElementCallback;
import android.content.ClipData;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.State;
import androidx.core.content.IntentCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.reflect.ReflectionHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

import net.daum.android.cafe.activity.articleview.article.common.CafeArticleViewFragment;
import net.daum.android.cafe.activity.cafe.articlelist.ArticleListFragment;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.home.CafeHomeDelegate;
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeEventType;
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeFragment;
import net.daum.android.cafe.activity.cafe.home.tabs.best.BestArticleFragment;
import net.daum.android.cafe.activity.chat.controller.ChatRoomNavigationBarController;
import net.daum.android.cafe.activity.chat.navigator.ChatNavigator;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.CafeDataModel;
import net.daum.android.cafe.model.chat.ChatInfo;
import net.daum.android.cafe.v5.presentation.screen.home.create.CreateGuideFragment;
import net.daum.android.cafe.widget.cafelayout.tabbar.SubTabBarContainer;
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab;
import net.daum.mf.login.ui.DaumLoginMailCreationActivity;
import net.daum.mf.login.ui.DaumLoginWebviewActivity;
import net.daum.android.cafe.model.commentwrite.CommentInputData;
import net.daum.android.cafe.widget.cafelayout.tabbar.TabBarButton;
import net.daum.android.cafe.widget.commentwriter.CommentWriterView;
import net.daum.android.cafe.widget.webview.CafeWebContentView;

public final class SwitchingListener implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback, OnClickTabBarButtonListener, Continuation, ObjectConstructor, WriteSuccessListener, TouchUpListener, OnClickNavigationBarTitleListener, SwipeRefreshLayout.OnChildScrollUpCallback, com.google.android.datatransport.Transformer, LoginClickListener, io.reactivex.functions.Predicate {
    /**
     * Chooses the branch taken by the callbacks that switch on it. Values not matched by an
     * explicit case fall to each method's default branch.
     */
    public final int kind;
    /**
     * The object every callback delegates to. Its required type depends on the method and on kind,
     * for example a Constructor for construct with kind 20.
     */
    public final Object target;

    public Object then(Object it) {
        throw new IllegalStateException("kind " + this.kind + ": needs the naver ad SDK's com.naver.ads.network.BaseCaller (its a), which the sources lack");
    }

    /**
     * Stores the pair without validation, so the same instance can be wired to any of the
     * implemented interfaces.
     */
    public SwitchingListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Posts one gzip-compressed JSON batch and maps the outcome to a BackendResponse.
     */
    @Override
    public Object apply(Object obj) {
        throw new IllegalStateException("kind " + this.kind + ": needs transport-backend-cct's private CctTransportBackend.doSend and its HttpRequest and HttpResponse");
    }

    @Override
    public boolean canChildScrollUp(SwipeRefreshLayout layout, View view) {
        // Reports true whenever the web view is scrolled below its top, for example scrollY 120.
        // SwipeRefreshLayout then treats the child as scrollable and does not start a
        // pull-to-refresh. At scrollY 0 it returns false, which lets the refresh gesture begin.
        // The layout and view arguments are not used.
        CafeWebContentView this$0 = (CafeWebContentView) this.target;
        return this$0.getWebView().getScrollY() > 0;
    }

    @Override
    public Object construct() {
        switch (this.kind) {
            case 20:
                // Kind 20 builds the object by calling a no-argument constructor held as target.
                Constructor constructor = (Constructor) this.target;
                Object obj = null;
                try {
                    // A null argument array is accepted by Constructor.newInstance as zero
                    // arguments.
                    obj = constructor.newInstance((Object[]) null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e);
                } catch (InvocationTargetException e2) {
                    // The constructor's own exception is passed on via getCause(), not the reflective
                    // wrapper.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e2.getCause());
                } catch (IllegalAccessException e3) {
                    // The helper returns an exception for the illegal access, and that exception
                    // is thrown here.
                    throw ReflectionHelper.createExceptionForUnexpectedIllegalAccess(e3);
                }
                return obj;
            default:
                // Every other kind holds a Class and allocates it without running any constructor,
                // so its fields keep their default zero, false or null values.
                Class cls = (Class) this.target;
                try {
                    return UnsafeAllocator.INSTANCE.newInstance(cls);
                } catch (Exception e4) {
                    // Any allocation failure is wrapped with a message that suggests ways to
                    // register a creator for the type.
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e4);
                }
        }
    }

    public void handle(Object it) {
        throw new IllegalStateException("kind " + this.kind + ": needs Crashlytics' private CrashlyticsNativeComponentDeferredProxy.availableNativeComponent");
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            // The State is read at result time, so the latest lambda stored in it receives the
            // result rather than one captured when the callback was set up.
            case 1:
                ((Function1) ((State) this.target).getValue()).invoke(obj);
                return;
            case 7: {
                CafeActivity activity = (CafeActivity) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                // A canceled result leaves the favourite state
                // unchanged, as does missing data or a missing extra.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        // Only the favourite flag of the returned cafe model is passed to the view
                        // model, and the rest of the model is ignored.
                        CafeDataModel serializableExtraCompat = IntentCompat.getSerializableExtra(data, "CAFEINFOMODEL", CafeDataModel.class);
                        if (serializableExtraCompat != null) {
                            activity.getViewModel().onUpdateFavorite(serializableExtraCompat.isFavorite());
                        }
                    }
                }
                return;
            }
            case 26: {
                CreateGuideFragment fragment = (CreateGuideFragment) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                MainTab tab = MainTab.MY_CAFE;
                // Only an OK result acts. It marks the host activity's result with MY_CAFE under
                // "EXTRA_MOVE_TO_TAB" and then finishes. With no host activity the result extra is
                // skipped but finishActivity2 still runs, and any other result code leaves the
                // screen as it is.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        Intent intent = new Intent();
                        intent.putExtra("EXTRA_MOVE_TO_TAB", tab);
                        activity.setResult(Activity.RESULT_OK, intent);
                    }
                    fragment.finishActivity2();
                }
                return;
            }
            case 27: {
                DaumLoginMailCreationActivity activity = (DaumLoginMailCreationActivity) this.target;
                // Kinds 27 and 28 hand the picker result to the web chrome client's file-chooser
                // listener. When no listener is set, the result is ignored.
                FileChooserResultListener fileChooserHandler = activity.webChromeClient;
                if (fileChooserHandler != null) {
                    fileChooserHandler.onFileChooserResult((ActivityResult) obj);
                }
                return;
            }
            case 28: {
                DaumLoginWebviewActivity activity = (DaumLoginWebviewActivity) this.target;
                FileChooserResultListener fileChooserHandler = activity.getWebChromeClient$cafe();
                if (fileChooserHandler != null) {
                    fileChooserHandler.onFileChooserResult((ActivityResult) obj);
                }
                return;
            }
            default:
                throw new IllegalStateException("kind " + this.kind + ": needs DaumLoginWithDrawActivity.fileChooserHandler, which the built DaumLoginWithDrawActivity does not have (its WithDrawChromeClient holds no file chooser)");
        }
    }

    @Override
    public void onClickButton(TabBarButton.Type type, View view) {
        switch (this.kind) {
            case 2:
                // A check still in flight blocks starting another; a termination asks first.
                throw new IllegalStateException("kind 2: needs ApplyListFragment's applyCheckDisposable, board, isLevelBoard and applyRepository, which the built ApplyListFragment (an older generation) does not have");
            default: {
                // Relays the tab button click, with the same type and view, to the container's own
                // tabBarListener. A null listener means the click does nothing.
                SubTabBarContainer this$0 = (SubTabBarContainer) this.target;
                OnClickTabBarButtonListener tabBarButtonListener = this$0.tabBarListener;
                if (tabBarButtonListener != null) {
                    tabBarButtonListener.onClickButton(type, view);
                }
                return;
            }
        }
    }

    @Override
    public void onClickTitle(View view) {
        switch (this.kind) {
            case 11: {
                CafeHomeFragment this$0 = (CafeHomeFragment) this.target;
                // Passing isCollapsed() to setExpand toggles the header: a collapsed header (true)
                // is expanded, and an expanded one (false) is collapsed.
                CafeHomeDelegate tabContentView = this$0.cafeHomeDelegate;
                CafeHomeDelegate tabContentView2 = this$0.cafeHomeDelegate;
                tabContentView.setExpand(tabContentView2.isCollapsed());
                return;
            }
            default: {
                ChatRoomNavigationBarController controller = (ChatRoomNavigationBarController) this.target;
                // The chat info is read fresh on each title click, and the profile opens only when
                // isReportUnavailable returns false for it.
                ChatInfo chatInfo = controller.chatRoomManager.getChatInfo();
                if (!controller.isReportUnavailable(chatInfo)) {
                    ChatNavigator.goToTargetProfile(controller.activity, chatInfo);
                }
                return;
            }
        }
    }

    public void onFulfilled(Object oldBounds, Object newBounds) {
        throw new IllegalStateException("kind " + this.kind + ": needs the naver gfp SDK's internal BaseSlotsView (its a) and ViewObserverEntry, which the sources lack");
    }

    @Override
    public void onLoginClick() {
        // The writer view's context is cast to BaseActivity, so the view must be hosted in such an
        // activity. Login starts with both extra arguments null.
        View view = (CommentWriterView) this.target;
        LoginFacade.INSTANCE.startLoginActivity((BaseActivity) view.getContext(), null, null);
    }

    @Override
    public void onRefresh() {
        switch (this.kind) {
            case 3:
                throw new IllegalStateException("kind 3: needs ArticleListFragment.presenter (the presenter-based article list), which the built ArticleListFragment does not have");
            case 6: {
                // Kind 6 turns the spinner on itself, then raises a banner-ad refresh event on the
                // home view model, and then reloads the article data.
                BestArticleFragment this$0 = (BestArticleFragment) this.target;
                FragmentBestArticleBinding fragmentBestArticleBinding = this$0.binding;
                fragmentBestArticleBinding.fragmentBestArticleLayoutRefreshList.setRefreshing(true);
                this$0.getHomeViewModel$cafe().setEvent(CafeHomeEventType.RefreshBannerAd);
                this$0.getArticleViewModel().reloadData();
                return;
            }
            // Kind 9 invokes the adapter's stored no-argument listener function.
            case 9:
                ((ArticlePagerAdapter) this.target).listener.invoke();
                return;
            default:
                // The board list is requested only once a cafe name is set.
                throw new IllegalStateException("kind " + this.kind + ": needs CafeMenuLayout's older listener DrawerController (onRequestGetBoardList), which exists nowhere");
        }
    }

    /**
     * Passes the signal straight to the wrapped listener, whatever the kind.
     */
    public void onSharedElementsReady() {
        ((SharedElementCallback.OnSharedElementsReadyListener) this.target).onSharedElementsReady();
    }

    @Override
    public void onTouchUp(MotionEvent motionEvent) {
        WebViewHost this$0 = (WebViewHost) this.target;
        // Only when enablePager is false does releasing a touch call lockScrollPager(false); with
        // enablePager true nothing happens.
        if (!this$0.enablePager) {
            this$0.actionHandler.lockScrollPager(false);
        }
    }

    @Override
    public void success(int i, CommentInputData inputData, boolean z) {
        // The article is refreshed with the write result first, and only then is the comment
        // writer hidden.
        CafeArticleViewFragment this$0 = (CafeArticleViewFragment) this.target;
        this$0.getArticlePresenter().refreshAfterWriteSuccess(i, inputData, z);
        this$0.setCommentWriterVisible(false);
    }

    @Override
    public boolean test(Object obj) {
        // Kinds 18 and 19 unbox the function's result, so the function must return a non-null
        // Boolean. Every other kind expects a java.util.function.Predicate and an element that is
        // a ClipData.Item.
        switch (this.kind) {
            case 18: {
                Function1 commentFilter = (Function1) this.target;
                return (Boolean) commentFilter.invoke(obj);
            }
            case 19: {
                Function1 commentSelector = (Function1) this.target;
                return (Boolean) commentSelector.invoke(obj);
            }
            default:
                return ((Predicate) this.target).test((ClipData.Item) obj);
        }
    }

    @Override
    public Object then(Task task) throws Exception {
        switch (this.kind) {
            // Kind 24 runs the runnable whatever the task's outcome, then returns a finished task
            // with a null result.
            case 24:
                ((Runnable) this.target).run();
                return Tasks.forResult(null);
            default: {
                SuccessContinuation continuation = (SuccessContinuation) this.target;
                // A successful task passes its result to the continuation. A failed task yields a
                // failed task with the same exception. An unsuccessful task with no exception,
                // such as a canceled one, yields a canceled task.
                return task.isSuccessful() ? continuation.then(task.getResult())
                        : task.getException() != null ? Tasks.forException(task.getException()) : Tasks.forCanceled();
            }
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
