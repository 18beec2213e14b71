/*
 * Shows one memo article: the author's name and profile image, the registration time, an optional
 * cafe name row, a hidden marker, the text, and a thumbnail of the first attachment. Tapping the
 * thumbnail opens an image viewer or a video player. render stores the article and its type in
 * fields that the click handlers and isShowItem read later, so it must run before any of them. For
 * a hidden memo, the author name is replaced by a fixed placeholder and the thumbnail is dropped,
 * unless the viewer wrote the memo or is an admin for its board. The thumbnail is sized after the
 * image loads, from the bitmap's own width and height.
 */
package net.daum.android.cafe.activity.articleviewnew.view.viewpager.item.contents.memo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Html;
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
import net.daum.android.cafe.activity.video.KakaoTVPlayerActivity;
import net.daum.android.cafe.external.FontUtil;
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
import net.daum.android.cafe.util.DateUtil;
import net.daum.android.cafe.util.DeviceSize;
import net.daum.android.cafe.util.RoleHelper;
import net.daum.android.cafe.util.UIUtil;

public class MemoContentView extends RelativeLayout {

    /**
     * Narrow thumbnails are widened to at least this many pixels, keeping their aspect ratio.
     */
    private static final int IMAGE_MINIMUM_WIDTH = 200;

    private Article article;
    private ArticleType articleType;
    /**
     * Parses the article's registration time, which is read as a fourteen-digit year-to-second
     * string.
     */
    private SimpleDateFormat date;
    /**
     * Attachments of the most recently rendered article. getConvertedDownurl sets them and
     * doImageAction reads them, so a tap acts on the latest render.
     */
    private Addfiles files;

    private TextView userName;
    private LinearLayout contentisHidden;
    private LinearLayout boardInfo;
    private TextView boardName;
    private TextView regdt;
    private ImageView profileImg;
    private ImageView contentImg;
    private RelativeLayout imageLayer;
    private ImageView playIcon;
    private TextView content;

    /**
     * Stays null unless the context is a CafeActivity.
     */
    private CafeMediator mediator;

    public MemoContentView(Context context) {
        super(context);
        initView();
        doAfterViews();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_memo_content, this);
        userName = (TextView) findViewById(R.id.view_memo_content_text_user_name);
        contentisHidden = (LinearLayout) findViewById(R.id.view_memo_content_is_secret);
        boardInfo = (LinearLayout) findViewById(R.id.view_memo_content_layout_board_info);
        regdt = (TextView) findViewById(R.id.view_memo_content_text_regdt);
        profileImg = (ImageView) findViewById(R.id.view_memo_content_image_profile);
        content = (TextView) findViewById(R.id.view_memo_content_text_content);
        playIcon = (ImageView) findViewById(R.id.view_memo_content_image_play);
        boardName = (TextView) findViewById(R.id.view_memo_content_text_board_name);
        contentImg = (ImageView) findViewById(R.id.view_memo_content_image_content);
        imageLayer = (RelativeLayout) findViewById(R.id.view_memo_content_image);

        FontUtil.gothamL(regdt);

