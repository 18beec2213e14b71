/*
 * Renders one memo board row and decides how much of it the viewer may see. bind stores the
 * article, takes the adapter on its first call, tags the view with its position, and then fills in
 * the profile, attached image, text, comment count, menu and background. A hidden memo counts as
 * visible only to its author, when the article's member is an admin, or when the adapter reports
 * the viewer as board admin. Otherwise the profile shows a lock, the name is replaced, the image
 * is hidden and every click handler does nothing. Clicks are forwarded to the parent list as item
 * clicks that carry the tagged position.
 */
package net.daum.android.cafe.activity.cafe.board.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.board.adapter.MemoBoardListAdapter;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.image.ProfileImageType;
import net.daum.android.cafe.model.Addfiles;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.CafeSubTitleBuilder;
import net.daum.android.cafe.util.DateUtil;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.util.ViewUtils;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;

public class MemoBoardItemView extends LinearLayout implements ItemViewBinder<Article> {

    /**
     * The attached image height is this fraction of the usable width. For example, a 1080 px
     * screen minus 24 dp at 3x density (72 px) gives 1008 × 0.63 ≈ 635 px.
     */
    private static final float IMAGE_RATIO = 0.63f;

    private final Context context;
    /**
     * Parses registration timestamps in the yyyyMMddHHmmss form. It is only created in init, so
     * bind must not run before doAfterViews.
     */
    private SimpleDateFormat date;
    private MemoBoardListAdapter adapter;
    private Article item;
    private float imageViewHeight = 0;

    LinearLayout comment;
    TextView commentCount;
    RelativeLayout profileLayout;
    ImageView memberProfileImage;
    ImageView attachFileImage;
    ImageView playIcon;
    TextView memberNameText;
    TextView infoText;
    TextView content;
    TextView notice;
    ImageView replyImg;
    ImageButton menuButton;

    public MemoBoardItemView(Context context) {
        super(context);
        this.context = context;
    }

    public MemoBoardItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MemoBoardItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Called once the child views are bound. setFixedImageViewHeight needs attachFileImage to
     * exist and to use RelativeLayout layout params, otherwise the cast throws.
     */
    void doAfterViews() {
        init();
    }

    private void init() {
        date = new SimpleDateFormat("yyyyMMddHHmmss");
        setFixedImageViewHeight();
    }

