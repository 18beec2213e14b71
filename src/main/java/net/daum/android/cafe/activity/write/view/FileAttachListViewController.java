/*
 * Runs the attachment-list screen. It fills the list with the starting files, shows the running
 * total against the board's limit and opens the file picker. On finish, it checks the list and
 * passes it to the write activity. Every change to the adapter (add, addAll or delete) is followed
 * by a fresh total. doAfterViews creates the adapter, so it must run before any add or delete
 * call.
 */
package net.daum.android.cafe.activity.write.view;

import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.write.WriteActivity;
import net.daum.android.cafe.activity.write.adapter.FileAttachListAdapter;
import net.daum.android.cafe.activity.write.manager.WriteArticleHelper;
import net.daum.android.cafe.controller.BaseFragmentViewController;
import net.daum.android.cafe.model.write.AttachableFile;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public class FileAttachListViewController extends BaseFragmentViewController implements FileAttachListAdapter.OnFileAttachListAdapterListener,
        View.OnClickListener {

    private FileAttachListFragment fragment;
    private CafeLayout cafeLayout;

    private TextView totalSizeText;
    private long maxAttachFileSize;

    private ListView listView;
    private FileAttachListAdapter adapter;
    private boolean isSearchOpenBoard;

    public FileAttachListViewController(FragmentActivity activity, View rootView) {
        super(activity, rootView);
        setupViews();
    }

    @Override
    protected void bindViews() {
        // Looked up by tag, so this is null unless the fragment was added as
        // FileAttachListFragment.TAG. Cancel, finish and the picker button all depend on it.
        fragment = (FileAttachListFragment) findFragmentByTag(FileAttachListFragment.TAG);
        cafeLayout = (CafeLayout) findViewById(R.id.fragment_file_attach_list_cafe_layout);
        totalSizeText = (TextView) findViewById(R.id.fragment_file_attach_list_total_size);
        listView = (ListView) findViewById(R.id.fragment_file_attach_list_listview);
    }

    @Override
    protected void setupViews() {
        findViewById(R.id.fragment_file_attach_list_sdcard).setOnClickListener(this);
    }

    public void doAfterViews(ArrayList<AttachableFile> attachableFileList, boolean isSearchOpenBoard) {
        this.isSearchOpenBoard = isSearchOpenBoard;
        // The limit depends on the board flag and is read once here, for use in the size text.
        this.maxAttachFileSize = WriteArticleHelper.getMaxAttachFileSize(isSearchOpenBoard);

        // Passing this as the adapter's listener lets the adapter report deletions back through
        // onDeleteFileListItem.
        adapter = new FileAttachListAdapter(activity, FileAttachListItemView.getBuilder(), this);
        adapter.addAll(attachableFileList);
        listView.setAdapter(adapter);

        initNavigationBar();
        // Runs after the adapter is filled, so the first total already counts the starting files.
        displayTotalAttachFileSize();
    }

    private void initNavigationBar() {
        cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.navigation_button_cancel:
                        // Cancel closes the screen without passing the edited list to the
                        // activity.
                        fragment.remove();
                        break;
                    case R.id.navigation_button_finish:
                        completeFileAttach();
                        break;
                }
            }
        });
    }

    private void displayTotalAttachFileSize() {
        long totalFileSize = WriteArticleHelper.getTotalFileSize(adapter.getAllItems());
        // Fills a two-value template with the current total and the board limit, both turned into
        // readable byte text.
        totalSizeText.setText(CafeStringUtil.getTemplateMessage(activity, R.string.WriteFragment_attach_file_text_attach_size,
                new String[]{CafeStringUtil.convertByteLongToSimpleText(totalFileSize), CafeStringUtil.convertByteLongToSimpleText(maxAttachFileSize)}));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_file_attach_list_sdcard:
                onSDCardButtonClick();
                break;
        }
    }

    private void onSDCardButtonClick() {
        // Launched from the fragment so the picker's result arrives in the fragment's
        // onActivityResult.
        WriteArticleHelper.startAttachFileFromSDCard(fragment);
    }

    @Override
    public void onDeleteFileListItem(AttachableFile attachableFile) {
        adapter.remove(attachableFile);
        displayTotalAttachFileSize();
    }

    public void addAttachableFile(AttachableFile attachableFile) {
        adapter.add(attachableFile);
        displayTotalAttachFileSize();
    }

    public void addAttachableFileList(List<AttachableFile> attachFileList) {
        adapter.addAll(attachFileList);
        displayTotalAttachFileSize();
    }

    private void completeFileAttach() {
        // The cast assumes getAllItems returns an ArrayList, which applyAttachableFile requires.
        ArrayList<AttachableFile> attachableFileList = (ArrayList<AttachableFile>) adapter.getAllItems();

        // When the check fails, the screen stays open and nothing is applied.
        if (WriteArticleHelper.checkValidAttachable(activity, isSearchOpenBoard, attachableFileList)) {
            ((WriteActivity) activity).applyAttachableFile(attachableFileList);
            // The screen is removed only after the activity has received the list.
            fragment.remove();
        }
    }
}
