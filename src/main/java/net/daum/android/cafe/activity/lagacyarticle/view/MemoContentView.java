/*
 * Shows one memo-board article as a profile row, an optional cafe-name row, a date, an optional
 * image or movie thumbnail, and the body text, and sends taps on those parts to a profile screen,
 * cafe home, an image viewer or a video player. A subclass must bind the view fields and call
 * doAfterViews before render is used. render stores the article and type, and through
 * getConvertedDownurl it also sets files, which the attachment tap reads later. A hidden article
 * is masked unless isShowItem lets the current viewer see it.
 */
package net.daum.android.cafe.activity.lagacyarticle.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.mediator.CafeMediator;
import net.daum.android.cafe.activity.image.ImageViewerActivity;
import net.daum.android.cafe.activity.lagacyarticle.ArticleType;
import net.daum.android.cafe.activity.video.TvpotPlayerActivity;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.image.ImageLoadingAdapter;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.image.ProfileImageType;
import net.daum.android.cafe.model.Addfiles;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.image.ImageItem;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.CafeSubTitleBuilder;
import net.daum.android.cafe.util.DateUtil;
import net.daum.android.cafe.util.DeviceSize;
import net.daum.android.cafe.util.RoleHelper;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.tvpot.player.PlayerManager;
import net.daum.android.tvpot.player.listener.PlayerErrorListener;

// @formatter:off
public class MemoContentView extends RelativeLayout {

    private static final float IMAGE_RATIO = 0.63f;

    private static final String encoding = "UTF-8";
    private static final String mimeType = "text/html";

    /**
     * The view fields are filled from the inflated layout by the subclass and are null until then,
     * so render must not run earlier.
     */
    TextView userName;

    ImageView playIcon;

    TextView boardName;

    TextView content;

    View profile;

    LinearLayout boardInfo;

    TextView regdt;

    ImageView profileImg;

    ImageView contentImg;

    /**
     * Attachments of the last rendered article; this stays null until render runs, and
     * doImageAction does nothing while it is null.
     */
    private Addfiles files;

    private CafeMediator mediator;
    private Article article;
    private ArticleType articleType;
    /**
     * Parses the 14-digit yyyyMMddHHmmss registration stamp; it is created in init, so render
     * needs doAfterViews to have run first.
     */
    private SimpleDateFormat date;

    public MemoContentView(Context context) {
        super(context);
    }

    public MemoContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MemoContentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    void onClickAttachImage() {
        doImageAction();
    }

    void onProfileClick() {
        // A viewer who may not see the author, or a view with no mediator, gets no response to the
        // tap.
        if (isShowItem() && mediator != null) {
            Long createdDate = 0L;
            try {
                createdDate = DateUtil.parseYYYYMMddHHmmss(article.getRegDttm()).getTime();
            } catch (ParseException p) {
                // falls back to 0 when the date can't be parsed
            }
            // After opening the author's profile, the comment-write area for this article is
            // hidden, keyed by folder id and data id.
            mediator.onRequestGoUserProfile(article.getCafeInfo().getGrpcode(), article.getUserid(), createdDate);
            mediator.onRequestHideCommentWrite(article.getFldid(), article.getDataidToString());
        }
    }

    void onCafeNameClick() {
        // Only interest-feed items show the cafe row, so only then does the tap open cafe home;
        // the context is cast to CafeActivity, which throws if it is any other kind.
        if (articleType.isInterestFeed()) {
            ((CafeActivity) getContext()).getMediator().onRequestGoCafeHome(article.getCafeInfo().getGrpcode());
            ((CafeActivity) getContext()).getMediator().onRequestHideCommentWrite(
                    article.getFldid(), article.getDataidToString());
        }
    }

    void doAfterViews() {
        // init runs before initMediator; neither needs the bound views.
        init();
        initMediator();
    }

    private void init() {
        date = new SimpleDateFormat("yyyyMMddHHmmss");
    }