    private void setFixedImageViewHeight() {
        imageViewHeight  = (getDeviceWidth() - getPx(24))*IMAGE_RATIO;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)attachFileImage.getLayoutParams();
        // The float height is truncated to whole pixels. It is fixed once per view, not per item.
        params.height = (int) imageViewHeight;
        attachFileImage.setLayoutParams(params);
    }

    private int getDeviceWidth() {
        return UIUtil.getDeviceSize(getContext()).getWidth();
    }

    private int getPx(float dip) {
        return UIUtil.convertDipToPx(getContext(), dip);
    }

    public void bind(ArrayAdapter<Article> adapter, Article item, int position) {
        this.item = item;
        // The adapter is cast to MemoBoardListAdapter on the first bind and kept. Later binds
        // ignore the argument, so a recycled view keeps its first adapter.
        if (this.adapter == null) {
            this.adapter = (MemoBoardListAdapter) adapter;
        }
        // The click handlers read this position tag back to report which row was pressed.
        setTag(position);

        setProfile(item);
        setImage(item);
        setContent(item);
        setComment(item);
        setMenu(item);
        setMemoBackground(item);
    }

    public void setProfile(Article item){
        // The lock image wins over any profile picture. A visible memo with no profile URL falls
        // back to the default avatar.
        if( !isShowItemOrBoardAdmin(item) ){
            memberProfileImage.setImageResource(R.drawable.board_img_memo_lock);
        }
        else if(CafeStringUtil.isNotEmpty(item.getUserProfileImg()) ){
            ImageLoadController.displayProfileImage( item.getUserProfileImg(), memberProfileImage, ProfileImageType.SMALL_STILL  );
        }else{
            memberProfileImage.setImageResource(R.drawable.profile_38x38);
        }
        // Html markup in the username is rendered. A memo the viewer may not see gets a fixed
        // placeholder text in place of the name.
        memberNameText.setText(isShowItemOrBoardAdmin(item) ? Html.fromHtml(item.getUsername()) : "쉿! 비밀이야");
        // If the timestamp does not parse, the previous text stays in place; on a recycled row,
        // that is the earlier article's date.
        try {
            infoText.setText(DateUtil.formatArticleList(date.parse(item.getRegDttm())));
        } catch (ParseException e) {
        }
    }

    private void setImage(Article item){
        String downurl = getDownurl(item);
        // The image is shown only when the viewer may see the memo and a URL was found. The URL is
        // passed through ImageUtil for resizing before loading, and the play icon follows the
        // movie flag.
        if( isShowItemOrBoardAdmin(item) && CafeStringUtil.isNotEmpty(downurl) ){
            ImageLoadController.displayImage(ImageUtil.converterImageSize(downurl, "R800x0a"), attachFileImage);
            attachFileImage.setVisibility(View.VISIBLE);
            playIcon.setVisibility(item.getAddfiles().isHasMovie()? View.VISIBLE:View.GONE);
        }
        else{
            attachFileImage.setVisibility(View.GONE);
            playIcon.setVisibility(View.GONE);
        }
    }

    private void setContent(Article item){
        // The reply marker appears only for a positive parent id.
        notice.setVisibility(item.getNotice() ? View.VISIBLE : View.GONE);
        replyImg.setVisibility(item.getParid() <= 0 ? View.GONE : View.VISIBLE);
        CafeSubTitleBuilder subTitle;
        // Both branches build the same text from the content with its markup stripped. The hidden
        // branch adds a lock icon and a space in front, and the new-article icon goes last in
        // either case.
        if( item.getHidden() ){
            subTitle =  new CafeSubTitleBuilder(context).addIcon(R.drawable.comm_ico_board_lock).addSpace().addText(Html.fromHtml(item.getContent()).toString());
            if (item.isNewArticle() == true) {
                subTitle.addSpace().addIcon(R.drawable.ico_new);
            }
            content.setText(subTitle.build());
        }
        else {
            subTitle = new CafeSubTitleBuilder(context).addText(Html.fromHtml(item.getContent()).toString());

            if (item.isNewArticle() == true) {
                subTitle.addSpace().addIcon(R.drawable.ico_new);
            }
            content.setText(subTitle.build());
        }
    }

    private void setComment(Article item){
        // Comments are hidden for any article whose validation status is not an empty string. The
        // count is still written.
        comment.setVisibility(isRestirctedArticle(item) ? GONE : VISIBLE);
        commentCount.setText("" + item.getCommentCount());
    }

    private void setMenu(Article item){
        // The menu is shown for the viewer's own memos and for memos whose member is an admin.
        if (!adapter.isMine(item.getUserid())  && !item.getMember().isAdmin()) {
            menuButton.setVisibility(View.GONE );
        } else {
            menuButton.setVisibility(View.VISIBLE);
        }
    }

    private void setMemoBackground(Article item){
        // Own memos get a distinct background colour. Both branches set a colour, so recycled rows
        // never keep a stale one.
        if ( adapter.isMine(item.getUserid() ) ) {
            profileLayout.setBackgroundColor( getResources().getColor(R.color.common_list_item_background_mine) );
        } else{
            profileLayout.setBackgroundColor( getResources().getColor(R.color.common_list_item_background_normal) );
        }
    }

    private boolean isShowItem(Article item){
        return !item.getHidden() || item.getMember().isAdmin() || adapter.isMine(item.getUserid());
    }

    private boolean isShowItemOrBoardAdmin(Article item){
        return isShowItem(item) || adapter.isBoardAdmin();
    }

    private boolean isRestirctedArticle(Article item) {
        // A null status also counts as restricted, because "".equals(null) is false.
        return !"".equals(item.getVldstatus());
    }

    /**
     * Uses only the first attached file, and an image takes precedence over a movie. A movie
     * yields a thumbnail URL built from its file key for the two recognised movie types, and an
     * empty string for any other type. Making the play icon visible here is overridden by
     * setImage, which sets it again afterwards.
     */
    private String getDownurl(Article article){
        Addfiles addfiles = article.getAddfiles();
        String downurl = "";
        if (addfiles.isHasImage() == true) {
            Addfiles.Addfile addfile = addfiles.getAddfile().get(0);
            downurl = addfile.getDownurl();
        } else if (addfiles.isHasMovie() == true) {
            playIcon.setVisibility(View.VISIBLE);
            Addfiles.Addfile addfile = addfiles.getAddfile().get(0);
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
     * Each click handler forwards only when the memo may be shown. It passes the pressed view so
     * that the list's item-click listener can tell which part was pressed, and uses the row
     * position as both position and id.
     */
    void onClickItem(){
        if( isShowItemOrBoardAdmin(item) ){
            int position = (Integer) getTag();
            ViewUtils.performItemClick(getParent(), this, position, position);
        }
    }

    void onClickButtonComment(){
        if( isShowItemOrBoardAdmin(item) ){
            int position = (Integer) getTag();
            // The comment layout, rather than whatever child was touched, is passed as the source
            // view.
            ViewUtils.performItemClick(getParent(), comment, position, position);
        }
    }

    void onClickProfile(View v) {
        if (isShowItemOrBoardAdmin(item)) {
            int position = (Integer) getTag();
            ViewUtils.performItemClick(getParent(), v, position, position);
        }
    }

    void onClickButtonAttachFile(View v) {
        if( isShowItemOrBoardAdmin(item) ){
            int position = (Integer) getTag();
            ViewUtils.performItemClick(getParent(), v, position, position);
        }
    }

    void onClickItemMenu(View v){
        if (isShowItemOrBoardAdmin(item)) {
            int position = (Integer) getTag();
            ViewUtils.performItemClick(getParent(), v, position, position);
        }
    }

    /**
     * Lets the adapter create rows without naming the subclass; each call creates a new row
     * through MemoBoardItemView_.build.
     */
    public static ItemViewBuilder<MemoBoardItemView> getBuilder()
    {
        return new ItemViewBuilder<MemoBoardItemView>() {
            @Override
            public MemoBoardItemView build(Context context) {
                return MemoBoardItemView_.build(context);
            }
        };
    }

}
