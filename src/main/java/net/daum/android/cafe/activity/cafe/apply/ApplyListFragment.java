/*
 * Shows an apply board's notice header and a paged list of its applications. From there the user
 * can open the notice images, open one application, or, as an admin, close the board. onCreateView
 * fills the shared ArticleArguments from the fragment arguments and gets CafeActivityViewModel.
 * onViewCreated finds the views, wires the listeners and the adapter, and requests the first page.
 * requestList builds each request from the group code, the board id and a cursor taken from the
 * last loaded item, and keeps the Disposable so overlapping requests are dropped. The view setup,
 * a matching ApplyListUpdate action and a successful stopApply each set pageNumber back to 1
 * before requesting.
 */
package net.daum.android.cafe.activity.cafe.apply;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import net.daum.android.cafe.activity.cafe.CafeActivityViewModel;
import net.daum.android.cafe.activity.cafe.CafeNavigationEvent;
import net.daum.android.cafe.db.RecentBoardRepository;
import net.daum.android.cafe.model.CafeDataModel;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.external.tiara.Layer;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;
import net.daum.android.cafe.activity.cafe.apply.model.ApplyHistory;
import net.daum.android.cafe.model.apply.ApplyImage;
import net.daum.android.cafe.model.image.ImageItem;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.widget.progressdialog.ProgressLayout;

