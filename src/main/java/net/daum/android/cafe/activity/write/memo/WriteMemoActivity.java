/*
 * Hosts the memo writing screen. It reads the group code, folder id, article and write type from
 * the intent and places a WriteMemoFragment that does the editing. Draft state survives
 * recreation: onSaveInstanceState serializes the fragment's entity, and onRestoreInstanceState
 * pushes it back. Results from the photo picker, the draft list, image resizing and permission
 * requests are routed to the fragment. Photo previews open the image viewer, and photo edits go
 * through a PhotoEditor launched by a launcher registered at construction. setPhotoEditor must be
 * called before goToEditPhoto, or getPhotoEditor throws.
 */
package net.daum.android.cafe.activity.write.memo;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.kakao.kphotopicker.PhotoEditor;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.image.ImageViewerActivity;
import net.daum.android.cafe.activity.photo.PickerError;
import net.daum.android.cafe.activity.write.article.data.WriteType;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.image.ImageItem;
import net.daum.android.cafe.model.write.AttachableImage;
import net.daum.android.cafe.model.write.WriteArticleEntity;
import net.daum.android.cafe.model.write.WriteArticleSettingInfo;

import unnamed.BundleCompat;
import unnamed.CriticalSectionTask;
import net.daum.android.cafe.util.ImageFileUtils;
import unnamed.InjectableActivity2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import unnamed.PermissionChecker;
import unnamed.ResizeCallback;
import net.daum.android.cafe.R;
import androidx.activity.result.contract.ActivityResultContracts;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.activity.write.view.WriteArticleSettingFragment;
import unnamed.WriteArticleUtils;
import androidx.activity.result.ActivityResultLauncher;
import net.daum.android.cafe.util.FileUtils;

public final class WriteMemoActivity extends InjectableActivity2 implements ResizeCallback {
    public String groupCode;
    public String folderId;
    public Article article;
    public WriteType writeType;
    public WriteMemoFragment memoFragment;
    public AttachableImage pendingImage;
    public final ActivityResultLauncher editPhotoLauncher;
    public PhotoEditor photoEditor;
    public static final int $stable = 8;