        // One shared listener serves all three clickable views and tells them apart by view id.
        profileImg.setOnClickListener(clickListener);
        boardName.setOnClickListener(clickListener);
        contentImg.setOnClickListener(clickListener);
    }

    private void doAfterViews() {
        init();
        initMediator();
    }

    private void init() {
        date = new SimpleDateFormat("yyyyMMddHHmmss");
    }

    private void initMediator() {
        // The mediator is taken once, at construction; a view created in any other activity never
        // gets one, so profile taps do nothing there.
        if (getContext() != null && getContext() instanceof CafeActivity) {
            mediator = ((CafeActivity) getContext()).getMediator();
        }
    }

    public void render(Article article, ArticleType articleType) {
        // A null article leaves every view and field as it was.
        if (article != null) {
            this.article = article;
            this.articleType = articleType;

            // The board row appears only for interest-feed articles that carry cafe info. The name
            // is HTML, so it is converted to styled text.
            if (articleType.isInterestFeed() && article.getCafeInfo() != null) {
                boardInfo.setVisibility(View.VISIBLE);
                boardName.setText(Html.fromHtml(article.getCafeInfo().getName()));
            } else {
                boardInfo.setVisibility(View.GONE);
            }

            if (article.getHidden()) {
                contentisHidden.setVisibility(View.VISIBLE);
            } else {
                contentisHidden.setVisibility(View.GONE);
            }

            // With no profile URL the default drawable is set, so a reused view does not keep the
            // previous author's picture.
            if (CafeStringUtil.isNotEmpty(article.getUserProfileImg())) {
                ImageLoadController.displayProfileImage(article.getUserProfileImg(), profileImg, ProfileImageType.SMALL_STILL);
            } else {
                profileImg.setImageResource(R.drawable.profile_38x38);
            }

            // A viewer barred by isShowItem sees a fixed placeholder instead of the author's name.
            userName.setText(isShowItem() ? Html.fromHtml(article.getUsername()) : "쉿! 비밀이야");
            try {
                // If the time string does not parse, the error is printed and the time label keeps
                // its previous text.
                regdt.setText(DateUtil.formatArticleList(date.parse(article.getRegDttm())));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // This is computed before the visibility check because it also refreshes files, the
            // attachments that image taps act on.
            final String downurl = getConvertedDownurl(article);
            if (isShowItem() && CafeStringUtil.isNotEmpty(downurl)) {
                // Stops any earlier load into this image view before starting the new one.
                ImageLoadController.cancelDisplayImage(contentImg);
                contentImg.setVisibility(VISIBLE);
                ImageLoadController.displayImage(downurl, contentImg, new ImageLoadingAdapter() {
                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                // Sizing rule: a bitmap under 400 px wide is indented 18 dp,
                                // widened to at least IMAGE_MINIMUM_WIDTH and scaled to keep its
                                // ratio; a wider one spans the device width. A 150x300 bitmap gets
                                // width 200 and rate 2.0, so height 400. An 800x600 bitmap on a
                                // 1080-wide device gets rate 0.75, so 1080x810.
                                ViewGroup.LayoutParams params = contentImg.getLayoutParams();
                                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) imageLayer.getLayoutParams();
                                DeviceSize deviceSize = UIUtil.getDeviceSize(contentImg.getContext());
                                float rate;
                                if (loadedImage.getWidth() < 400) {
                                    marginParams.setMargins(UIUtil.dp2px(18), 0, 0, 0);
                                    int width = loadedImage.getWidth();
                                    if (width < IMAGE_MINIMUM_WIDTH) {
                                        width = IMAGE_MINIMUM_WIDTH;
                                    }
                                    params.width = width;
                                    rate = (float) loadedImage.getHeight() / loadedImage.getWidth();
                                    params.height = (int) (width * rate);
                                } else {
                                    marginParams.setMargins(UIUtil.dp2px(0), 0, 0, 0);
                                    params.width = deviceSize.getWidth();
                                    rate = (float) loadedImage.getHeight() / loadedImage.getWidth();
                                    params.height = (int) (deviceSize.getWidth() * rate);
                                }
                                // Both layout params are set back so that the new size and margin
                                // take effect.
                                contentImg.setLayoutParams(params);
                                imageLayer.setLayoutParams(marginParams);
                            }
                        }
                );
                imageLayer.setVisibility(View.VISIBLE);
                // The play icon marks movie thumbnails, whose still-frame URL comes from
                // getConvertedDownurl.
                playIcon.setVisibility(article.getAddfiles().isHasMovie() ? View.VISIBLE : View.GONE);
            } else {
                // Hiding all three image views keeps an earlier article's thumbnail or play icon
                // from showing.
                imageLayer.setVisibility(View.GONE);
                contentImg.setVisibility(View.GONE);
                playIcon.setVisibility(View.GONE);
            }

            // Calling toString on the fromHtml result keeps the text but drops styling, so the
            // content shows as plain text.
            content.setText(Html.fromHtml(article.getContent()).toString());
        }
    }

    /**
     * Builds the thumbnail URL from the first attachment only, so a set has-flag implies a
     * non-empty list. Images use their own URL, resized through converterImageSize unless they are
     * GIFs. Movies of type MD or MY get a still-frame URL built from their file key. Any other
     * case returns an empty string, which the caller treats as no thumbnail.
     */
    private String getConvertedDownurl(Article article) {
        String downurl = "";
        files = article.getAddfiles();
        if (files.isHasImage()) {
            Addfiles.Addfile file = files.getAddfile().get(0);
            downurl = file.getDownurl();
            if (file.isGifImage() == false) {
                downurl = ImageUtil.converterImageSize(downurl, "R400x0");
            }
        } else if (files.isHasMovie()) {
            Addfiles.Addfile file = files.getAddfile().get(0);
            String movieType = file.getMovieType();
            if ("MD".equals(movieType)) {
                downurl = "http://flvs.daum.net/viewer/MovieThumb.do?vid=" + file.getFilekey();
            } else if ("MY".equals(movieType)) {
                downurl = "http://img.youtube.com/vi/" + file.getFilekey() + "/sddefault.jpg";
            }
        }
        return downurl;
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.view_memo_content_image_profile:
                    onProfileClick();
                    break;
                case R.id.view_memo_content_text_board_name:
                    onCafeNameClick();
                    break;
                case R.id.view_memo_content_image_content:
                    doImageAction();
                    break;
            }
        }
    };

    /**
     * Only viewers allowed by isShowItem may open the author's profile.
     */
    private void onProfileClick() {
        if (isShowItem() && mediator != null) {
            // Stays 0 when the registration time cannot be parsed, and the profile request is
            // still sent.
            Long datetime = 0L;
            try {
                datetime = DateUtil.parseYYYYMMddHHmmss(article.getRegDttm()).getTime();
            } catch (ParseException e) {}

            mediator.onRequestGoUserProfile(article.getCafeInfo().getGrpcode(), article.getUserid(), datetime);
        }
    }

    private void onCafeNameClick() {
        // The cafe name row is shown only for interest-feed articles, and only they lead to the
        // cafe home.
        if (articleType.isInterestFeed()) {
            mediator.onRequestGoCafeHome(article.getCafeInfo().getGrpcode());
        }
    }

    private void doImageAction() {
        // On a thumbnail tap, images open their full, unresized URL in the image viewer. MD movies
        // open the in-app video player, MY movies open an external view intent, and other movie
        // types do nothing.
        if (files != null) {
            if (files.isHasImage()) {
                Addfiles.Addfile file = files.getAddfile().get(0);
                startImageViewerActivity(file.getDownurl(), file.isGifImage());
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
    }

    public void startImageViewerActivity(String imageUrl, boolean isGifImage) {
        ArrayList<ImageItem> imageItems = new ArrayList<>();
        imageItems.add(new ImageItem(imageUrl, isGifImage));
        // With the single-top flag, a viewer already on top of the stack is reused instead of
        // being stacked again.
        ImageViewerActivity.intent(getContext())
                .imageItems(imageItems)
                .flags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .start();
    }

    private void goVideoPlayer(String videokey) {
        if (videokey != null) {
            KakaoTVPlayerActivity.startWithVid(getContext(), videokey);
        }
    }

    private void goYoutubePlayer(String id) {
        if (id != null) {
            // The vnd.youtube scheme lets the system route the id to an app that handles it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + id));
            getContext().startActivity(intent);
        }
    }

    /**
     * True when the memo is not hidden, the viewer can manage its board, or the viewer wrote it.
     * It reads the stored article, so render must have run first.
     */
    public boolean isShowItem() {
        return !article.getHidden() || isAdminOrBoardManager() || article.isMine();
    }

    /**
     * The role check needs both member and board; if either is missing, the viewer is not treated
     * as an admin.
     */
    private boolean isAdminOrBoardManager() {
        Member member = article.getMember();
        Board board = article.getBoard();
        return (member != null && board != null) && RoleHelper.isAdmin(member, board);
    }

}
