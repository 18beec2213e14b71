/*
 * Hosts the attached-file list screen. Arguments written by newInstance supply the starting list
 * and the board flag, and the view controller displays that list. When the file picker returns,
 * the original path is resolved and loaded by GetFileFromSDCardCommand while a progress dialog
 * shows. Its callback appends the loaded file to the controller's list and closes the dialog.
 */
package net.daum.android.cafe.activity.write.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import net.daum.android.cafe.R;
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.write.manager.WriteArticleHelper;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.IBaseCommand;
import net.daum.android.cafe.command.write.GetFileFromSDCardCommand;
import net.daum.android.cafe.model.write.AttachableFile;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.widget.CafeProgressDialog_;

public class FileAttachListFragment extends CafeBaseFragment {

    /**
     * The view controller finds this fragment by this tag, so the fragment must be added under it.
     */
    public static final String TAG = "FileAttachListFragment";

    private FileAttachListViewController viewController;
    private ArrayList<AttachableFile> attachableFileList;
    private boolean isSearchOpenBoard;

    protected IBaseCommand<String, AttachableFile> getFileFromSDCardCommand;
    private CafeProgressDialog_ progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        initData();
        super.onCreate(savedInstanceState);
    }

    private void initData() {
        Bundle bundle = getArguments();
        // Reads arguments without a null check, so the fragment must be built through newInstance.
        // The key strings here must match the ones written there.
        attachableFileList = (ArrayList<AttachableFile>) bundle.getSerializable("ATTACHABLE_FILE_LIST");
        isSearchOpenBoard = bundle.getBoolean("IS_SEARCH_OPEN_BOARD", false);

        // Built with the activity here, but initCommand later switches its context to this
        // fragment.
        getFileFromSDCardCommand = new GetFileFromSDCardCommand(activity);
        progressDialog = CafeProgressDialog_.getInstance_(activity);
        progressDialog.afterSetContentView_();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_file_attach_list, container, false);
        viewController = new FileAttachListViewController(activity, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        doAfterViews();
    }

    private void doAfterViews() {
        // The callback is attached only after the view exists, because it writes into
        // viewController, which onCreateView creates.
        initCommand();
        viewController.doAfterViews(attachableFileList, isSearchOpenBoard);
    }

    private void initCommand() {
        getFileFromSDCardCommand
                .setContext(this)
                .setCallback(new BasicCallback<AttachableFile>() {
                    @Override
                    public boolean onSuccess(AttachableFile attachableFile) {
                        viewController.addAttachableFile(attachableFile);
                        return false;
                    }

                    @Override
                    public boolean onFinish() {
                        progressDialog.dismiss();
                        return super.onFinish();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result of the attach-file request is handled; cancellations and other
        // request codes are ignored.
        if (resultCode == Activity.RESULT_OK && (requestCode == RequestCode.WRITE_ACTIVITY_ATTACH_FILE.getCode())) {
            attachFileFromExternalStorage(data);
        }
    }

    private void attachFileFromExternalStorage(Intent data) {
        String attachFilePath = WriteArticleHelper.getFileOriginalPath(activity, data);

        // When no path can be resolved, nothing runs and the dialog is never shown, so nothing is
        // left to dismiss.
        if (CafeStringUtil.isNotEmpty(attachFilePath)) {
            progressDialog.show();
            getFileFromSDCardCommand.execute(attachFilePath);
        }
    }

    /**
     * Stores the list and flag under the same keys that initData reads.
     */
    public static FileAttachListFragment newInstance(ArrayList<AttachableFile> attachableFileList, boolean isSearchOpenBoard) {
        FileAttachListFragment fragment = new FileAttachListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ATTACHABLE_FILE_LIST", attachableFileList);
        bundle.putBoolean("IS_SEARCH_OPEN_BOARD", isSearchOpenBoard);
        fragment.setArguments(bundle);
        return fragment;
    }
}
