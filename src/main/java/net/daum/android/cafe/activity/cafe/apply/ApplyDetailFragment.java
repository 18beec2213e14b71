/*
 * Shows one application on an apply board and lets it be deleted. onCreate marks a load as
 * pending. onCreateView inflates the layout once, keeps it in rootView, then finds the child views
 * and wires the navigation, tab bar, error and header listeners. onActivityCreated reads the
 * activity-wide CafeActivityViewModel and ArticleArguments, fills the latter from the fragment
 * arguments, sets the title and runs loadDetail if a load is pending. loadDetail and deleteApply
 * both build their requests from the cafe's group code plus the board and article ids held in
 * those view models, so both rely on onActivityCreated having run first.
 */
package net.daum.android.cafe.activity.cafe.apply;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import net.daum.android.cafe.activity.cafe.CafeActivityViewModel;
import net.daum.android.cafe.activity.cafe.CafeNavigationEvent;
import net.daum.android.cafe.activity.cafe.apply.event.ApplyEventBus;
import net.daum.android.cafe.external.tiara.Layer;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;
import net.daum.android.cafe.model.image.ImageItem;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;

import unnamed.DetailClickListener;
import unnamed.DetailErrorButtonListener;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import net.daum.android.cafe.dao.base.ApiUrl;
import net.daum.android.cafe.external.retrofit.Validator;
import unnamed.SwitchLambda;
import net.daum.android.cafe.R;
import unnamed.DetailNavigationListener;
import unnamed.GalleryPhotoEventListener;
import unnamed.CafeTiaraLogger;
import unnamed.ApplyDetailFragmentBase;
import net.daum.android.cafe.dao.ApplyBoardApi;
import unnamed.CafeApiProvider;
import net.daum.android.cafe.util.ToastUtil;
import unnamed.ArticleArguments;
import unnamed.DetailSubscriber;

