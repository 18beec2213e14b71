/*
 * Shows a single memo-board post: profile image, an optional cafe name, author, date, the first
 * attached image or video thumbnail, and the body text. After the views are bound, doAfterViews
 * sets the date parser and takes the mediator from a CafeActivity context. render(article,
 * articleType) fills the views and stores article, articleType and files. The click handlers read
 * those fields, so render must run before any click. isShowItem decides how much of a hidden post
 * the viewer may see. isTitleScreenOut reports whether the profile row has scrolled under the
 * navigation bar.
 */
package net.daum.android.cafe.activity.article.view;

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

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EViewGroup;
import com.googlecode.androidannotations.annotations.ViewById;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.image.ImageViewerActivity;
import net.daum.android.cafe.activity.article.ArticleType;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.mediator.CafeMediator;
import net.daum.android.cafe.activity.video.TvpotPlayerActivity;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.image.ImageLoadingAdapter;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.image.ProfileImageType;
import net.daum.android.cafe.model.Addfiles;
import net.daum.android.cafe.model.Addfiles.Addfile;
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

@EViewGroup(R.layout.view_memo_content)
public class MemoContentView extends RelativeLayout {

    @ViewById(R.id.view_memo_content_image_profile)
    ImageView profileImg;

    @ViewById(R.id.view_memo_content_layout_board_info)
    LinearLayout boardInfo;

    @ViewById(R.id.view_memo_content_text_board_name)
    TextView boardName;

    @ViewById(R.id.view_memo_content_text_user_name)
    TextView userName;

    @ViewById(R.id.view_memo_content_text_regdt)
    TextView regdt;

    @ViewById(R.id.view_memo_content_image_content)
    ImageView contentImg;

    @ViewById(R.id.view_memo_content_text_content)
    TextView content;
    
    @ViewById(R.id.view_memo_content_layout_profile)
    View profile;
    
    @ViewById(R.id.view_memo_content_image_play)
    ImageView playIcon;

    private int replycount;

    /**
     * Parses registration timestamps in the yyyyMMddHHmmss form for the date label.
     */
    private SimpleDateFormat date;

    private SimpleDateFormat dateFormat;

    /**
     * Stays null unless the context is a CafeActivity, and then profile clicks do nothing.
     */
    private CafeMediator mediator;

    private Article article;

    private Addfiles files;

    private ArticleType articleType;

    private static final float IMAGE_RATIO = 0.63f;

    private static final String mimeType = "text/html";

    private static final String encoding = "UTF-8";

    private float imageViewHeight = 0.f;
    
    public MemoContentView(Context context) {
        super(context);
    }

    public MemoContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MemoContentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Click({R.id.view_memo_content_image_content})
    void onClickAttachImage() {
        doImageAction();
    }

    @Click({R.id.view_memo_content_layout_profile})
    void onProfileClick() {
        // The registration time becomes epoch milliseconds, or 0 if it cannot be parsed. After
        // asking for the user profile, the mediator is also told to hide the comment writer for
        // this article.
        if (isShowItem() && mediator != null) {
            Long datetime = 0L;
            try {
                datetime = DateUtil.parseYYYYMMddHHmmss(article.getRegDttm()).getTime();
            } catch (ParseException e) {
                datetime = 0L;
            }
            mediator.onRequestGoUserProfile(article.getCafeInfo().getGrpcode(), article.getUserid(), datetime);
            mediator.onRequestHideCommentWrite(article.getFldid(), article.getDataidToString());
        }
    }

    @Click({R.id.view_memo_content_layout_board_info})
    void onCafeNameClick() {
        // Only interest-feed items react. The mediator is read from the context each time instead
        // of using the cached field, and the cast assumes the context is a CafeActivity.
        if (articleType.isInterestFeed()) {
            ((CafeActivity) getContext()).getMediator().onRequestGoCafeHome(article.getCafeInfo().getGrpcode());
            ((CafeActivity) getContext()).getMediator().onRequestHideCommentWrite(article.getFldid(), article.getDataidToString());
        }
    }

