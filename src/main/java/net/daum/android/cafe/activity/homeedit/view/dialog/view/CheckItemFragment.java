/*
 * Shows a cafe's boards as a checkable folder list, so the user can pick boards for a home-screen
 * folder item, in either add or edit mode. The argument bundle supplies the cafe, a point, the
 * edit flag and any previously selected boards. onCreate reads these and builds the presenter.
 * onViewCreated then hands the fragment to the presenter through setView, and the fragment exposes
 * the BoardCheckView callbacks. On completion, backToEdit packs the choice into an AppHomeItem. In
 * edit mode the item is returned as a fragment result and the navigation back stack is popped; in
 * add mode it becomes the activity result.
 */
package net.daum.android.cafe.activity.homeedit.view.dialog.view;

import databinding.CheckItemBinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import resource.AppHomeRepositoryCompanion;

import java.util.ArrayList;
import java.util.List;

import homeedit.BoardCheckView;

import checkitem.CheckItemPresenter;

import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.articleview.article.ArticleMenuListener;
import net.daum.android.cafe.activity.lock.LockScreenActivity;
import net.daum.android.cafe.external.imageload.ImageLoadOptions;
import net.daum.android.cafe.external.imageload.ImageLoader2;
import net.daum.android.cafe.external.retrofit.CafeApiProvider;
import net.daum.android.cafe.image.ImageSize2;
import net.daum.android.cafe.image.ImageUrlConverter;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.apphome.AppHomeItem;
import net.daum.android.cafe.R;
import net.daum.android.cafe.util.DensityUtil;
import net.daum.android.cafe.util.ToastUtils;
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate;

import function.ZipFunctionAdapter;

import adapter.FolderAdapter;

import progress.ProgressDialog2;

public class CheckItemFragment extends CafeBaseFragment implements BoardCheckView {
    public static final String TAG                     = CheckItemFragment.class.getSimpleName();
    public static final String POINT                   = "POINT";
    public static final String CAFE                    = "CAFE";
    public static final String IS_EDIT                 = "EDIT";
    /**
     * In add instances this key is stored as null, so selectedBoards is null after onCreate and is
     * passed to the adapter as null.
     */
    public static final String SELECTED_BOARDS         = "SELECTED";
    /**
     * This empty list is replaced in onCreate by whatever the arguments hold, which is null for
     * fragments built by newInstanceForAdd.
     */
    public ArrayList selectedBoards = new ArrayList<>();
    public Point point;
    public Cafe  cafe;
    public boolean isEdit = false;
    /**
     * Valid only between onCreateView and onDestroyView; it is set to null in onDestroyView so the
     * fragment does not hold the view tree after that.
     */
    public CheckItemBinding binding;
    public ProgressDialog2 loadingDialog;
    public CheckItemPresenter presenter;
    public Context                              context;
    public FolderAdapter folderAdapter;
    /**
     * Built when the fragment is constructed and attached to the navigation bar in
     * initFolderLayout.
     */
    public final ArticleMenuListener                                                   menuListener  = new ArticleMenuListener(this, 14);
    public ActivityResultLauncher<Intent>                                              unlockLauncher;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; all
     * state comes from the argument bundle instead.
     */
    public CheckItemFragment() {
    }

    /**
     * 게시판을 추가 하는 경우의 instance
     */
    public static CheckItemFragment newInstanceForAdd(Point point, Cafe cafe) {
        CheckItemFragment fragment = new CheckItemFragment();
        Bundle            args     = new Bundle();
        args.putSerializable(CAFE, cafe);
        args.putParcelable(POINT, point);
        args.putBoolean(IS_EDIT, false);
        // The null list is stored explicitly, so an add-mode fragment starts with no saved checked
        // boards.
        args.putParcelableArrayList(SELECTED_BOARDS, null);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        // Registration happens in onCreate because the activity-result API requires launchers to
        // be registered during initialization, before the fragment is started; startUnlock
        // launches through it.
        unlockLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ZipFunctionAdapter(this, 9));
        // getArguments() must be non-null here, so the fragment has to be created with an argument
        // bundle such as the one newInstanceForAdd builds.
        cafe = (Cafe) getArguments().getSerializable(CAFE);
        point = getArguments().getParcelable(POINT);
        isEdit = getArguments().getBoolean(IS_EDIT);
        selectedBoards = getArguments().getParcelableArrayList(SELECTED_BOARDS);

        // The presenter gets only the API client and the point at this stage; the view is attached
        // later in onViewCreated, once binding exists.
        presenter = new CheckItemPresenter(CafeApiProvider.getCafeApi());
        presenter.setPoint(point);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = CheckItemBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The presenter is unsubscribed before binding is cleared, because the view callbacks read
        // binding.
        presenter.unsubscribe();
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The loading dialog is created per view, so showPregress only works after onViewCreated.
        loadingDialog = ProgressDialog2.getInstance(context);
        loadingDialog.afterSetContentView();

        // The navigation bar template depends on the mode: the edit icon folder bar for editing,
        // the add icon folder bar for adding.
        if (isEdit) {
            binding.cafeLayout.setNavigationBar(NavigationBarTemplate.HOME_EDIT_ICON_FOLDER);
        } else {
            binding.cafeLayout.setNavigationBar(NavigationBarTemplate.HOME_ADD_ICON_FOLDER);
        }

