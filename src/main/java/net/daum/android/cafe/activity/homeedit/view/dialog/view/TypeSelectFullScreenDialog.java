/*
 * Full-screen fragment offering four choices, cafe, board, folder or close, over a blurred
 * background image. newInstance stores the background URL and a point in the arguments; onCreate
 * reads them back and registers a result launcher whose results go to TypeSelectResultCallback.
 * onCreateView loads the background and gives each choice a TypeSelectClickListener tagged with an
 * index. The APP_HOME_ITEM key is shared with CheckItemFragment, which returns its item under it.
 */
package net.daum.android.cafe.activity.homeedit.view.dialog.view;

import databinding.TypeSelectBinding;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import homeedit.TypeSelectClickListener;
import homeedit.TypeSelectResultCallback;

import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.external.imageload.ImageLoadOptions;
import net.daum.android.cafe.external.imageload.ImageLoader2;
import net.daum.android.cafe.R;

public class TypeSelectFullScreenDialog extends CafeBaseFragment {
    public static final  String TAG            = TypeSelectFullScreenDialog.class.getSimpleName();
    public static final  String BACKGROUND_URL = "BACKGROUND_URL";
    public static final  String POINT          = "POINT";
    public static final  String APP_HOME_ITEM  = "APP_HOME_ITEM";

    public TypeSelectBinding binding;
    public String            backgroundUrl;
    public Point             point;
    /**
     * Registered in onCreate; results from activities started with it are handled by
     * TypeSelectResultCallback.
     */
    public ActivityResultLauncher<Intent> launcher;

    @NonNull
    public static TypeSelectFullScreenDialog newInstance(String backgroundUrl, Point point) {
        TypeSelectFullScreenDialog f    = new TypeSelectFullScreenDialog();
        Bundle                     args = new Bundle();
        args.putString(BACKGROUND_URL, backgroundUrl);
        args.putParcelable(POINT, point);
        f.setArguments(args);
        return f;
    }

    /**
     * Returns the point read from the arguments in onCreate; it is null before onCreate runs.
     */
    public Point getPoint() {
        return point;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backgroundUrl = getArguments().getString(BACKGROUND_URL);
        point = getArguments().getParcelable(POINT);
        // Registered in onCreate so the registration happens during initialization, before the
        // fragment is started, as the activity-result API requires.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TypeSelectResultCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = TypeSelectBinding.inflate(inflater, container, false);

        // With no URL the default blurred drawable is shown directly. Otherwise the image is
        // loaded with a blur of 25f, using the same drawable as the placeholder while it loads.
        if (backgroundUrl == null) {
            binding.ivBlurBackground.setImageResource(R.drawable.img_bg_default_blur);
        } else {
            ImageLoadOptions list = new ImageLoadOptions().placeholder(R.drawable.img_bg_default_blur)
                    .blur(25f);
            ImageLoader2.loadBitmap(binding.ivBlurBackground, backgroundUrl, list);
        }

        // The index tells the shared listener type which view was tapped: cafe row 0, board row 1,
        // folder row 2, close button 3.
        binding.rlTypeCafe.setOnClickListener(new TypeSelectClickListener(this, 0));
        binding.rlTypeBoard.setOnClickListener(new TypeSelectClickListener(this, 1));
        binding.rlTypeFolder.setOnClickListener(new TypeSelectClickListener(this, 2));
        binding.btnClose.setOnClickListener(new TypeSelectClickListener(this, 3));

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