    private void initMediator() {
        // If the host is not a CafeActivity, mediator stays null and profile taps do nothing.
        if (getContext() != null && getContext() instanceof CafeActivity) {
            mediator = ((CafeActivity) getContext()).getMediator();
        }
    }

    void render(Article article, ArticleType articleType) {
        // A null article leaves every child view as it was.
        if (article != null) {
            this.article = article;
            this.articleType = articleType;

            if (articleType.isInterestFeed() && article.getCafeInfo() != null) {
                boardInfo.setVisibility(View.VISIBLE);
                boardName.setText(Html.fromHtml(article.getCafeInfo().getName()));
            } else {
                boardInfo.setVisibility(View.GONE);
            }
            // Hidden articles that the viewer may not see get a lock image instead of the author's
            // picture.
            if (!isShowItem()) {
                profileImg.setImageResource(R.drawable.board_img_memo_lock);
            } else {
                if (CafeStringUtil.isNotEmpty(article.getUserProfileImg())) {
                    ImageLoadController.displayProfileImage(article.getUserProfileImg(), profileImg, ProfileImageType.SMALL_STILL);
                } else {
                    profileImg.setImageResource(R.drawable.profile_38x38);
                }
            }

            // The same visibility rule swaps the author name for a fixed placeholder text.
            userName.setText(isShowItem() ? Html.fromHtml(article.getUsername()) : "쉿! 비밀이야");

            try {
                // If the stamp fails to parse, the date view keeps its previous text.
                regdt.setText(DateUtil.formatArticleList(date.parse(article.getRegDttm())));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // This call also sets files, so it must run before any attachment tap is handled.
            String downurl = getConvertedDownurl(article);

            if (isShowItem() && CafeStringUtil.isNotEmpty(downurl)) {
                // Any earlier load on this ImageView is cancelled so that it cannot finish after
                // the new image and overwrite it.
                ImageLoadController.cancelDisplayImage(contentImg);
                contentImg.setVisibility(View.VISIBLE);
                ImageLoadController.displayImage(downurl, contentImg, new ImageLoadingAdapter() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        ViewGroup.LayoutParams paramsContentImage = contentImg.getLayoutParams();
                        DeviceSize deviceSize = UIUtil.getDeviceSize(contentImg.getContext());
                        paramsContentImage.width = deviceSize.getWidth();
                        // Height follows the image's aspect ratio at full device width; for
                        // example, a width of 1080 and an 800x600 image give 1080 * (600/800) =
                        // 810.
                        paramsContentImage.height = (int) (deviceSize.getWidth() * ((float) loadedImage.getHeight() / (float) loadedImage.getWidth()));
                        contentImg.setLayoutParams(paramsContentImage);
                    }
                });

                // The thumbnail may belong to a movie, in which case the play icon is overlaid on
                // it.
                playIcon.setVisibility(article.getAddfiles().isHasMovie() ? View.VISIBLE : View.GONE);
            } else {
                contentImg.setVisibility(View.GONE);
                playIcon.setVisibility(View.GONE);
            }

            if (article.getHidden()) {
                // A hidden article's text is prefixed with a lock icon and a space; in both
                // branches the HTML is flattened to plain text.
                CafeSubTitleBuilder builder = new CafeSubTitleBuilder(getContext());
                builder.addIcon(R.drawable.comm_ico_board_lock);
                builder.addSpace();
                builder.addText(Html.fromHtml(article.getContent()).toString());
                content.setText(builder.build());
            } else {
                content.setText(Html.fromHtml(article.getContent()).toString());
            }
        }
    }

    /**
     * Only the first attachment counts, and getAddfile() must then be non-empty. Non-GIF images
     * get their URL rewritten with the "R400x0" size token. Movies of type MD or MY get a
     * thumbnail URL built from the file key. Any other case returns "", which makes render hide
     * the image and the play icon.
     */
    private String getConvertedDownurl(Article article) {
        String downurl;
        files = article.getAddfiles();
        if (files.isHasImage()) {
            Addfiles.Addfile addfile = (Addfiles.Addfile) files.getAddfile().get(0);
            downurl = addfile.getDownurl();
            if(!addfile.isGifImage()) {
                downurl = ImageUtil.converterImageSize(downurl, "R400x0");
            }
        } else if (files.isHasMovie()) {
            Addfiles.Addfile addfile = (Addfiles.Addfile) files.getAddfile().get(0);
            String movieType = addfile.getMovieType();
            if ("MD".equals(movieType)) {
                downurl = "http://flvs.daum.net/viewer/MovieThumb.do?vid=" + addfile.getFilekey();
            } else if("MY".equals(movieType)) {
         		downurl = "http://img.youtube.com/vi/" + addfile.getFilekey() + "/1.jpg";
            } else {
                downurl = "";
            }
        } else {
            downurl = "";
        }
        return downurl;
    }

    /**
     * The branches mirror getConvertedDownurl, but an image opens at its original URL without
     * resizing, and a movie type other than MD or MY does nothing.
     */
    private void doImageAction() {
        if (files == null) {
            return;
        }
        if (files.isHasImage()) {
            Addfiles.Addfile addfile = (Addfiles.Addfile) files.getAddfile().get(0);
            startImageViewerActivity(addfile.getDownurl(), addfile.isGifImage());
        } else if (files.isHasMovie()) {
            String movieType = ((Addfiles.Addfile) files.getAddfile().get(0)).getMovieType();
            String filekey = ((Addfiles.Addfile) files.getAddfile().get(0)).getFilekey();
            if ("MD".equals(movieType)) {
                goVideoPlayer(filekey);
            } else if("MY".equals(movieType)) {
                goYoutubePlayer(filekey);
            }
        }
    }

    public void startImageViewerActivity(String url, boolean gif) {
        // The viewer is given a one-item list. SINGLE_TOP reuses a viewer that is already at the
        // top of the task instead of stacking a second one.
        ArrayList<ImageItem> imageItems = new ArrayList<ImageItem>();
        imageItems.add(new ImageItem(url, gif));
        ImageViewerActivity.intent(getContext())
                .imageItems(imageItems)
                .flags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .start();
    }

    private void goVideoPlayer(String videokey) {
        // The context is cast to Activity, and the file key is passed as vid inside the player's
        // query string.
        PlayerManager.getInstance().startPlayer((Activity) getContext(), TvpotPlayerActivity.class, "profile=HIGH&playLoc=daum_cafe&vid=" + videokey,
                new PlayerErrorListener() {
            @Override
            public void onPlayError(Exception e) {
            }
        });
    }

    private void goYoutubePlayer(String id) {
        // The key is opened as a vnd.youtube: URI with ACTION_VIEW; a null key does nothing.
        if(id!=null) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + id));
			getContext().startActivity(intent);
		}
    }

    public boolean isShowItem() {
        // An item is visible if it is not hidden, if the viewer is an admin for its board, or if
        // it is the viewer's own; article must already be set by render.
        return !article.getHidden() || isAdminOrBoardManager() || article.isMine();
    }

    private boolean isAdminOrBoardManager() {
        Member member = article.getMember();
        Board board = article.getBoard();
        // Both member and board must be present; if either is missing, the admin check is false.
        return member != null && board != null && RoleHelper.isAdmin(member, board);
    }


	public boolean isTitleScreenOut() {
		int navigationBarHeight = getResources().getDimensionPixelOffset(R.dimen.navigation_bar_height);
		int[] location = new int[2];
		profile.getLocationOnScreen(location);

		int profileHeight = profile.getHeight();
		// True when the bottom edge of the profile block (screen Y plus height) lies above the
		// navigation bar height; for example, a bar of 150 with the profile top at -40 and height
		// 120 gives 80 < 150, so true.
		return navigationBarHeight > location[1] + profileHeight;
	}
}