import io.reactivex.disposables.Disposable;
import net.daum.android.cafe.R;
import unnamed.GalleryPhotoEventListener;
import unnamed.ListTabBarListener;
import unnamed.ArticleArguments;
import unnamed.ApplyActionEvent;
import unnamed.CafeTiaraLogger;
import unnamed.HiltApplyListBaseFragment;
import unnamed.ListNavigationListener;
import unnamed.ListSubscriber;
import unnamed.ApplyListClickListener;
import unnamed.ApplyListLoader;
import net.daum.android.cafe.dao.base.ApiUrl;
import net.daum.android.cafe.external.retrofit.Validator;
import unnamed.ApplyHistorySelectListener;
import net.daum.android.cafe.dao.ApplyBoardApi;
import unnamed.CafeApiProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ApplyListFragment extends HiltApplyListBaseFragment implements GalleryPhotoEventListener, ApplyHistorySelectListener {
    public final static String TAG = "ApplyListFragment";
    /**
     * Sent with each list request as the number of applications to return.
     */
    public final static int PAGE_LIMIT = 20;
    public TextView emptyView;
    public View wrapView;
    public View rootView;
    public ProgressLayout progressView;
    public CafeLayout cafeLayout;
    public ErrorLayout errorLayout;
    public ApplyListHeadView headView;
    public ArticleArguments detailViewModel;
    public CafeActivityViewModel cafeViewModel;

    public RecyclerView recyclerView;
    public ApplyListAdapter adapter;
    public boolean levelUp = false;
    /**
     * Static, so one value is shared by every instance; onCreate clears it.
     */
    public static boolean wasLoaded = false;
    /**
     * True from onCreate until the first requestList that runs while the error layout is hidden;
     * that call shows the progress view, hides the tab bar and opens the notice.
     */
    public boolean firstLoad = false;
    /**
     * Fetched when the fragment is constructed and used for both the list and stopApply requests.
     */
    public final ApplyBoardApi applyBoardApi = CafeApiProvider.getApplyBoardApi();
    public Disposable listDisposable;
    public final RecentBoardRepository recentBoardRepository = new RecentBoardRepository();
    /**
     * 1 means the first page; above 1, requestList sends a cursor taken from the adapter's last
     * item.
     */
    public int pageNumber = 1;
    public final ListNavigationListener navigationListener = new ListNavigationListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wasLoaded = false;
        firstLoad = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Filled here so the board id and title are ready before onViewCreated wires listeners and
        // requests the list.
        detailViewModel = new ViewModelProvider(requireActivity()).get(ArticleArguments.class);
        detailViewModel.update(getArguments());
        cafeViewModel = new ViewModelProvider(requireActivity()).get(CafeActivityViewModel.class);

        this.rootView = inflater.inflate(R.layout.fragment_apply_list, container, false);
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancels a list request still running when the view goes away.
        if (!listDisposable.isDisposed()) {
            listDisposable.dispose();
        }
    }

    @Override
    public void onGalleryPhotoEvent(String photoUrl, int selectPosition) {
        // 해당 게시판에 대한 사진을 모아서 보여주도록 한다.
        ArrayList<ImageItem> uris = new ArrayList<>();

        // selectPosition is passed unchanged as an index into this list, so it has to follow the
        // gallery's image order.
        for (ApplyImage applyImage : headView.getImages()) {
            uris.add(new ImageItem(applyImage.getUrl()));
        }

        CafeTiaraLogger.click(levelUp ? Section.level : Section.apply, Page.article_list, Layer.image_3);
        cafeViewModel.cafeGoAction(new CafeNavigationEvent.OpenImageViewer(uris, selectPosition));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSelectAnswer(ApplyHistory history) {
        CafeTiaraLogger.click(levelUp ? Section.level : Section.apply, Page.article_list, Layer.article_title_3);
        // Opens the detail screen with this board's id and title and the chosen application's
        // article id.
        cafeViewModel.cafeGoAction(new CafeNavigationEvent.GoApplyDetail(
                        detailViewModel.getFldId(),
                        detailViewModel.getTitle(),
                        history.getArticleId()
                )
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        headView = rootView.findViewById(R.id.fragment_apply_list_header_view);
        headView.setGalleryPhotoEventListener(this);

        recyclerView = rootView.findViewById(R.id.fragment_apply_list_recylerview);
        emptyView = rootView.findViewById(R.id.fragment_apply_list_is_empty);
        progressView = rootView.findViewById(R.id.fragment_apply_list_progress_layout);
        cafeLayout = rootView.findViewById(R.id.cafe_layout);
        cafeLayout.setOnClickNavigationBarMenuListener(navigationListener);
        emptyView.setVisibility(View.GONE);
        cafeLayout.setOnClickTabBarButtonListener(new ListTabBarListener(this, 2));
        // A new or changed application of this board (ApplyListUpdate with its FLDID) reloads the list from its first page.
        detailViewModel.action.observe(getViewLifecycleOwner(), event -> {
            ApplyActionEvent action = (ApplyActionEvent) event;
            if (action.getType() == ApplyEventType.ApplyListUpdate
                    && Objects.equals(action.getBundle().getString("FLDID"), detailViewModel.getFldId())) {
                pageNumber = 1;
                requestList();
            }
        });
        wrapView = rootView.findViewById(R.id.fragment_apply_list_wrap);
        errorLayout = rootView.findViewById(R.id.fragment_apply_list_error_layout);
        errorLayout.setOnButtonClickListener(new ApplyListClickListener(this));

        // Puts the content layout in front before the first request, clearing any error state.
        showContent();

        progressView.setVisibility(View.GONE);
        adapter = new ApplyListAdapter(getContext(), this);
        // The adapter's load-more hook is an ApplyListLoader bound to this fragment.
        adapter.setMoreListener(new ApplyListLoader(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(rootView.getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The first request after view creation always starts from page one, whatever page was
        // reached before.
        pageNumber = 1;
        requestList();
    }

    /**
     * Throws NullPointerException when the cafe view model has no group code yet, instead of
     * building a path with "null" in it.
     */
    public final String requireGrpCode() {
        return Objects.requireNonNull(cafeViewModel.getGrpCode());
    }

    public final void showContent() {
        wrapView.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        // The bar title is blank while content shows; showError puts the board title back.
        cafeLayout.setNavigationBarTitle("");
        errorLayout.hide();
        cafeLayout.showTabBar();
    }

    public final void requestList() {
        // A request still in flight makes this a no-op, including the resets from actions and
        // stopApply.
        if (listDisposable != null && !listDisposable.isDisposed()) {
            return;
        }

        if (firstLoad && errorLayout.getVisibility() != View.VISIBLE) {
            progressView.setVisibility(View.VISIBLE);
            cafeLayout.hideTabBar();
            firstLoad = false;
            headView.open();
        }

        // 0 is sent for the first page.
        int articleId = 0;

        // Later pages continue after the last loaded article.
        if (pageNumber > 1) {
            // With fewer than two loaded items the cursor is -1. With 20 items loaded, the article
            // id at index 19 is sent.
            if (adapter.histories == null || adapter.histories.size() < 2) {
                articleId = -1;
            } else {
                int lastIndex = adapter.histories.size() - 1;
                ApplyHistory lastItem = adapter.histories.get(lastIndex);
                articleId = lastItem.getArticleId();
            }
        }

        // Group code "abc" and board id "F1" give the path "v1/apply/articles/abc/F1" before
        // makeSecureUrl.
        String grpCode = requireGrpCode();
        String fldId = detailViewModel.getFldId();
        // The list's path follows the board's other apply paths (v1/apply/article/{grpcode}/{fldid}/...).
        listDisposable = applyBoardApi.getApplyList(ApiUrl.makeSecureUrl("v1/apply/articles/" + grpCode + "/" + fldId), articleId, PAGE_LIMIT)
                .map(Validator::validate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListSubscriber(this, 2),
                        new ListSubscriber(this, 3));
    }

    /**
     * Whether the member is the cafe's admin (its bar closes the board instead of applying); false until the cafe is
     * loaded.
     */
    public final boolean isAdmin() {
        // Reads the current cafe-info state; data that is not loaded yet counts as not admin.
        CafeDataModel cafe = cafeViewModel.getCafeInfoState().getValue().getData();
        return cafe != null && cafe.isAdmin();
    }

    /**
     * The admin's close button: the board takes no more applications; once done the list is loaded again (its bar
     * shows the board closed), a failure shows the error toast.
     */
    public final void stopApply() {
        applyBoardApi.stopApply(requireGrpCode(), detailViewModel.getFldId())
                .map(Validator::validate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            // Reloads from the first page so the list and its bar reflect the
                            // closed board.
                            pageNumber = 1;
                            requestList();
                        },
                        error -> ToastUtil.showErrorToast(getContext(), error instanceof Exception ? (Exception) error : new Exception(error)));
    }

    /**
     * Replaces the content with the error layout of the given type, restores the board title in
     * the bar and hides the progress view and tab bar.
     */
    public final void showError(ErrorLayoutType type) {
        progressView.setVisibility(View.GONE);
        wrapView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        cafeLayout.setNavigationBarTitle(detailViewModel.getTitle());
        errorLayout.show(type);
        cafeLayout.hideTabBar();
    }

    /**
     * The error layout's back button: the screen goes back as the back key would.
     */
    public void goBack() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