    public WriteMemoActivity() {
        // Registering in the constructor meets the AndroidX result API rule that launchers be
        // registered before the activity is started.
        ActivityResultLauncher launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CriticalSectionTask(this, 4));
        this.editPhotoLauncher = launcher;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate because the fragment factory below needs them.
        // Each one is null when the intent lacks it.
        this.groupCode = this.getIntent().getStringExtra("GRPCODE");
        this.folderId = this.getIntent().getStringExtra("FLDID");
        Intent intent = this.getIntent();
        this.article = BundleCompat.getSerializableExtraCompat(intent, "ARTICLE", Article.class);
        intent = this.getIntent();
        this.writeType = BundleCompat.getSerializableExtraCompat(intent, "WRITE_TYPE", WriteType.class);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_write);
        // On recreation the fragment manager restores the fragment that was added before, so it is
        // found by tag rather than added twice. A new fragment is made only on first creation or
        // when the tag finds nothing, and it is kept off the back stack.
        WriteMemoFragment fragment = savedInstanceState != null ? (WriteMemoFragment) this.getSupportFragmentManager().findFragmentByTag(WriteMemoFragment.TAG) : null;
        if (fragment == null) {
            fragment = WriteMemoFragment.Companion.newInstance(this.groupCode, this.folderId, this.article, this.writeType);
            this.showFragment(fragment, WriteMemoFragment.TAG, false);
        }
        this.memoFragment = fragment;

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        WriteMemoFragment fragment = this.memoFragment;
        // With no fragment, a null entry is stored under the key.
        outState.putSerializable("WRITE_ARTICLE_ENTITY", fragment != null ? fragment.makeWriteArticleEntity() : null);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate has already set up the fragment. The saved draft is pushed
        // into that fragment, and a null entity is passed on as is.
        WriteArticleEntity savedEntity = (WriteArticleEntity) savedInstanceState.getSerializable("WRITE_ARTICLE_ENTITY");
        WriteMemoFragment fragment = this.memoFragment;
        if (fragment != null) {
            fragment.setWriteArticleEntity(savedEntity);
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // RESULT_OK and RESULT_CANCELED are handled, and any other result code is ignored.
        switch(resultCode) {
            // For the photo picker only the first returned path is attached, and an empty or
            // missing result shows an upload-failure toast.
            case RESULT_OK:
                if (requestCode == RequestCode.PICK_PHOTO_MULTI.getCode()) {
                    // A null intent and an empty list both end in the failure toast.
                    ArrayList<String> result = intent != null ? intent.getStringArrayListExtra("RESULT") : null;
                    if (result == null || result.size() < 1) {
                        ToastUtil.showToast(this, R.string.Common_message_upload_fail);
                        return;
                    }

                    // Only the first path is attached. For ["a.jpg", "b.jpg"] only a.jpg is added,
                    // with its file size and MIME type, and the same path is passed for both path
                    // arguments.
                    String imagePath = result.get(0);
                    String mimeType = ImageFileUtils.getMimeTypeOfImage(imagePath);
                    long size = FileUtils.getFileSize(imagePath);
                    WriteMemoFragment fragment = this.memoFragment;
                    if (fragment != null) {
                        fragment.addAttachableImage(CollectionsKt.listOf(new AttachableImage(imagePath, imagePath, size, mimeType)));
                        return;
                    }
                } else if (requestCode == RequestCode.WRITE_ACTIVITY_MEMO_TEMP_WRITE_ARTICLE_LIST.getCode()) {
                    // The draft id is read from the result intent, and the fragment loads that
                    // draft into the editor.
                    int tempWriteArticleId = WriteArticleUtils.getTempWriteArticleId(this, intent);
                    WriteMemoFragment fragment = this.memoFragment;
                    if (fragment != null) {
                        fragment.setTempWriteArticle(tempWriteArticleId);
                    }
                }

                return;
            // Request 9029 cancelled means the user is not logged in, so the screen closes.
            case RESULT_CANCELED:
                if (requestCode == 9029) {
                    ToastUtil.showToast(this, R.string.AlertDialog_toast_not_login);
                    this.finish();
                } else if (requestCode == RequestCode.PICK_PHOTO_MULTI.getCode()) {
                    // A missing intent gives error code 0, which PickerError maps to a message
                    // like any other code.
                    int errorCode = intent != null ? intent.getIntExtra("pickerErrorCode", 0) : 0;
                    int message = PickerError.Companion.getMessage(errorCode);
                    ToastUtil.showToast(this, message);
                }
            default:
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Android delivers empty result arrays when a permission request is interrupted, so
        // nothing is done.
        if (grantResults.length == 0) {
            return;
        }
        // Only the first permission is checked; any value other than 0 (PERMISSION_GRANTED) is a
        // denial. The custom dialog appears only when no rationale should be shown.
        if (grantResults[0] != 0) {
            if (!PermissionChecker.shouldShowRequestPermissionRationale(this, permissions[0])) {
                PermissionChecker.showCustomPermissionRationaleDialog(this);
            }
        } else if (requestCode == RequestCode.REQUEST_WRITE_EXTERNAL_STORAGE_FOR_PHOTO.getCode() || requestCode == RequestCode.REQUEST_WRITE_EXTERNAL_STORAGE_FOR_VIDEO.getCode() || requestCode == RequestCode.REQUEST_WRITE_EXTERNAL_STORAGE_FOR_FILE.getCode()) {
            WriteMemoFragment fragment = this.memoFragment;
            if (fragment != null) {
                fragment.performIconClick(requestCode);
            }
        }

    }

    public final void showFragment(CafeBaseFragment fragment, String tag, boolean addToBackStack) {
        // Nothing is added while the activity is finishing.
        if (!this.isFinishing()) {
            FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.activity_write_layout_for_fragments, fragment, tag);
            if (addToBackStack) {
                fragmentTransaction.addToBackStack(null);
            }

            // commitAllowingStateLoss lets the commit run even after state has been saved. The
            // trade-off is that the change can be lost if the activity is later recreated.
            fragmentTransaction.commitAllowingStateLoss();
        }

    }

    public final void applyWriteArticleSetting(WriteArticleSettingInfo settingInfo) {
        WriteMemoFragment fragment = this.memoFragment;
        if (fragment != null) {
            fragment.applyWriteArticleSettingInfo(settingInfo);
        }

    }

    /**
     * The viewer shows only this image with the download button hidden. An empty group code or
     * folder id is treated like null and not passed on.
     */
    public final void previewPhoto(AttachableImage attachedImage, String grpCode, String fldId) {
        ArrayList<ImageItem> imageItems = new ArrayList<>();
        imageItems.add(new ImageItem(attachedImage.getOriginalUri()));
        ImageViewerActivity.IntentBuilder intentBuilder = ImageViewerActivity.Companion.intent(this).imageItems(imageItems).showDownloadButton(false);
        if (grpCode != null && grpCode.length() != 0) {
            intentBuilder.grpCode(grpCode);
        }

        if (fldId != null && fldId.length() != 0) {
            intentBuilder.fldId(fldId);
        }

        intentBuilder.start();
    }

    public final void goToWriteArticleSetting(WriteArticleSettingInfo settingInfo) {
        WriteArticleSettingFragment fragment = WriteArticleSettingFragment.newInstance(settingInfo);
        String tag = WriteArticleSettingFragment.TAG;
        this.showFragment(fragment, tag, true);
    }

    /**
     * The caller receives a cancelled result carrying WRITE_ARTICLE_SPAM set to true.
     */
    public final void finishAndReloadView() {
        Intent intent = new Intent();
        intent.putExtra("WRITE_ARTICLE_SPAM", true);
        this.setResult(RESULT_CANCELED, intent);
        this.finish();
    }

    @Override
    public void onSuccessResize(List<AttachableImage> attachableImages) {
        WriteMemoFragment fragment = this.memoFragment;
        if (fragment != null) {
            fragment.addAttachableImage(attachableImages);
        }

    }

    /**
     * Throws UninitializedPropertyAccessException when setPhotoEditor was never called, so the
     * null return is never reached.
     */
    public final PhotoEditor getPhotoEditor() {
        PhotoEditor editor = this.photoEditor;
        if (editor != null) {
            return editor;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("photoEditor");
            return null;
        }
    }

    public final void setPhotoEditor(PhotoEditor photoEditor) {
        this.photoEditor = photoEditor;
    }

    public final void goToEditPhoto(AttachableImage attachedImage) {
        List<String> imageList = new ArrayList<>();
        String originalUri = attachedImage.getOriginalUri();
        imageList.add(originalUri);
        // The editor gets a one-image list and the cache data directory path.
        Intent intent = this.getPhotoEditor().newIntent(this, imageList, FileUtils.getCacheDataDir().getPath());
        // pendingImage is recorded only when an editor intent exists and has been launched; a null
        // intent leaves the previous value in place.
        if (intent != null) {
            this.editPhotoLauncher.launch(intent);
            this.pendingImage = attachedImage;
        }
    }
}