    /**
     * Runs once the annotated child views are bound, so init and initMediator can rely on them.
     */
    @AfterViews
    void doAfterViews() {
        init();
        initMediator();
    }

    private void init() {
        date = new SimpleDateFormat("yyyyMMddHHmmss");
        dateFormat = new SimpleDateFormat("yyyy.MM.dd");
    }

    private void initMediator() {
        if (getContext() != null && getContext() instanceof CafeActivity) {
            this.mediator = ((CafeActivity) getContext()).getMediator();
        }
    }

    /**
     * A null article returns at once and leaves the previous content on screen. articleType must
     * be non-null because it is read right away.
     */
    void render(Article article, ArticleType articleType) {
        if (article == null)
            return;

        this.article = article;
        this.articleType = articleType;

        if (articleType.isInterestFeed() && article.getCafeInfo() != null) {
            this.boardInfo.setVisibility(View.VISIBLE);
            this.boardName.setText(Html.fromHtml((article.getCafeInfo().getName())));
        } else {
            this.boardInfo.setVisibility(View.GONE);
        }

        // Order of choice: a lock image when the viewer may not see the post, then the remote
        // profile image if a URL exists, then the default picture.
        if (!isShowItem()) {
            this.profileImg.setImageResource(R.drawable.board_img_memo_lock);;
        } else if (CafeStringUtil.isNotEmpty(article.getUserProfileImg())) {
            ImageLoadController.displayProfileImage(article.getUserProfileImg(), profileImg, ProfileImageType.SMALL_STILL);
        } else {
            this.profileImg.setImageResource(R.drawable.profile_38x38);
        }

        // Viewers who may not see the post get a fixed secret label instead of the author's name.
        this.userName.setText(isShowItem() ? Html.fromHtml(article.getUsername()) : "쉿! 비밀이야");

        // If the timestamp cannot be parsed, the stack trace is printed and regdt keeps whatever
        // text it had before.
        try {
            regdt.setText(DateUtil.formatArticleList(date.parse(article.getRegDttm())));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Empty when there is no image or thumbnail to show. This call also sets the files field
        // that doImageAction later reads.
        String downurl = getConvertedDownurl(article);

        if (isShowItem() && CafeStringUtil.isNotEmpty(downurl)) {
            ImageLoadController.cancelDisplayImage(contentImg);
            this.contentImg.setVisibility(View.VISIBLE);

            ImageLoadController.displayImage(downurl, contentImg, new ImageLoadingAdapter() {

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                    // Scales the image to the device width and keeps its aspect ratio. For
                    // example, a 400x300 bitmap on a 1080-wide screen gets height 1080 × 0.75 =
                    // 810.
                    ViewGroup.LayoutParams layoutParams = contentImg.getLayoutParams();
                    DeviceSize deviceSize = UIUtil.getDeviceSize(contentImg.getContext());
                    
                    layoutParams.width = deviceSize.getWidth();
                    layoutParams.height = (int) (deviceSize.getWidth() * (loadedImage.getHeight()
                            / ((float) loadedImage.getWidth())));
                    
                    contentImg.setLayoutParams(layoutParams);
                }

            });

            // The play icon marks a video thumbnail, not a still image.
            this.playIcon.setVisibility(article.getAddfiles().isHasMovie() ? View.VISIBLE : View.GONE);
        } else {
            this.contentImg.setVisibility(View.GONE);
            this.playIcon.setVisibility(View.GONE);
        }

        // Hidden posts get a lock icon and a space before the text. In both branches toString
        // turns the HTML content into plain text, so its styling is lost.
        if (article.getHidden()) {
            CafeSubTitleBuilder builder = new CafeSubTitleBuilder(getContext());
            builder.addIcon(R.drawable.comm_ico_board_lock);
            builder.addSpace();
            builder.addText(Html.fromHtml(article.getContent()).toString());
            content.setText(builder.build());
        } else {
            content.setText(Html.fromHtml(article.getContent()).toString());
        }
    }

