package unnamed;

import android.app.Activity;
import android.app.SharedElementCallback;
import android.content.ClipData;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.tasks.Task;
import com.google.firebase.encoders.EncodingException;
import com.naver.ads.network.BaseCaller;
import com.naver.gfpsdk.internal.mediation.nda.slots.BaseSlotsView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.function.Predicate;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import net.daum.android.cafe.activity.articleview.article.common.CafeArticleViewFragment;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.apply.ApplyListFragment;
import net.daum.android.cafe.activity.cafe.articlelist.ArticleListFragment;
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeEventType;
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeFragment;
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeViewModel;
import net.daum.android.cafe.activity.cafe.home.tabs.best.BestArticleFragment;
import net.daum.android.cafe.activity.cafe.menu.view.CafeMenuLayout;
import net.daum.android.cafe.activity.chat.controller.ChatRoomNavigationBarController;
import net.daum.android.cafe.external.tiara.Layer;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.CafeDataModel;
import net.daum.android.cafe.model.chat.ChatInfo;
import net.daum.android.cafe.model.commentwrite.CommentInputData;
import net.daum.android.cafe.v5.presentation.screen.home.create.CreateGuideFragment;
import net.daum.android.cafe.widget.cafelayout.tabbar.SubTabBarContainer;
import net.daum.android.cafe.widget.cafelayout.tabbar.TabBarButton;
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab;
import net.daum.android.cafe.widget.commentwriter.CommentWriterView;
import net.daum.android.cafe.widget.webview.CafeWebContentView;
import net.daum.mf.login.ui.DaumLoginMailCreationActivity;
import net.daum.mf.login.ui.DaumLoginWebviewActivity;
import net.daum.mf.login.ui.DaumLoginWithDrawActivity;

import org.json.JSONException;

/**
 * One object serves many callback interfaces. Methods that switch on kind cast target to the type
 * that branch expects, so a kind paired with a target of another type fails with
 * ClassCastException.
 */
public final class SwitchingListener implements RefreshListener, ActivityResultListener, TabBarButtonListener, NativeComponentListener, TaskContinuation, ObjectConstructor, WriteSuccessListener, TouchUpListener, TitleClickListener, ChildScrollChecker, Transformer, LoginClickListener, Predicate2, RefreshListener2, ObjectPredicate2, ReadyCallback, FulfilledListener {
    public final int kind;
    public final Object target;

    @Override
    public Object then(Request it) {
        return BaseCaller.a((BaseCaller) this.target, it);
    }

