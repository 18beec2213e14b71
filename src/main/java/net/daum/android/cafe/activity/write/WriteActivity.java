/*
 * Hosts the article editor: it reads the board and article from the launching Intent, places one
 * WriteFragment in the layout, and routes everything that happens outside that fragment back into
 * it. Results from picker activities, permission prompts and WriteMediaManager callbacks for
 * resize, video info and file loading are handed to the fragment's add and apply methods. Photo
 * editing, the attached file list and article settings open as extra fragments on the back stack
 * above the editor, and the back key is steered between them and the editor. The draft survives
 * recreation by saving the fragment's WriteArticleEntity in the instance state and giving it back
 * on restore.
 */
package net.daum.android.cafe.activity.write;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.daum.android.cafe.R;
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.CafeBaseAppCompatActivity;
import net.daum.android.cafe.activity.image.ImageViewerActivity;
import net.daum.android.cafe.activity.photo.EditPhotoFragment;
import net.daum.android.cafe.activity.write.listener.WriteMediaManagerListener;
import net.daum.android.cafe.activity.write.manager.WriteArticleHelper;
import net.daum.android.cafe.activity.write.manager.WriteMediaManager;
import net.daum.android.cafe.activity.write.view.FileAttachListFragment;
import net.daum.android.cafe.activity.write.view.WriteArticleSettingFragment;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.image.ImageItem;
import net.daum.android.cafe.model.map.AttachMapModel;
import net.daum.android.cafe.model.write.AttachableFile;
import net.daum.android.cafe.model.write.AttachableImage;
import net.daum.android.cafe.model.write.AttachableVideo;
import net.daum.android.cafe.model.write.WritableData;
import net.daum.android.cafe.model.write.WriteArticleEntity;
import net.daum.android.cafe.model.write.WriteArticleSettingInfo;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.FileUtils;
import unnamed.PermissionChecker;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.ToastUtil;

public class WriteActivity extends CafeBaseAppCompatActivity implements WriteMediaManagerListener {