public class ApplyDetailFragment
        extends ApplyDetailFragmentBase
        implements GalleryPhotoEventListener {
    public static final String TAG = "ApplyDetailFragment";

    public ApplyEventBus applyEventBus;

    public View wrapView;
    public ApplyDetailHeadView headView;
    public ApplyQuestionForm questionForm;
    public ErrorLayout errorLayout;
    public CafeLayout cafeLayout;
    public View progressView;
    public CafeActivityViewModel cafeViewModel;
    public ArticleArguments detailViewModel;

    /**
     * Picks Section.level instead of Section.apply when an image tap is logged.
     */
    public boolean levelUp = false;
    /**
     * Set in onCreate and cleared by loadDetail, so a later onActivityCreated for the same
     * fragment instance does not request the detail again.
     */
    public boolean needsLoad = false;
    public String title;
    public ApplyBoardApi applyBoardApi;
    /**
     * The running detail request; loadDetail uses it to ignore overlapping calls and onDestroyView
     * uses it to cancel.
     */
    public Disposable detailDisposable;
    public final DetailNavigationListener navigationListener = new DetailNavigationListener(this);
    /**
     * Kept across view recreations so the same inflated tree is handed back instead of a new one.
     */
    public View rootView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        cafeViewModel = new ViewModelProvider(requireActivity()).get(CafeActivityViewModel.class);
        detailViewModel = new ViewModelProvider(requireActivity()).get(ArticleArguments.class);
        // The arguments must be copied into the view model before the title is read and before
        // loadDetail builds its path from the ids.
        detailViewModel.update(getArguments());
        cafeLayout.setNavigationBarTitle(detailViewModel.getTitle());

        if(needsLoad) {
            loadDetail();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        needsLoad = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only on the first call; later calls reuse the stored tree and just look up and
        // rebind its children below.
        if(this.rootView == null) {
            this.rootView = super.onCreateView(inflater, container, savedInstanceState);
            this.rootView = inflater.inflate(R.layout.fragment_apply_detail, container, false);
        }

        cafeLayout = this.rootView.findViewById(R.id.cafe_layout);
        wrapView = this.rootView.findViewById(R.id.fragment_apply_detail_wrap);
        headView = this.rootView.findViewById(R.id.fragment_apply_detail_profile_wrap);
        questionForm = this.rootView.findViewById(R.id.fragment_apply_write_modify_form);
        questionForm.setGalleryPhotoEventListener(this);
        progressView = this.rootView.findViewById(R.id.fragment_apply_detail_progress_layout);

        cafeLayout.setOnClickNavigationBarMenuListener(navigationListener);
        cafeLayout.setOnClickTabBarButtonListener(new DetailClickListener(this));

        errorLayout = this.rootView.findViewById(R.id.fragment_apply_detail_error_layout);
        errorLayout.setOnButtonClickListener(new DetailErrorButtonListener(this));

        headView.setListener(new DetailClickListener(this));

        // Starting state is content shown with progress and error hidden; the request handlers
        // change it from here.
        progressView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        wrapView.setVisibility(View.VISIBLE);
        errorLayout.hide();
        cafeLayout.showTabBar();

        // Collects applyEventBus events for as long as this fragment's lifecycle allows, passing
        // each to a SwitchLambda bound to this fragment.
        ApplyEventBus.launchWithLifecycle(applyEventBus, this, (kotlin.jvm.functions.Function1) new SwitchLambda(this, 13));
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancels a request still in flight so its handlers do not run against a destroyed view.
        if (detailDisposable != null && !detailDisposable.isDisposed()) {
            detailDisposable.dispose();
        }
    }

    @Override
    public void onGalleryPhotoEvent(String photoUrl, int selectPosition) {
        CafeTiaraLogger.click(levelUp ? Section.level : Section.apply, Page.article_view, Layer.image_2);
        // Only the tapped photo goes into the list, and selectPosition is passed to the viewer
        // unchanged.
        ArrayList<ImageItem> uris = new ArrayList<>();
        uris.add(new ImageItem(photoUrl));
        cafeViewModel.cafeGoAction(new CafeNavigationEvent.OpenImageViewer(uris, selectPosition));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Deletes this application on the server; once done the screen goes back, a failure shows the
     * error toast.
     */
    public final void deleteApply() {
        // Each response goes through Validator.validate before the switch to the main thread. A
        // Throwable that is not an Exception is wrapped so the toast helper gets an Exception.
        CafeApiProvider.getApplyBoardApi()
                .deleteApply(cafeViewModel.getGrpCode(), detailViewModel.getFldId(), detailViewModel.getArticleId())
                .map(Validator::validate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> requireActivity().getOnBackPressedDispatcher().onBackPressed(),
                        error -> ToastUtil.showErrorToast(getContext(), error instanceof Exception ? (Exception) error : new Exception(error)));
    }

    /**
     * Requests this application's detail once and shows the progress view while it runs; success
     * and failure go to two DetailSubscriber handlers told apart by their second argument.
     */
    public final void loadDetail() {
        applyBoardApi = CafeApiProvider.getApplyBoardApi();

        // A request still running makes this call a no-op, so repeated triggers don't stack
        // requests.
        if (detailDisposable != null && !detailDisposable.isDisposed()) {
            return;
        }

        progressView.setVisibility(View.VISIBLE);
        // With group code "abc", board id "F1" and article id 5, the path is
        // "v1/apply/article/abc/F1/5" before makeSecureUrl.
        detailDisposable = applyBoardApi.getApplyDetail(ApiUrl.makeSecureUrl("v1/apply/article/" + cafeViewModel.getGrpCode() + "/" + detailViewModel.getFldId() + "/" + detailViewModel.getArticleId()))
                .map(Validator::validate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DetailSubscriber(this, 1),
                        new DetailSubscriber(this, 2));
        // Cleared as soon as the request is subscribed, not when it finishes.
        needsLoad = false;
    }

}
