/*
 * Shows a link in the editor as a fixed-width card with a thumbnail, title, description and URL.
 * initView reads the WritableLink from the given Writable and picks a layout. A video link
 * inflates a ViewStub and uses the views inside it, and any other link uses the views already in
 * this layout. The card is then sized and styled, and finally its thumbnail is set up. The image
 * view found during setup is what getThumbUri and setImageByVisibility later work on.
 */
package net.daum.android.cafe.activity.write.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.write.listener.OnWritableLayoutCallback;
import net.daum.android.cafe.activity.write.widget.IWriteEditorThumbLayout;
import net.daum.android.cafe.activity.write.widget.SwitchableItem;
import net.daum.android.cafe.activity.write.widget.Writable;
import net.daum.android.cafe.model.write.WritableData;
import net.daum.android.cafe.model.write.WritableLink;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.UIUtil;

public class SwitchableLinkItemView extends RelativeLayout implements IWriteEditorThumbLayout, SwitchableItem {
    
    private WriteEditorImageView linkImageView;
    private TextView linkTitleView;
    private TextView linkDescView;
    private TextView linkUrlView;
    private WritableLink writableLink;

    public SwitchableLinkItemView(Context context) {
        super(context);
        bindViews(context);
    }

    public SwitchableLinkItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bindViews(context);
    }

    public SwitchableLinkItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews(context);
    }

    private void bindViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_switchable_link, this, true);
    }
    
    @Override
    public void initView(Writable writable) {
        // The Writable's data must be a WritableLink, or the cast throws ClassCastException.
        WritableLink link = (WritableLink) writable.getWritableData();
        writableLink = link;
        boolean isVideoLink = writableLink.isVideoLink();
        
        // Must run before setLinkThumb(), because it is the step that assigns linkImageView and
        // the text views.
        setupViews(isVideoLink);
        setLinkThumb();
        
        linkTitleView.setText(writableLink.getTitle());
        linkDescView.setText(writableLink.getDescription());
        linkUrlView.setText(writableLink.getUrl());
    }

    /**
     * A video link has content height WRAP_CONTENT and no padding. Any other link gets the fixed
     * height UIUtil.getPx(65) and padding UIUtil.getPx(10) on all sides. Both cases use width
     * UIUtil.getPx(200), centered horizontally.
     */
    private void setupViews(boolean isVideoLink) {
        View view = this;
        
        int height = 0;
        int padding = 0;
        if (isVideoLink) {
            // The stub replaces itself in the layout when inflated, so this lookup finds it only
            // the first time initView runs on this instance.
            ViewStub viewStub = (ViewStub)findViewById(R.id.item_switchable_link_video_content);
            view = viewStub.inflate();
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            height = UIUtil.getPx(65);
            padding = UIUtil.getPx(10);
        }
        
        // The content views are looked up inside the chosen root: the inflated video layout, or
        // this view.
        View contentLayout = view.findViewById(R.id.view_link_content_layout);
        contentLayout.setVisibility(VISIBLE);
        LayoutParams contentLayoutParams = (LayoutParams)contentLayout.getLayoutParams();
        contentLayoutParams.width = UIUtil.getPx(200);
        contentLayoutParams.height = height;
        contentLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        contentLayout.setLayoutParams(contentLayoutParams);
        contentLayout.setBackgroundResource(R.drawable.editor_bg_info);
        contentLayout.setPadding(padding, padding, padding, padding);
        
        linkImageView = (WriteEditorImageView)view.findViewById(R.id.view_link_content_thumb);
        linkTitleView = (TextView) view.findViewById(R.id.view_link_content_title);
        linkDescView = (TextView) view.findViewById(R.id.view_link_content_desc);
        linkUrlView = (TextView) view.findViewById(R.id.view_link_content_url);
        
        linkTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        linkDescView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        linkUrlView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
    }

    /**
     * The URL is passed to the image view even when empty. With no URL, a video link shows its
     * default image and any other link hides the thumbnail entirely.
     */
    private void setLinkThumb() {
        String imageUrl = writableLink.getThumbUrl();
        linkImageView.setImageUri(imageUrl);
        if (CafeStringUtil.isEmpty(imageUrl)) {
            if (writableLink.isVideoLink()) {
                setDefaultLinkThumbView();
            } else {
                linkImageView.setVisibility(View.GONE);
            }
        } else {
            setLinkThumbView();
        }
    }

    private void setDefaultLinkThumbView() {
        linkImageView.setVisibility(View.VISIBLE);
        linkImageView.setImageResource(writableLink.getDefaultImgResId());
    }

    /**
     * A video thumbnail is resized to width UIUtil.getPx(200) with a height of 0.484 times that
     * width, truncated. For example, a width of 400 gives a height of 193.
     */
    private void setLinkThumbView() {
        linkImageView.setVisibility(View.VISIBLE);
        if (writableLink.isVideoLink()) {
            RelativeLayout.LayoutParams params = (LayoutParams) linkImageView.getLayoutParams();
            params.width = UIUtil.getPx(200);
            params.height = (int) (params.width * 0.484f);
            linkImageView.setLayoutParams(params);
        }
        // Gives the image view the link's default image id as well as the URL set earlier.
        linkImageView.setDefaultImgResId(writableLink.getDefaultImgResId());        
    }

    @Override
    public void initWritable(WritableData writableData, OnWritableLayoutCallback callback) {
        
    }

    @Override
    public String getThumbUri() {
        // Returns whatever URI setLinkThumb() gave the image view, which may be empty.
        return linkImageView.getImageUri();
    }

    @Override
    public WritableData getWritableData() {
        return writableLink;
    }

    @Override
    public void setImageByVisibility(Rect rect, String imageUri) {
        linkImageView.setImageByVisibility(rect, imageUri);
    }

    /**
     * Link cards cannot be dragged.
     */
    @Override
    public boolean draggable() {
        return false;
    }
}