    /**
     * The editor fragment that nearly every result is forwarded to; most methods use it without a
     * null check and rely on initWriteFragment having set it during onCreate.
     */
    private WriteFragment fragment;
    private String grpCode;
    private String fldId;
    private int writeType;
    private Article article;
    /**
     * Built with this activity for both constructor arguments; since the activity implements
     * WriteMediaManagerListener, the onSuccess methods below are the listener side of its resize,
     * media info and file work.
     */
    private WriteMediaManager writeMediaManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Intent extras are read before super.onCreate, so the fields are already set when the
        // layout and the editor fragment are created below.
        initData();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write);
        // Must come after setContentView, because the editor is added to a container inside that
        // layout.
        doAfterViews();
    }

    private void initData() {
        grpCode = getIntent().getStringExtra("GRPCODE");
        fldId = getIntent().getStringExtra("FLDID");
        article = (Article) getIntent().getSerializableExtra("ARTICLE");
        writeType = getIntent().getIntExtra("WRITETYPE", 0);
    }

    /**
     * Reports RESULT_CANCELED to the caller and closes the screen; the overridden finish() below
     * also clears the image memory cache.
     */
    public void finishAndReloadView() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    private void doAfterViews() {
        initManager();
        initWriteFragment();
    }

    private void initWriteFragment() {
        // After recreation the FragmentManager has already restored the editor under its tag, so
        // it is reused rather than a second editor being stacked on top; a new one is made only
        // when none is found.
        fragment = (WriteFragment) getSupportFragmentManager().findFragmentByTag(WriteFragment.TAG);
        if (fragment == null) {
            fragment = WriteFragment.newInstance(grpCode, fldId, article, writeType);
            // Kept off the back stack so the back key never pops the editor itself; back handling
            // for it goes through consumeOnBackPressed.
            addFragment(fragment, WriteFragment.TAG, false);
        }
    }

    private void addFragment(Fragment fragment, String fragmentTag, boolean addToBackStack) {
        // Once the activity is finishing, no transaction is started at all.
        if (isFinishing()) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.activity_write_layout_for_fragments, fragment, fragmentTag);

        if (addToBackStack) {
            // The overlays for photo edit, file list and settings are added with this flag, which
            // lets the default back handling remove them one at a time.
            transaction.addToBackStack(null);
        }

        // Allows committing after onSaveInstanceState without an exception, with the cost that
        // such a transaction may be missing after a restore.
        transaction.commitAllowingStateLoss();
    }

    private void initManager() {
        writeMediaManager = new WriteMediaManager(this, this);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        HashMap<String, String> paramMap = new HashMap<>();
        // Logged on every resume, so returning from a picker counts as another page view; a null
        // group code is sent as an empty string, while fldId goes in as it is.
        paramMap.put("grpcode", grpCode == null ? "" : grpCode);
        paramMap.put("fldid", fldId);
        TiaraUtil.pageViewWithQuery(this, "CAFE|BOARD_WRITE", "WRITE_PAGE", paramMap);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // When the editor takes the key the activity stays open; otherwise the default handling
        // pops the top overlay or closes the screen.
        if (consumeOnBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    private boolean consumeOnBackPressed() {
        // Overlays are checked first: if any of the three overlay fragments is visible, false is
        // returned so the default handling pops it from the back stack instead of the key reaching
        // the editor underneath.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible()) {
                String tag = fragment.getTag();
                if (EditPhotoFragment.TAG.equals(tag) || FileAttachListFragment.TAG.equals(tag) || WriteArticleSettingFragment.TAG.equals(tag)) {
                    return false;
                }
            }
        }
        // With no overlay visible, the editor gets the key and it is always reported as consumed,
        // so super.onBackPressed never runs while the editor is visible and closing is left to the
        // editor.
        if (this.fragment != null && this.fragment.isVisible()) {
            this.fragment.consumeBackKey();
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each request code maps to one handler that reads the returned Intent and passes the
        // outcome to the editor or to the media manager.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RequestCode.PICK_PHOTO_MULTI.getCode()) {
                setAttachPhotoData(data);
            } else if (requestCode == RequestCode.PICK_VIDEO_SINGLE.getCode()) {
                getMediaInfo(data);
            } else if (requestCode == RequestCode.WRITE_ACTIVITY_ATTACH_MAP.getCode()) {
                attachMap(data);
            } else if (requestCode == RequestCode.WRITE_ACTIVITY_TEMP_WRITE_ARTICLE_LIST.getCode()) {
                setTempWriteArticle(data);
            } else if (requestCode == RequestCode.WRITE_CONTENTS_ORDER_CHANGE_ACTIVITY.getCode()) {
                applyContentsOrderChange(data);
            } else if (requestCode == RequestCode.WRITE_ACTIVITY_ATTACH_FILE.getCode()) {
                attachFileFromExternalStorage(data);
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // Only this request reacts to a cancel, by showing the not-logged-in toast and
            // closing; other cancelled pickers are ignored.
            if (requestCode == 9029) {
                ToastUtil.showToast(this, R.string.AlertDialog_toast_not_login);
                finish();
            }
        } else if (resultCode == 10000) {
            if (requestCode == RequestCode.PICK_PHOTO_MULTI.getCode()) {
                ToastUtil.showToast(this, R.string.ResizePhotoException_attach_fail);
            }
        } else if (resultCode == 10001) {
            if (requestCode == RequestCode.PICK_PHOTO_MULTI.getCode()) {
                ToastUtil.showToast(this, R.string.SelectPhotoView_toast_limit_size);
            }
        }
    }

    private void attachFileFromExternalStorage(Intent data) {
        // A null or empty path means nothing is loaded; otherwise the manager loads the file and
        // onSuccessGetFileFromSDCard is its listener callback.
        String filePath = WriteArticleHelper.getFileOriginalPath(this, data);
        if (CafeStringUtil.isNotEmpty(filePath)) {
            writeMediaManager.getFileFromSDCard(filePath);
        }
    }

    private void attachMap(Intent data) {
        AttachMapModel attachMapModel = WriteArticleHelper.getAttachMapData(this, data);
        // Null models are skipped, so the editor only receives a usable map.
        if (attachMapModel != null) {
            fragment.addAttachMapData(attachMapModel);
        }
    }

    private void setTempWriteArticle(Intent data) {
        // The id goes to the editor unchecked, unlike the null checks in the neighbouring
        // handlers.
        int tempWriteArticleId = WriteArticleHelper.getTempWriteArticleId(this, data);
        fragment.setTempWriteArticle(tempWriteArticleId);
    }

    private void applyContentsOrderChange(Intent data) {
        List<WritableData> writableDatas = WriteArticleHelper.getWritableDataList(this, data);
        if (writableDatas != null) {
            fragment.applyContentsOrderChange(writableDatas);
        }
    }

    private void setAttachPhotoData(Intent data) {
        // A null Intent or an exception while starting the resize both end in the same attach
        // failure toast.
        try {
            ArrayList<String> resultList = data.getStringArrayListExtra("RESULT");
            startResize(resultList);
        } catch (Exception e) {
            ToastUtil.showToast(this, R.string.ResizePhotoException_attach_fail);
        }
    }

    /**
     * Shared photos take the same resize path as photos picked in the gallery.
     */
    public void setAttachPhotoFromShare(ArrayList<String> pathList) {
        startResize(pathList);
    }

    public void setAttachVideoFromShare(Uri uri) {
        writeMediaManager.getMediaInfo(uri);
    }

    private void startResize(ArrayList<String> pathList) {
        // The resize type is read from the editor at the moment the resize starts.
        writeMediaManager.resizeImage(pathList, fragment.getCurrentResizeType());
    }

    private void getMediaInfo(Intent data) {
        // A null Intent and an Intent without a data Uri are both ignored silently.
        if (data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                writeMediaManager.getMediaInfo(uri);
            }
        }
    }

    @Override
    public void finish() {
        // Calls of finish(), including those from finishAndReloadView and the not-logged-in case,
        // clear the image memory cache and request a collection before the activity ends.
        ImageLoadController.clearMemoryCache();
        System.gc();
        super.finish();
    }

    // WriteMediaManagerListener start

    @Override
    public void onSuccessResize(List<AttachableImage> attachableImages) {
        fragment.addAttachableImage(attachableImages);
    }

    @Override
    public void onSuccessGetMediaInfo(AttachableVideo attachableVideo) {
        applyAttachableVideo(attachableVideo);
    }

    @Override
    public void onSuccessGetFileFromSDCard(AttachableFile attachableFile) {
        // The new file is appended to the editor's current list, or to a fresh list when it has
        // none, and the whole list is shown in the file attach overlay instead of being attached
        // directly.
        ArrayList<AttachableFile> fileList = fragment.getAttachableFileList();
        if (fileList == null) {
            fileList = new ArrayList<>();
        }
        fileList.add(attachableFile);
        goToFileAttachList(fileList, fragment.isSearchOpenBoard());
    }

    // WriteMediaManagerListener end

    public void previewPhoto(AttachableImage attachableImage) {
        // The viewer gets a single local image built from the original Uri with copying turned
        // off; SINGLE_TOP reuses a viewer already on top instead of starting another.
        ArrayList<ImageItem> imageItems = new ArrayList<>();
        ImageItem imageItem = new ImageItem(attachableImage.getOriginalUri());
        imageItem.setLocalImage(true);
        imageItems.add(imageItem);

        ImageViewerActivity.intent(this)
                .imageItems(imageItems)
                .isCopyEnabled(false)
                .flags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .start();
    }

    public void goToEditPhoto(AttachableImage attachableImage) {
        // Added as a back-stack overlay, so the back key closes it and returns to the editor.
        EditPhotoFragment editPhotoFragment = EditPhotoFragment.builder().attachableImage(attachableImage).build();
        addFragment(editPhotoFragment, EditPhotoFragment.TAG, true);
    }

    public void applyEditedPhoto(ArrayList<String> resultList, AttachableImage attachableImage) {
        // Only the first result path is used: it becomes the image's worked path, with its size
        // read from the file. Any missing input, such as an empty list, shows the attach failure
        // toast and leaves the image unchanged.
        if (resultList != null && !resultList.isEmpty() && attachableImage != null) {
            String workedPathPath = resultList.get(0);
            attachableImage.setWorkedPathAndSize(workedPathPath, FileUtils.getFileSize(workedPathPath));
            fragment.applyEditedPhoto(attachableImage);
        } else {
            ToastUtil.showToast(this, R.string.ResizePhotoException_attach_fail);
        }
    }

    public void applyAttachableVideo(AttachableVideo attachableVideo) {
        fragment.applyAttachableVideo(attachableVideo);
    }

    public void goToFileAttachList(ArrayList<AttachableFile> attachableFileList, boolean isSearchOpenBoard) {
        // Shown as a back-stack overlay above the editor, with isSearchOpenBoard passed through
        // unchanged.
        Fragment fileAttachFragment = FileAttachListFragment.newInstance(attachableFileList, isSearchOpenBoard);
        addFragment(fileAttachFragment, FileAttachListFragment.TAG, true);
    }

    public void applyAttachableFile(ArrayList<AttachableFile> attachableFiles) {
        fragment.applyAttachableFileList(attachableFiles);
    }

    public void goToWriteArticleSetting(WriteArticleSettingInfo writeArticleSettingInfo) {
        // The local variable shadows the editor field; the settings overlay is what gets added,
        // and the field still points to the editor.
        Fragment fragment = WriteArticleSettingFragment.newInstance(writeArticleSettingInfo);
        addFragment(fragment, WriteArticleSettingFragment.TAG, true);
    }

    public void applyWriteArticleSetting(WriteArticleSettingInfo writeArticleSettingInfo) {
        fragment.applyWriteArticleSettingInfo(writeArticleSettingInfo);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The editor's current content is stored as a serializable WriteArticleEntity; this needs
        // the editor fragment, which onCreate sets up.
        outState.putSerializable("WRITE_ARTICLE_ENTITY", fragment.makeWriteArticleEntity());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // This runs after onCreate, so the write fragment exists and receives the
        // saved draft.
        super.onRestoreInstanceState(savedInstanceState);
        // A missing entry gives null, which is passed to the editor as it is.
        WriteArticleEntity writeArticleEntity = (WriteArticleEntity) savedInstanceState.getSerializable("WRITE_ARTICLE_ENTITY");
        fragment.setWriteArticleEntity(writeArticleEntity);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted permission request delivers no results
        if (grantResults.length == 0) {
            return;
        }
        // Only the first permission's result is read.
        if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            // On denial, the custom rationale dialog appears only when PermissionChecker says no
            // rationale should be shown; otherwise nothing happens here.
            if (!PermissionChecker.shouldShowRequestPermissionRationale(this, permissions[0])) {
                PermissionChecker.showCustomPermissionRationaleDialog(this);
            }
        } else {
            // On grant, the three storage requests replay the editor's icon click with the same
            // code so the photo, video or file action that asked for permission continues; other
            // granted codes do nothing here.
            if (requestCode == RequestCode.REQUEST_WRITE_EXTERNAL_STORAGE_FOR_PHOTO.getCode() || requestCode == RequestCode.REQUEST_WRITE_EXTERNAL_STORAGE_FOR_VIDEO.getCode() || requestCode == RequestCode.REQUEST_WRITE_EXTERNAL_STORAGE_FOR_FILE.getCode()) {
                fragment.performIconClick(requestCode);
            }
        }
    }
}