        //수정 모드에서는 상태바 높이만큼 위쪽 여백을 준다
        if (isEdit) {
            int statusBarHeight = DensityUtil.getStatusBarHeight();
            binding.cafeLayoutWrapper.setPadding(0, statusBarHeight, 0, 0);
        }

        // setView is called last, after binding, the dialog and the navigation bar are ready.
        presenter.setView(this, cafe);
    }

    @Override
    public void initFolderLayout() {
        binding.cafeLayout.setOnClickNavigationBarMenuListener(menuListener);

        folderAdapter = new FolderAdapter(isEdit);
        // In add mode selectedBoards is null here.
        folderAdapter.setSavedCheckedBoards(selectedBoards);
        binding.recyclerView.setAdapter(folderAdapter);
    }

    @Override
    public void initHeader() {
        // The header is inflated with no parent, then placed into flCafeHeader below.
        View headerCafeInfoViewGroup = LayoutInflater.from(getContext()).inflate(R.layout.fragment_searchable_select_header_cafe_info, null, false);

        ImageView cafeIcon      = headerCafeInfoViewGroup.findViewById(R.id.fragment_searchable_select_board_header_cafe_icon);
        TextView  cafeTitleText = headerCafeInfoViewGroup.findViewById(R.id.fragment_searchable_select_board_header_cafe_name);
        cafeTitleText.setText(cafe.getEscapedGrpname().toString());

        // The icon URL is first converted to a 100x100 still-image variant, then loaded as a
        // circular profile icon.
        String url = ImageUrlConverter.convertImageSize(cafe.getIconImage(), new ImageSize2(100, 100).stillImage());
        ImageLoader2.loadBitmap(cafeIcon, url, ImageLoadOptions.Companion.getProfileCircleIcon());

        // Existing children are cleared first, so a repeated call replaces the header instead of
        // stacking a second one.
        binding.flCafeHeader.removeAllViews();
        binding.flCafeHeader.addView(headerCafeInfoViewGroup);
    }

    @Override
    public void showBoardList(List<Board> boards) {
        //페이드인 애니메이션
        binding.cafeLayout.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fadein_from_invisiable_short_time));
        // The layout becomes visible immediately while the fade-in animation runs.
        binding.cafeLayout.setVisibility(View.VISIBLE);

        //데이터 세팅
        folderAdapter.setData(boards);
    }

    @Override
    public void showError(String message) {
        // Uses the context captured in onCreate, whereas showSelectBoardsToast uses getContext().
        ToastUtils.showToast(context, message);
    }

    @Override
    public void showSelectBoardsToast() {
        ToastUtils.showToast(getContext(), AppHomeRepositoryCompanion.getInstance().select_least_one_more);
    }

    @Override
    public void startUnlock(Cafe cafe) {
        Intent intent = LockScreenActivity.getRestMemberUnlockReturnCafeIntent(getContext(), cafe);
        // The lock-screen result arrives at the callback registered with unlockLauncher in
        // onCreate.
        unlockLauncher.launch(intent);
    }

    @Override
    public void showPregress() {
        loadingDialog.show();
    }

    @Override
    public void dismissPregress() {
        // The null check matters because loadingDialog is set only in onViewCreated, while
        // removeFragment and backToEdit dismiss it unconditionally.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void removeFragment() {
        dismissPregress();

        // Edit mode runs under the Navigation component, so it pops the nav controller. Add mode
        // pops the parent FragmentManager, and only when that stack has entries; with 0 entries
        // the fragment stays in place.
        if (isEdit) {
            NavHostFragment.findNavController(this).popBackStack();
            return;
        }

        FragmentManager fm             = getParentFragmentManager();
        int             backStackCount = fm.getBackStackEntryCount();
        if (backStackCount > 0) {
            fm.popBackStack();
        }
    }

    @Override
    public void backToEdit(Point point, Cafe cafe, List<Board> selectedBoards) {
        dismissPregress();

        // The location is copied from the point, so a point (2, 3) gives locationX 2 and locationY
        // 3.
        AppHomeItem item = AppHomeItem.newInstance(cafe, selectedBoards);
        item.setLocationX(point.x);
        item.setLocationY(point.y);

        Intent data = new Intent();
        // The item is stored under the same APP_HOME_ITEM key that TypeSelectFullScreenDialog
        // defines, and it is used in both branches below.
        data.putExtra(TypeSelectFullScreenDialog.APP_HOME_ITEM, item);

        //추가작업과 수정작업이 다르다.
        if (isEdit) {
            // The Intent's extras bundle becomes the fragment result on the parent fragment
            // manager, under the APP_HOME_ITEM key.
            getParentFragmentManager().setFragmentResult(TypeSelectFullScreenDialog.APP_HOME_ITEM, data.getExtras());
            NavHostFragment.findNavController(CheckItemFragment.this).popBackStack();
        } else {
            // getActivity() must be non-null here; the hosting activity receives RESULT_OK with
            // the item before the fragment closes.
            getActivity().setResult(Activity.RESULT_OK, data);
            closeFragment();
        }
    }

    public void setNavigationBarTitle() {
        String title = isEdit ? AppHomeRepositoryCompanion.getInstance().edit_folder_item : AppHomeRepositoryCompanion.getInstance().add_folder_item;

        binding.cafeLayout.setNavigationBarTitle(title);
    }
}
