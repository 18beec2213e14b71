/*
 * Shows one app-home item as a full-screen folder page: a blurred background, the cafe's circular
 * icon and name, and one tappable row for each board in the item. newInstance puts the item and a
 * background URL into the arguments, and onCreate reads them back before onCreateView uses them.
 * Taps on the icon, name and close button go to FolderDialogClickListener with indexes 0, 1 and 2.
 * Board rows go to BoardClickListener with the group code and the board's folder id and type.
 * openCafeAndClose loads the cafe, records a click, then pops the navigation back stack.
 */
package net.daum.android.cafe.activity.homeedit.view;

import databinding.HomeFolderDialogBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import callbacks.FolderDialogTouchListener;

import java.util.Map;

import listeners.BoardClickListener;
import listeners.FolderDialogClickListener;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.external.imageload.ImageLoadOptions;
import net.daum.android.cafe.external.imageload.ImageLoader2;
import net.daum.android.cafe.external.tiara.Layer;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;
import unnamed.CustomProps;
import net.daum.android.cafe.external.tiara.TiaraTracker;
import net.daum.android.cafe.model.apphome.AppHomeBoard;
import net.daum.android.cafe.model.apphome.AppHomeItem;
import net.daum.android.cafe.util.HomeCafeLoader;
import net.daum.android.cafe.util.StringUtils;

public class FolderTypeFullScreenDialog extends CafeBaseFragment {

    /**
     * Base for the three click-listener indexes: the icon gets 0, the name 1 and the close button
     * 2.
     */
    public static final int INITIAL_INDEX = 0;

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    public HomeFolderDialogBinding binding;
    public AppHomeItem appHomeItem;
    public String backgroundUrl;

    /**
     * The argument keys written here must match the ones onCreate reads. onCreate reads the
     * arguments with no check, so the fragment has to be built through this method.
     */
    public static FolderTypeFullScreenDialog newInstance(AppHomeItem appHomeItem, String backgroundUrl) {
        Bundle args = new Bundle();
        args.putParcelable("APP_HOME_ITEM", appHomeItem);
        args.putString("BACKGROUND_URL", backgroundUrl);
        FolderTypeFullScreenDialog fragment = new FolderTypeFullScreenDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appHomeItem = getArguments().getParcelable("APP_HOME_ITEM");
        backgroundUrl = getArguments().getString("BACKGROUND_URL");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = HomeFolderDialogBinding.inflate(inflater, container, false);

        // The default blurred drawable is used when the icon URL contains "/cafeimg/" or no
        // background URL was passed. Otherwise the background URL is loaded with a placeholder and
        // a blur of 25. getIconUrl() must not be null, because contains is called on it.
        if (appHomeItem.getIconUrl().contains("/cafeimg/") || backgroundUrl == null) {
            binding.ivBackground.setImageResource(R.drawable.img_bg_default_blur);
        } else {
            ImageLoader2.loadBitmap(binding.ivBackground, backgroundUrl, new ImageLoadOptions().placeholder98().blur(25.0F));
        }
        ImageLoader2.loadBitmap(binding.ivCafeIcon, appHomeItem.getIconUrl(), ImageLoadOptions.Companion.getProfileCircleIcon());

        // One touch listener object is shared by both the icon and the name.
        FolderDialogTouchListener touchListener = new FolderDialogTouchListener(this, 9);
        binding.ivCafeIcon.setOnTouchListener(touchListener);
        binding.tvCafeName.setOnTouchListener(touchListener);
        binding.tvCafeName.setText(appHomeItem.getName());

        // Each row is inflated with container only to get its layout params and is not attached
        // there. It is then appended to llBoardsArea, so rows follow the item's board order.
        // Full-width spaces in board names are shown as half-width spaces.
        for (AppHomeBoard board : appHomeItem.getItems()) {
            View boardItemView = inflater.inflate(R.layout.fragment_home_folder_dialog_board_item, container, false);
            TextView tvName = boardItemView.findViewById(R.id.fragment_home_folder_dialog_board_item_name);
            tvName.setText(StringUtils.replaceFullSpaceToHalfSpace(board.getName()));
            tvName.setOnClickListener(new BoardClickListener(this, appHomeItem.getGrpcode(), board.getFldid(), board.getFldType()));
            binding.llBoardsArea.addView(boardItemView);
        }

        binding.ivCafeIcon.setOnClickListener(new FolderDialogClickListener(this, INITIAL_INDEX));
        binding.tvCafeName.setOnClickListener(new FolderDialogClickListener(this, INITIAL_INDEX + 1));
        binding.btnClose.setOnClickListener(new FolderDialogClickListener(this, INITIAL_INDEX + 2));
        return binding.getRoot();
    }

    /**
     * Loads the cafe first, then sends a Tiara click carrying the group code, and closes last. The
     * fragment is therefore still attached when getActivity() is used.
     */
    public final void openCafeAndClose() {
        HomeCafeLoader.getInstance(getActivity(), appHomeItem.getGrpcode(), appHomeItem.getName()).load();
        Map<String, String> params = new CustomProps.CustomPropsBuilder()
                .grpCode(appHomeItem.getGrpcode())
                .build();
        TiaraTracker.click(
                Section.top,
                Page.app_home,
                Layer.folder_cafe_shortcut,
                params
        );
        NavHostFragment.findNavController(this).popBackStack();
    }

    @Override
    public void onDestroyView() {
        // Released before super so the binding does not outlive the destroyed view hierarchy.
        binding = null;
        super.onDestroyView();
    }

}