    /**
     * kind and target are fixed here; each creator must pair a kind code with a target of the
     * matching type.
     */
    public SwitchingListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Posts one gzip-compressed JSON batch and maps the outcome to a BackendResponse. A host that
     * can't be reached becomes 500, a failed write becomes 400, and any other throwable is
     * rethrown unchecked.
     */
    @Override
    public Object apply(Object obj) {
        try {
            CctBackend cctBackend = (CctBackend) this.target;
            BackendRequest backendRequest = (BackendRequest) obj;
            Logger.i("CctTransportBackend", "Making request to: %s", backendRequest.url);
            HttpURLConnection httpURLConnection = (HttpURLConnection) backendRequest.url.openConnection();
            // Connecting may take up to 30 s and reading up to 130 s.
            httpURLConnection.setConnectTimeout(30000);
            httpURLConnection.setReadTimeout(130000);
            httpURLConnection.setDoOutput(true);
            // Redirects are not followed here. A 301, 302 or 307 comes back with its Location so
            // the caller can retry at that URL.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
            httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
            // The API key header is sent only when a key is present.
            String str = backendRequest.apiKey;
            if (str != null) {
                httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
            }
            // Closing the gzip stream at the end of this block writes its trailer, so the body is
            // complete before the response code is requested.
            try (OutputStream outputStream = httpURLConnection.getOutputStream();
                 GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                ObjectEncoder objectEncoder = cctBackend.encoder;
                BatchedLogRequest batchedLogRequest = backendRequest.batch;
                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                ((JsonEncoder) objectEncoder).encode(batchedLogRequest, bufferedWriter);
            } catch (ConnectException | UnknownHostException e) {
                // A host that can't be reached or resolved is reported as status 500 instead of
                // being thrown.
                Logger.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                return new BackendResponse(500, null, 0L);
            } catch (EncodingException | IOException e) {
                // IOException here also covers I/O failures while writing, not only encoding
                // errors, and all of them report 400.
                Logger.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                return new BackendResponse(400, null, 0L);
            }
            int responseCode = httpURLConnection.getResponseCode();
            Logger.i("CctTransportBackend", "Status Code: %d", responseCode);
            Logger.d("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
            Logger.d("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
            // Only a 200 body is parsed. Any other non-redirect code returns with a wait time of
            // 0.
            if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                if (responseCode != 200) {
                    return new BackendResponse(responseCode, null, 0L);
                }
                // The body is gunzipped only when the response declares Content-Encoding gzip;
                // otherwise the raw stream is parsed.
                try (InputStream inputStream = httpURLConnection.getInputStream();
                     InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                    long nextRequestWaitMillis = ResponseParser.fromJson(new BufferedReader(new InputStreamReader(gZIPInputStream))).getNextRequestWaitMillis();
                    return new BackendResponse(responseCode, null, nextRequestWaitMillis);
                }
            }
            // A redirect with no Location header gives new URL(null), whose MalformedURLException
            // is rethrown by the outer catch.
            String headerField = httpURLConnection.getHeaderField("Location");
            return new BackendResponse(responseCode, new URL(headerField), 0L);
        } catch (Throwable th) {
            // sneakyThrow lets checked exceptions such as IOException leave a method that doesn't
            // declare them.
            throw sneakyThrow(th);
        }
    }

    /**
     * Pull-to-refresh may start only when the web view sits at the very top; any scroll offset
     * above 0 means the child can still scroll up.
     */
    @Override
    public boolean canChildScrollUp(PullToRefreshLayout layout, View view) {
        CafeWebContentView this$0 = (CafeWebContentView) this.target;
        return this$0.getWebView().getScrollY() > 0;
    }

    /**
     * Kind 20 calls the no-arg constructor in target. Any other kind allocates the class in target
     * through UnsafeAllocator.
     */
    @Override
    public Object construct() {
        switch (this.kind) {
            case 20:
                Constructor constructor = (Constructor) this.target;
                Object obj = null;
                try {
                    // A null argument array means no arguments, so the constructor must take none.
                    obj = constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.constructorToString(constructor) + "' with no args", e);
                } catch (InvocationTargetException e2) {
                    // The constructor's own exception is logged via getCause(), not the reflective
                    // wrapper. If this call returns, construct yields null.
                    ErrorLogger2.error("Failed to invoke constructor '" + ReflectionUtils.constructorToString(constructor) + "' with no args", e2.getCause());
                } catch (IllegalAccessException e3) {
                    throw ReflectionUtils.createExceptionForUnexpectedIllegalAccess(e3);
                }
                return obj;
            default:
                Class cls = (Class) this.target;
                try {
                    return UnsafeAllocator.INSTANCE.newInstance(cls);
                } catch (Exception e4) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e4);
                }
        }
    }

    /**
     * Runs once the deferred native component is available, and stores it in the holder's
     * nativeComponent.
     */
    @Override
    public void handle(Deferred it) {
        NativeComponentHolder this$0 = (NativeComponentHolder) this.target;
        CrashlyticsLogger.getLogger().d("Crashlytics native component now available.");
        this$0.nativeComponent.set((NativeComponent) it.get());
    }

    /**
     * Kind 1 forwards any result unchanged. Kinds 7 and 26 act only on RESULT_OK. Kinds 27, 28 and
     * any other kind hand the result to the activity's file chooser handler.
     */
    @Override
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            case 1:
                ((ResultHandler) ((ValueHolder) this.target).getValue()).invoke(obj);
                return;
            case 7: {
                CafeActivity activity = (CafeActivity) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK. A canceled result leaves the favourite state
                // unchanged, as does missing data or a missing extra.
                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        CafeDataModel serializableExtraCompat = IntentUtils.getSerializableExtraCompat(data, "CAFEINFOMODEL", CafeDataModel.class);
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
                // On OK the parent activity gets RESULT_OK with MY_CAFE as the tab to move to, and
                // the fragment then closes. Without an activity, only close runs.
                if (activityResult.getResultCode() == -1) {
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        Intent intent = new Intent();
                        intent.putExtra("EXTRA_MOVE_TO_TAB", tab);
                        activity.setResult(-1, intent);
                    }
                    fragment.close();
                }
                return;
            }
            case 27: {
                DaumLoginMailCreationActivity activity = (DaumLoginMailCreationActivity) this.target;
                FileChooserHandler fileChooserHandler = activity.fileChooserHandler;
                // A null handler drops the result.
                if (fileChooserHandler != null) {
                    fileChooserHandler.onFileChooserResult((ActivityResult) obj);
                }
                return;
            }
            case 28: {
                DaumLoginWebviewActivity activity = (DaumLoginWebviewActivity) this.target;
                FileChooserHandler fileChooserHandler = activity.fileChooserHandler;
                if (fileChooserHandler != null) {
                    fileChooserHandler.onFileChooserResult((ActivityResult) obj);
                }
                return;
            }
            default: {
                DaumLoginWithDrawActivity activity = (DaumLoginWithDrawActivity) this.target;
                FileChooserHandler fileChooserHandler = activity.fileChooserHandler;
                if (fileChooserHandler != null) {
                    fileChooserHandler.onFileChooserResult((ActivityResult) obj);
                }
                return;
            }
        }
    }

    /**
     * Kind 2 handles the apply board buttons. Any other kind forwards the click to the container's
     * buttonListener, if one is set.
     */
    @Override
    public void onClickButton(TabBarButton.Type type, View view) {
        switch (this.kind) {
            case 2: {
                ApplyListFragment fragment = (ApplyListFragment) this.target;
                switch (type) {
                    case APPLY_START: {
                        SubscriptionHandle applyCheckDisposable = fragment.applyCheckDisposable;
                        // A check that is still in flight blocks starting another, so repeated
                        // taps don't issue duplicate requests.
                        if (applyCheckDisposable != null && !applyCheckDisposable.isDisposed()) {
                            break;
                        }
                        // Results are observed on the main thread because both callbacks act on
                        // the fragment.
                        fragment.applyCheckDisposable = fragment.applyRepository.checkApplyInProgress(fragment.getGrpCode(), fragment.board.getFldId())
                                .map(new SwitchingMapper(3)).observeOn(UiSchedulers.mainThread())
                                .subscribe(new ApplyListCallback(fragment, 4), new ApplyListCallback(fragment, 5));
                        break;
                    }
                    case APPLY_TERMINATED:
                        // The click is logged under Section.level for level boards and
                        // Section.apply otherwise, before the dialog opens.
                        TiaraTracker.click(fragment.isLevelBoard ? Section.level : Section.apply, Page.article_list, Layer.end_btn);
                        // Termination runs only from the positive button; the dialog can also be
                        // cancelled.
                        new CafeDialog.Builder(fragment.getContext()).setTitle(AppStrings.ApplyBoard_dialog_terminate_title)
                                .setNegativeButton(AppStrings.cancel, new SwitchingClickListener(2))
                                .setPositiveButton(AppStrings.ApplyBoard_dialog_btn_terminate, new ApplyListClickListener(fragment, 0))
                                .setCancelable(true).show();
                        break;
                    default:
                        break;
                }
                return;
            }
            default: {
                SubTabBarContainer this$0 = (SubTabBarContainer) this.target;
                TabBarButtonListener tabBarButtonListener = this$0.buttonListener;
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
                TabContentView tabContentView = this$0.cafeHomeDelegate;
                TabContentView tabContentView2 = this$0.cafeHomeDelegate;
                // Expands a collapsed view and collapses an expanded one.
                tabContentView.setExpand(tabContentView2.isCollapsed());
                return;
            }
            default: {
                ChatRoomNavigationBarController controller = (ChatRoomNavigationBarController) this.target;
                ChatInfo chatInfo = controller.chatRoom.getChatInfo();
                // The profile opens only when it is available for this chat.
                if (!controller.isProfileUnavailable(chatInfo)) {
                    ChatNavigator.goToTargetProfile(controller.context, chatInfo);
                }
                return;
            }
        }
    }

    @Override
    public void onFulfilled(Marker4 oldBounds, Marker4 newBounds) {
        BaseSlotsView.a((ArrayList) this.target, (ViewObserverEntry) oldBounds, (ViewObserverEntry) newBounds);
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
                ((ArticleListFragment) this.target).presenter.onRequestRefresh();
                return;
            case 6: {
                BestArticleFragment this$0 = (BestArticleFragment) this.target;
                FragmentBestArticleBinding fragmentBestArticleBinding = this$0.binding;
                // The spinner shows at once, then the banner ad is refreshed and the articles
                // reload.
                fragmentBestArticleBinding.fragmentBestArticleLayoutRefreshList.setRefreshing(true);
                ((CafeHomeViewModel) this$0.homeViewModel.getValue()).setEvent(CafeHomeEventType.RefreshBannerAd);
                this$0.getArticleViewModel().reloadData();
                return;
            }
            case 9:
                ((ArticlePagerAdapter) this.target).listener.invoke();
                return;
            default: {
                CafeMenuLayout this$02 = (CafeMenuLayout) this.target;
                // The board list is requested only once a cafe name is set, so a refresh with an
                // empty name does nothing. The listener must be a DrawerController.
                if (this$02.cafeName.length() > 0) {
                    DrawerCallbackHolder drawerCallbackHolder = this$02.listener;
                    if (drawerCallbackHolder != null) {
                        String cafeName = this$02.cafeName;
                        ((DrawerController) drawerCallbackHolder).onRequestGetBoardList(cafeName);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onSharedElementsReady() {
        ((SharedElementCallback.OnSharedElementsReadyListener) this.target).onSharedElementsReady();
    }

    @Override
    public void onTouchUp(MotionEvent motionEvent) {
        WebViewHost this$0 = (WebViewHost) this.target;
        // Releasing a touch calls lockScrollPager(false) only when enablePager is false.
        if (!this$0.enablePager) {
            this$0.pagerController.lockScrollPager(false);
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
            case 18: {
                CommentFilter commentFilter = (CommentFilter) this.target;
                return (Boolean) commentFilter.invoke(obj);
            }
            case 19: {
                CommentSelector commentSelector = (CommentSelector) this.target;
                return (Boolean) commentSelector.invoke(obj);
            }
            default:
                return ((Predicate) this.target).test((ClipData.Item) obj);
        }
    }

    @Override
    public Object then(Task task) throws InterruptedException, ExecutionException, JSONException {
        switch (this.kind) {
            // Kind 24 runs the Runnable whatever the task's outcome and returns a completed null
            // result.
            case 24:
                ((Runnable) this.target).run();
                return TaskResults.forResult(null);
            default: {
                TaskContinuation3 continuation = (TaskContinuation3) this.target;
                // Success passes the result on. A failure with an exception propagates that
                // exception, and a failure with none is reported as canceled.
                return task.isSuccessful() ? continuation.then(task.getResult())
                        : task.getException() != null ? TaskResults.forException(task.getException()) : TaskResults.forCanceled();
            }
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