    /**
     * Only the first attachment is used. A non-GIF image URL gets the "R400x0" size parameter. For
     * videos a thumbnail URL is built from the file key for movie types "MD" and "MY"; any other
     * type leaves the result empty.
     */
    private String getConvertedDownurl(Article article) {
        String downurl = "";
        files = article.getAddfiles();
        if (files.isHasImage()) { // 이미지
            Addfile addfile = files.getAddfile().get(0);
            downurl = addfile.getDownurl();
            if (!addfile.isGifImage()) {
                downurl = ImageUtil.converterImageSize(downurl, "R400x0");
            }
        } else if (files.isHasMovie()) { // 비디오
            Addfile addfile = files.getAddfile().get(0);
            String movieType = addfile.getMovieType();
            if ("MD".equals(movieType)) {
                downurl = "http://flvs.daum.net/viewer/MovieThumb.do?vid=" + addfile.getFilekey();
            } else if ("MY".equals(movieType)) {
                downurl = "http://img.youtube.com/vi/" + addfile.getFilekey() + "/1.jpg";
            }
        }
        return downurl;
    }

    /**
     * files is null until render has run, so an earlier click does nothing.
     */
    private void doImageAction() {
        if (files == null)
            return;

        // Like getConvertedDownurl, this checks for an image before a video and uses only the
        // first attachment. A video whose type is neither "MD" nor "MY" does nothing.
        if (files.isHasImage()) {
            Addfile addfile = files.getAddfile().get(0);
            startImageViewerActivity(addfile.getDownurl(), addfile.isGifImage());
        } else if (files.isHasMovie()) {
            String movieType = files.getAddfile().get(0).getMovieType();
            String fileKey = files.getAddfile().get(0).getFilekey();
            if ("MD".equals(movieType)) {
                goVideoPlayer(fileKey);
            } else if ("MY".equals(movieType)) {
                goYoutubePlayer(fileKey);
            }
        }
    }

    /**
     * Opens the viewer with a one-item list. FLAG_ACTIVITY_SINGLE_TOP reuses the viewer if it is
     * already on top of the stack.
     */
    public void startImageViewerActivity(String imageUrl, boolean isGifImage) {
        ArrayList<ImageItem> imageItems = new ArrayList<ImageItem>();
        imageItems.add(new ImageItem(imageUrl, isGifImage));
        ImageViewerActivity.intent(getContext())
                .imageItems(imageItems)
                .flags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .start();
    }

    /**
     * The context must be an Activity for this cast. Playback errors go to an empty listener, so
     * they are ignored here.
     */
    private void goVideoPlayer(String videokey) {
        PlayerManager.getInstance().startPlayer((Activity) getContext(), TvpotPlayerActivity.class, "profile=HIGH&playLoc=daum_cafe&vid=" + videokey, new PlayerErrorListener() {

            @Override
            public void onPlayError(Exception e) {
            }
        });
    }

    /**
     * Hands the key to whatever app handles the vnd.youtube scheme; a null key does nothing.
     */
    private void goYoutubePlayer(String id) {
        if (id != null) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + id));
            getContext().startActivity(i);
        }
    }

    /**
     * A post that is not hidden is always shown. A hidden post is shown only to an admin or to its
     * author.
     */
    public boolean isShowItem() {
        return !article.getHidden() || isAdminOrBoardManager() || article.isMine();
    }

    /**
     * A missing member or board means the viewer is not treated as an admin.
     */
    private boolean isAdminOrBoardManager() {
        Member member = article.getMember();
        Board board = article.getBoard();

        if (member == null || board == null) {
            return false;
        }

        return RoleHelper.isAdmin(member, board);
    }
    
    
    /**
     * Compares the profile row's bottom edge on screen (top y plus height) with the navigation bar
     * height. For example, with a 144 px bar, y = 50 and height = 80 give 130 < 144, so the result
     * is true.
     */
    public boolean isTitleScreenOut(){
        int navigationBarHeight = getResources().getDimensionPixelOffset(R.dimen.navigation_bar_height);
        int[] location = new int[2];
        profile.getLocationOnScreen(location);
        int height = profile.getHeight();
        return navigationBarHeight > (location[1] + height);
    }
    
}
