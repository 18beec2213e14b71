/*
 * Shows the attached files of one article passed in the "article" extra, and lets the user
 * download a file or open the image attachments in an image viewer. onCreate reads the article,
 * builds the loading helper and the file view, sets the layout and then hands the article's
 * attachment list to the view. Downloads go through fileDownloader, which also receives the
 * permission results routed here. AddFileIntentBuilder packs the article into an Intent under the
 * same key that onCreate and setIntent read back.
 */
package net.daum.android.cafe.activity.addfile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import net.daum.android.cafe.activity.image.ImageViewerActivity;
import net.daum.android.cafe.image.OriginalVariant;
import net.daum.android.cafe.image.ThumbnailUrls;
import net.daum.android.cafe.model.Addfiles;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.image.ImageItem;

import net.daum.android.cafe.activity.addfile.view.AddFileView_;
import unnamed.ArticleDownloader;
import net.daum.android.cafe.R;
import unnamed.LoadingDialog;
import unnamed.BaseActivity;
import net.daum.android.cafe.util.ToastUtil;

public class AddFileActivity extends BaseActivity {
    public final ArticleDownloader fileDownloader = new ArticleDownloader();

    public Article article;

    public LoadingDialog toolbarHelper;
    public AddFileView_ addFileController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The article is read before the view is filled, because the last step of this method
        // reads its attachment list.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("article")) {
            article = (Article) extras.get("article");
        }

        toolbarHelper = LoadingDialog.getInstance(this);
        addFileController = AddFileView_.getInstance_(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_file);

        // The two afterSetContentView hooks run only after setContentView has installed the
        // layout; then update receives the full attachment list.
        toolbarHelper.afterSetContentView();
        addFileController.afterSetContentView_();

        addFileController.update(article.getAddfiles().getAddfile());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // After the default handling, the results are forwarded to fileDownloader together with
        // this activity.
        fileDownloader.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public void download(Addfiles.Addfile addfile) {
        fileDownloader.download(this, article, addfile.getDownurl());
    }

    @Override
    public void setIntent(Intent newIntent) {
        // A replacing intent re-reads the "article" extra, so later downloads and viewer launches
        // use the new article. If the extra is missing, the previous article is kept.
        super.setIntent(newIntent);

        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("article")) {
            article = (Article) extras.get("article");
        }
    }

    /**
     * Collects only image attachments into viewer items and opens the viewer at the position of
     * start. With start null the index is 0; otherwise it stays -1 until the same object, compared
     * by identity, is met. For attachments [imageA, docB, imageC] with start = imageC, the list
     * reaches size 2 at imageC, which gives index 1.
     */
    public void startImageActivity(Addfiles.Addfile start) {
        int startIndex = (start == null) ? 0 : -1;
        ArrayList<ImageItem> imageItems = new ArrayList<>();
        for (Addfiles.Addfile addfile : article.getAddfiles().getAddfile()) {
            if (addfile.isImage()) {
                String downurl = addfile.getDownurl();
                // GIFs whose URL matches the service's image pattern are switched to the
                // original-size variant; other images keep their download URL.
                if (ThumbnailUrls.isDaumImagePattern(downurl) && addfile.isGifImage()) {
                    downurl = ThumbnailUrls.convertImageSize(downurl, OriginalVariant.INSTANCE);
                }
                imageItems.add(new ImageItem(downurl));
                if (startIndex == -1 && addfile == start) {
                    startIndex = imageItems.size() - 1;
                }
            }
        }

        if (imageItems.size() > 0) {
            // If start was not found, the index -1 is clamped up to 0, so the viewer opens at the
            // first image. The article's copy flag and identifiers go along with the items.
            ImageViewerActivity.intent(this)
                    .imageItems(imageItems)
                    .currentIndex(Math.max(0, Math.min(startIndex, imageItems.size() - 1)))
                    .isCopyEnabled(article.getCopy())
                    .grpCode(article.getGrpcode())
                    .fldId(article.getFldid())
                    .dataId(article.getDataidToString())
                    .start();
        } else {
            // With no image attachment, a toast is shown and no viewer opens.
            ToastUtil.showToast(this, R.string.AddFile_no_image_file);
        }
    }

    public void startImageActivity() {
        startImageActivity(null);
    }

    public static AddFileIntentBuilder intent(Context context) {
        return new AddFileIntentBuilder(context);
    }

    public static class AddFileIntentBuilder {
        public final Intent intent;
        public final Context context;

        public AddFileIntentBuilder(Context context) {
            this.context = context;
            intent = new Intent(context, AddFileActivity.class);
        }

        public AddFileIntentBuilder article(Article article) {
            intent.putExtra("article", article);
            return this;
        }

        public AddFileIntentBuilder flags(int flags) {
            intent.setFlags(flags);
            return this;
        }

        public Intent get() {
            return intent;
        }

        public void start() {
            context.startActivity(intent);
        }

        /**
         * If the context is not an Activity, the intent is started plainly and no result comes
         * back for requestCode.
         */
        public void startForResult(int requestCode) {
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }
        }
    }
}
