/*
 * Fragment for a video's attachment settings. It reads the video and a force flag from its
 * arguments, inflates the layout and hands both to a VideoSettingViewController that owns the
 * views. When the controller asks for categories, it shows a progress dialog and runs a command.
 * The callback passes the list back to the controller or shows a toast, and dismisses the dialog
 * in onFinish. When the fragment is being removed, onPause lets the controller apply the video to
 * the writing activity if needed.
 */
package net.daum.android.cafe.activity.write.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.command.GetTvpotCategoryCommand;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.IBaseCommand;
import net.daum.android.cafe.command.base.ICallback;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.tvpot.TvpotCategories;
import net.daum.android.cafe.model.write.AttachableVideo;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.widget.CafeProgressDialog_;

public class VideoSettingFragment extends CafeBaseFragment {
    public static final String TAG = VideoSettingFragment.class.getSimpleName();
    private static final String ARG_ATTACHABLE_VIDEO = "ATTACHABLE_VIDEO";
    private static final String ARG_APPLY_VIDEO_SETTING_FORCE = "APPLY_VIDEO_SETTING_FORCE";
    private IBaseCommand<Void, TvpotCategories> getTvpotCategoryCommand;
    private AttachableVideo attachableVideo;
    private boolean applyVideoSettingForce;
    private VideoSettingViewController viewController;
    private CafeProgressDialog_ progressDialog;

    public VideoSettingFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initData runs before super.onCreate and reads the arguments. Without newInstance,
        // getArguments returns null and the first read fails.
        initData();
        super.onCreate(savedInstanceState);
    }

    private void initData() {
        Bundle args = getArguments();
        attachableVideo = (AttachableVideo)args.getSerializable(ARG_ATTACHABLE_VIDEO);
        applyVideoSettingForce = args.getBoolean(ARG_APPLY_VIDEO_SETTING_FORCE, false);
        getTvpotCategoryCommand = new GetTvpotCategoryCommand(activity);
        progressDialog = CafeProgressDialog_.getInstance_(activity);
        // The dialog's content is set up once here, so later show calls reuse the same dialog.
        progressDialog.afterSetContentView_();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_video_setting, container, false);
        // A new controller is built on each view creation, so a recreated view gets one bound to
        // its new root.
        viewController = new VideoSettingViewController(activity, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    	super.onViewCreated(view, savedInstanceState);
    	// The command is wired here, after viewController exists, because its callback reports to
    	// the controller.
    	doAfterViews();
    }
    
    private void doAfterViews() {
    	initCommand();
    	viewController.doAfterViews(attachableVideo, applyVideoSettingForce);
    }

    private void initCommand() {
        getTvpotCategoryCommand.setContext(this).setCallback(tvpotCategoryListICallback);
    }

    /**
     * The controller calls this when it has no cached categories; the result comes back through
     * tvpotCategoryListICallback.
     */
    public void startGetTvpotCategoryCommand() {
        progressDialog.show();
        getTvpotCategoryCommand.execute();
    }

    private ICallback<TvpotCategories> tvpotCategoryListICallback = new BasicCallback<TvpotCategories>() {
        @Override
        public boolean onSuccess(TvpotCategories tvpotCategories) {
            // A null or empty list gets the same toast as a failure. The controller's cache stays
            // empty, so the next tap fetches again.
            if (tvpotCategories == null || tvpotCategories.isEmpty()) {
                ToastUtil.showToast(activity, R.string.WriteFragment_toast_video_get_category_fail);
            } else {
                viewController.showCategoryDialog(tvpotCategories);
            }
            return false;
        }
        @Override
        public boolean onFailed(Exception e) {
            ExceptionCode exceptionCode = ExceptionCode.getExceptionCode(e);
            // Network errors get their own message; every other code gets the generic
            // category-failure toast.
            if (ExceptionCode.MCAFE_INTERNAL_NETWORK_ERROR.equals(exceptionCode)) {
                ToastUtil.showToast(activity, R.string.error_toast_bad_network);
            } else {
                ToastUtil.showToast(activity, R.string.WriteFragment_toast_video_get_category_fail);
            }
            return super.onFailed(e);
        }

        @Override
        public boolean onFinish() {
            // The dialog shown in startGetTvpotCategoryCommand is closed here, whether the fetch
            // succeeded or failed.
            progressDialog.dismiss();
            return true;
        }
    };
    @Override
    public void onPause() {
    	super.onPause();
		// isRemoving separates a real removal (cancel or finish in the controller) from an
		// ordinary pause, so backgrounding the app does not apply the video.
		if(isRemoving())
			viewController.applyAttachableVideoIfNeeded();
    }

    public static VideoSettingFragment newInstance(AttachableVideo attachableVideo, boolean applyVideoSettingForce) {
        VideoSettingFragment fragment = new VideoSettingFragment();
        Bundle args = new Bundle();
        // Both values travel in the arguments, so they survive fragment recreation and are read
        // back in initData.
        args.putSerializable(ARG_ATTACHABLE_VIDEO, attachableVideo);
        args.putBoolean(ARG_APPLY_VIDEO_SETTING_FORCE, applyVideoSettingForce);
        fragment.setArguments(args);
        return fragment;
    }

}
