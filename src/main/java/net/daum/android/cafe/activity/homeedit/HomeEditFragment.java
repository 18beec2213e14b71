/*
 * Runs the home-screen edit screen. It reads the app home, start page, item size calculator and
 * background URL from its arguments, wires them into a DragLayout and builds a HomePresenter that
 * calls back through the HomeEditView methods. Touch and page events arrive on the EventBus and go
 * to the presenter. The presenter answers by showing dialogs, updating pages or starting the add,
 * edit or image-pick flows, which leave through the activity-scoped view model or an activity
 * result launcher, with results delivered to HomeEditCallback. onViewCreated must have run before
 * onActivityCreated, because the presenter setup uses dragLayout.
 */
package net.daum.android.cafe.activity.homeedit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import anim.ViewFader;
import bus.EventBus;
import bus.Subscribe;
import editbackground.BackgroundImageManager;
import editpresenter.HomePresenter;
import editutil.AnimationCallback;
import editview.HomeEditView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.chat.controller.DismissDialogListener;
import net.daum.android.cafe.activity.homeedit.eventbus.DownloadCallback;
import net.daum.android.cafe.activity.homeedit.eventbus.HomeEditEvents;
import net.daum.android.cafe.activity.homeedit.eventbus.HomePage;
import net.daum.android.cafe.activity.homeedit.interactor.HomeEditInteractorImpl;
import net.daum.android.cafe.activity.homeedit.view.DragLayout;
import net.daum.android.cafe.activity.homemain.AddItemEvent;
import net.daum.android.cafe.activity.homemain.EditItemEvent;
import net.daum.android.cafe.activity.homemain.HomeMainActivityViewModel;
import net.daum.android.cafe.activity.photo.PhotoUploader;
import net.daum.android.cafe.external.editor.KeditorServiceDomain;
import net.daum.android.cafe.external.tiara.Layer;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;
import net.daum.android.cafe.external.tiara.TiaraTracker;
import net.daum.android.cafe.model.apphome.AppHome;
import net.daum.android.cafe.model.apphome.AppHomeItem;
import net.daum.android.cafe.model.homeedit.ItemSizeCalculator;
import net.daum.android.cafe.uploader.UploadContentType;
import net.daum.android.cafe.util.DensityUtil;
import net.daum.android.cafe.util.StringUtils;
import net.daum.android.cafe.util.ToastUtils;
import net.daum.android.cafe.widget.AlertDialogBuilder;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.ToolbarClickListener;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public class HomeEditFragment extends CafeBaseFragment implements HomeEditView {

    public static final String TAG = "HomeEditFragment";

    /**
     * The order here is the order of labels in the background-image chooser built in
     * showAlertWithImage.
     */
    public final PickMethod[] pickMethods = {
            PickMethod.CHOICE_ALBUM, PickMethod.DEFAULT_IMAGE
    };

    public final ViewFader editAnimator = new ViewFader();
    public final NavigationBarMenuListener navigationBarMenuListener = new NavigationBarMenuListener(this);
    public final BackgroundClickListener backgroundClickListener = new BackgroundClickListener(this);
    /**
     * Registered in a field initializer because AndroidX requires registerForActivityResult to be
     * called before the fragment is created. Picker results go to HomeEditCallback.
     */
    public final ActivityResultLauncher<Intent> imagePickLauncher = registerForActivityResult(new StartActivityForResult(), new HomeEditCallback(this));
    /**
     * remove disables this callback so a back press cannot interrupt the exit animation.
     */
    public final BackPressedCallback backPressedCallback = new BackPressedCallback(this);

    /**
     * Obtained with the activity as owner, so the AddItemEvent and EditItemEvent posted here reach
     * the host activity's shared instance.
     */
    public HomeMainActivityViewModel homeMainViewModel;

    public HomePresenter presenter;
    /**
     * Created in onViewCreated. displayProgressDialog ignores calls made before then.
     */
    public ToolbarClickListener progressDialog;
    /**
     * Holds the dialog currently open. Each dialog-building method returns early while this one is
     * showing, so a repeated tap does not stack a second dialog.
     */
    public CafeDialog alertDialog;
    /**
     * The last item sent for editing, kept so editRetry can resend the same request.
     */
    public DownloadCallback pendingItemEvent;

    public CafeLayout cafeLayout;
    public DragLayout dragLayout;
    public View selectBackgroundView;

    /**
     * Set when remove starts, so a second remove call during the fade-out does nothing.
     */
    public boolean removing;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeMainViewModel = new ViewModelProvider(getActivity()).get(HomeMainActivityViewModel.class);
        // The listener is tied to this fragment's lifecycle, so "APP_HOME_ITEM" results are
        // delivered to HomeEditCallback only while the fragment is active.
        getParentFragmentManager().setFragmentResultListener("APP_HOME_ITEM", this, new HomeEditCallback(this));
        // Paired with the unregister call in onDestroy.
        EventBus.get().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        super.onCreateView(inflater, parent, savedInstanceState);
        return inflater.inflate(R.layout.fragment_home_edit, parent, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cafeLayout = view.findViewById(R.id.cafe_layout);
        cafeLayout.setOnClickNavigationBarMenuListener(navigationBarMenuListener);
        dragLayout = view.findViewById(R.id.fragment_home_edit_layout_drag);
        // Must run before the setters below: initLayout looks up the trash view and the pager that
        // setTopPadding and later calls use.
        dragLayout.initLayout();
        dragLayout.setNavigationBarController(cafeLayout);
        selectBackgroundView = view.findViewById(R.id.fragment_home_edit_view_select_background_image);
        selectBackgroundView.setOnClickListener(backgroundClickListener);
        progressDialog = new ToolbarClickListener(getContext());
        alertDialog = new CafeDialog(getContext());
        // The same status bar height pads the app bar and sizes the trash layout inside
        // DragLayout.
        int statusBarHeight = DensityUtil.getStatusBarHeight();
        cafeLayout.addAppbarTopPadding(statusBarHeight, true);
        dragLayout.setTopPadding(statusBarHeight);
        cafeLayout.overlayNavigationBar();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The keys must match those written by newInstance.
        Bundle arguments = getArguments();
        AppHome appHome = arguments.getParcelable("APP_HOME");
        int startEditPage = arguments.getInt("START_EDIT_PAGE", 0);
        dragLayout.setBackgroundImageUrl(arguments.getString("START_BG_URL"));
        // The adapter created by setItemSizeCalculator and the manager set on the next lines are
        // both used by DragLayout.updateViewpager, which updateView calls. They must be in place
        // before the presenter loads data.
        dragLayout.setItemSizeCalculator(arguments.getParcelable("ITEM_SIZE_CALCULATOR"));
        BackgroundImageManager backgroundImageManager = new BackgroundImageManager();
        dragLayout.setBackgroundImageManager(backgroundImageManager);
        // The presenter is built only once per fragment instance. Its interactor and dragLayout
        // share the same BackgroundImageManager instance.
        if (presenter == null)
            presenter = new HomePresenter(this, new HomeEditInteractorImpl(appHome, startEditPage, backgroundImageManager));
        presenter.loadAppHomeData();
        // With activate false, the navigation bar is shown and both views are passed to the fader
        // with false, the opposite of the remove path.
        changeEditMode(false, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Swiping is turned back on here because a DownloadCallback event turns it off before the
        // add or edit screen opens.
        dragLayout.enableSwipeViewPager(true);
        // firstOnResume comes from the base fragment, so the page view is tracked once per
        // fragment instance.
        if (isFirstOnResume()) {
            TiaraTracker.pageView(Section.top, Page.home_edit);
            firstOnResume = false;
        }
    }

    @Override
    public void onDestroy() {
        EventBus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    public final OnBackPressedCallback getBackPressedCallback() {
        return backPressedCallback;
    }

    @Override
    public void confirmApply() {
        if (alertDialog != null && alertDialog.isShowing()) {
            return;
        }
        // The confirm listener gets code 1 here and 0 in confirmRemove. The dismiss listeners get
        // 12 and 11.
        alertDialog = new AlertDialogBuilder(getContext()).setTitle(R.string.HomeEditFragment_apply_close_dialog).setPositiveButton(R.string.HomeEditFragment_btn_affected, new ConfirmDialogListener(this, 1)).setNegativeButton(R.string.HomeEditFragment_btn_edit, new DismissDialogListener(12)).show();
    }

    @Override
    public void confirmRemove() {
        if (alertDialog != null && alertDialog.isShowing()) {
            return;
        }
        alertDialog = new AlertDialogBuilder(getContext()).setTitle(R.string.HomeEditFragment_cancel_close_dialog).setMessage(R.string.HomeEditFragment_cancel_close_dialog_description).setPositiveButton(R.string.finish, new ConfirmDialogListener(this, 0)).setNegativeButton(R.string.HomeEditFragment_btn_edit, new DismissDialogListener(11)).show();
    }

    /**
     * Does nothing until editItem has run at least once.
     */
    public void editRetry() {
        if (pendingItemEvent == null)
            return;
        editItem(pendingItemEvent);
    }

    /**
     * Stores the event for editRetry, then packs the cafe, its point, an edit flag and the
     * selected items into a bundle. The receiver of EditItemEvent must read the same keys.
     */
    public final void editItem(DownloadCallback event) {
        pendingItemEvent = event;
        AppHomeItem appHomeItem = event.getAppHomeItem();
        Bundle bundle = new Bundle();
        bundle.putSerializable("CAFE", appHomeItem.getSimpleCafeInstace());
        bundle.putParcelable("POINT", appHomeItem.getPoint());
        bundle.putBoolean("EDIT", true);
        bundle.putParcelableArrayList("SELECTED", appHomeItem.getItems());
        homeMainViewModel.event(new EditItemEvent(bundle));
    }

    /**
     * When activate is true, the navigation bar is hidden. The 400 ms duration is set before each
     * pair of fades. Only the page-view fade receives animationListener; the background-selector
     * fade gets none.
     */
    public void changeEditMode(boolean activate, AnimationCallback animationListener) {
        if (activate) {
            cafeLayout.hideNavigationBar();
        } else {
            cafeLayout.showNavigationBar();
        }
        editAnimator.setCustomAnimationTime(400);
        editAnimator.fadeOutToBottom(dragLayout.getPageView(), activate, animationListener);
        editAnimator.fadeOutToBottom(selectBackgroundView, activate);
    }

    @Override
    public void showErrorToast(String message) {
        ToastUtils.showToast(getContext(), message);
    }

    @Override
    public void updateView(AppHome appHome, int currentPageNumber, List<HomePage> pages) {
        dragLayout.updateViewpager(appHome, currentPageNumber);
        dragLayout.updatePageView(pages);
    }

    @Override
    public void displayProgressDialog(boolean show) {
        if (progressDialog == null)
            return;
        // Dismiss is called only when the dialog is showing.
        if (show) {
            progressDialog.show();
        } else if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showAlertWithImage(boolean isShow) {
        // false builds the album/default chooser dialog; true skips the dialog and asks the
        // presenter to select the background image directly. Labels are built before the showing
        // check, so they are built even when the method then returns early.
        if (!isShow) {
            ArrayList<String> itemNames = new ArrayList<>();
            for (PickMethod pickMethod : pickMethods) {
                itemNames.add(getContext().getResources().getString(pickMethod.getLabel()));
            }
            if (alertDialog != null && alertDialog.isShowing()) {
                return;
            }
            alertDialog = new AlertDialogBuilder(getContext()).setTitle(R.string.HomeActionSheet_item_pick_title).setSingleChoiceItems(itemNames, 0, new ImagePickChoiceListener(this)).show();
            return;
        }
        presenter.selectBackgroundImage();
    }

    @Override
    public void changeBackgroundImage() {
        Context context = getContext();
        // Returns quietly when the fragment has no context, for example after it is detached.
        if (context == null)
            return;
        // The crop ratio is height over width of the background view. For example, 1600 by 900
        // gives about 1.78, so the picked image is cropped to the on-screen shape.
        float imageViewRatio = dragLayout.getBackgroundImageViewRatio();
        Intent intent = PhotoUploader.builder().cropRatio(imageViewRatio).needUpload("", UploadContentType.APPHOME_BACKGROUND, "").newIntent(context, KeditorServiceDomain.CAFE);
        imagePickLauncher.launch(intent);
    }

    @Override
    public void selectPage(int pageNumber) {
        dragLayout.selectPage(pageNumber);
    }

    @Override
    public void cafeItemClick(DownloadCallback downloadCallback) {
        // An add event posts the current background URL and the tapped location as a Point. An
        // edit event goes through editItem. Any other event is ignored.
        if (downloadCallback.isAddEvent()) {
            Bundle bundle = new Bundle();
            bundle.putString("BACKGROUND_URL", dragLayout.getBackgroundImageUrl());
            bundle.putParcelable("POINT", new Point(downloadCallback.getLocationX(), downloadCallback.getLocationY()));
            homeMainViewModel.event(new AddItemEvent(bundle));
        } else if (downloadCallback.isEditEvent()) {
            editItem(downloadCallback);
        }
    }

    @Override
    public void remove(AppHome appHome) {
        if (removing)
            return;
        // removing is set and back handling is turned off before the fade starts, so neither a
        // second remove nor a back press can run during the animation. HomeEditCallback receives
        // the animation callback.
        removing = true;
        backPressedCallback.setEnabled(false);
        changeEditMode(true, new HomeEditCallback(this));
    }

    public void setBackgroundImage(String url) {
        // An empty URL leaves the current background unchanged.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        presenter.updateBackgroundImage(url);
    }

    public void setCafe(AppHomeItem item) {
        presenter.updateItem(item);
    }

    @Subscribe
    public void onEvent(HomeEditEvents event) {
        // Every page event goes to the presenter; add events are additionally reported to the
        // tracker.
        presenter.updatePage(event);
        if (event.isAddEvent()) {
            TiaraTracker.click(Section.top, Page.home_edit, Layer.wall_add_btn);
        }
    }

    @Subscribe
    public void onEvent(DownloadCallback downloadCallback) {
        // Returns early when the base fragment reports that clicks are blocked.
        if (isBlockedOnClick()) {
            return;
        }
        // Swiping stays off until onResume. The current pager page is given to the presenter
        // before the click so the presenter acts on the page the user sees.
        dragLayout.enableSwipeViewPager(false);
        presenter.updateCurrentPage(dragLayout.getCurrentPage());
        presenter.cafeItemClick(downloadCallback);
    }

    /**
     * Puts its four values in arguments under the keys that onActivityCreated reads.
     */
    public static HomeEditFragment newInstance(AppHome appHome, int startEditPage, ItemSizeCalculator itemSizeCalculator, String backgroundUrl) {
        HomeEditFragment fragment = new HomeEditFragment();
        Bundle args = new Bundle();
        args.putParcelable("APP_HOME", appHome);
        args.putInt("START_EDIT_PAGE", startEditPage);
        args.putParcelable("ITEM_SIZE_CALCULATOR", itemSizeCalculator);
        args.putString("START_BG_URL", backgroundUrl);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each choice carries the string resource shown as its label in the chooser dialog.
     */
    public enum PickMethod {
        CHOICE_ALBUM(R.string.HomeActionSheet_item_pick),
        DEFAULT_IMAGE(R.string.HomeActionSheet_item_default);
        private final int label;

        PickMethod(int label) {
            this.label = label;
        }

        public int getLabel() {
            return label;
        }
    }
}
