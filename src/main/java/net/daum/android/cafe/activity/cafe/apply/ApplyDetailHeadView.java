/*
 * Header of an application's detail screen. It shows a title line chosen by the application's kind
 * and status, the writer's shortened name and round profile picture, and the admin's reply when
 * there is one. The owning screen hands in the object, writer, reply, status and listener through
 * the setters and then calls render, which reads them all. applyObject and writer must be set
 * before render, while reply and listener may be null. Only the two-argument constructor inflates
 * the layout and finds the child views.
 */
package net.daum.android.cafe.activity.cafe.apply;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.external.imageload.ImageLoadOption;
import net.daum.android.cafe.external.imageload.ImageLoader;
import net.daum.android.cafe.image.ImageSpec;
import net.daum.android.cafe.image.ThumbnailUrls;
import net.daum.android.cafe.activity.cafe.apply.model.ApplyObject;
import net.daum.android.cafe.activity.cafe.apply.model.ApplyReply;
import net.daum.android.cafe.activity.cafe.apply.model.ApplyWriter;

import net.daum.android.cafe.util.DateUtil;
import java.util.Date;
import net.daum.android.cafe.R;
import unnamed.CafeTextUtils;
import unnamed.ApplyDetailListener;
import androidx.core.content.ContextCompat;
import unnamed.ColorFormatter;

public class ApplyDetailHeadView extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;

    public TextView authorText;
    public TextView descriptionText;
    public TextView replyAuthorText;
    public TextView replyDateText;
    public TextView replyDescriptionText;
    public ImageView profileImage;
    public LinearLayout replyLayout;

    public ApplyWriter writer;
    /** When the application was last written (epoch ms): the time its writer's profile is opened at. */
    public long updatedWhen;
    public ApplyObject applyObject;
    public ApplyReply reply;

    /**
     * Compared to "progressing", "done" and "return" for level-up applications; any other value,
     * null included, gives the plain level-up title.
     */
    public String status;
    public ApplyDetailListener listener;

    public ApplyDetailHeadView(Context context) {
        super(context);
    }

    /**
     * The constructor used when the view is inflated from XML; it inflates the head layout into
     * this view and looks up every child render writes to.
     */
    public ApplyDetailHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_apply_detail_head, this);

        applyObject = null;
        authorText = findViewById(R.id.view_header_apply_board_text_view_author);
        descriptionText = findViewById(R.id.view_header_apply_board_text_view_description);
        profileImage = findViewById(R.id.view_header_apply_board_image_view_profile);
        replyLayout = findViewById(R.id.view_header_apply_view_reply);
        replyAuthorText = findViewById(R.id.view_header_apply_board_text_view_reply_author);
        replyDateText = findViewById(R.id.view_header_apply_board_text_view_reply_reg_date);
        replyDescriptionText = findViewById(R.id.view_header_apply_board_text_view_reply_description);
    }

    /**
     * Rebuilds every part of the header from the current fields, so calling it again after a
     * setter refreshes the whole view.
     */
    public void render() {
        CharSequence text;
        Context context = getContext();

        // Applications that are not level-up always get the one detail title, whatever the status.
        if (applyObject.isLevelUp()) {
            if ("progressing".equals(status)) {
                // Each known status passes its own colour to the template as a hex string; the
                // fallback title takes no colour.
                text = CafeTextUtils
                        .getTemplateMessage(context, R.string.ApplyBoard_text_level_up_detail_progressing_title, ColorFormatter.toHexColor(ContextCompat.getColor(context, R.color.type_blue)));
            } else if ("done".equals(status)) {
                text = CafeTextUtils
                        .getTemplateMessage(context, R.string.ApplyBoard_text_level_up_detail_done_title, ColorFormatter.toHexColor(ContextCompat.getColor(context, R.color.type_4)));
            } else if ("return".equals(status)) {
                text = CafeTextUtils
                        .getTemplateMessage(context, R.string.ApplyBoard_text_level_up_detail_return_title, ColorFormatter.toHexColor(ContextCompat.getColor(context, R.color.type_red)));
            } else {
                text = CafeTextUtils.getTemplateMessage(context, R.string.ApplyBoard_text_level_up_detail_apply_title);
            }
        } else {
            text = CafeTextUtils.getTemplateMessage(context, R.string.ApplyBoard_text_detail_title);
        }

        descriptionText.setText(text);

        text = CafeTextUtils
                .getTemplateMessage(
                        context,
                        applyObject.isLevelUp() ? R.string.ApplyBoard_text_author_title_levelup : R.string.ApplyBoard_text_author_title,
                        CafeTextUtils.cutString(writer.getNickName(), 24)
                );
        authorText.setText(text);

        // Asks for a 120 by 120 cropped version of the profile picture, drawn with the round
        // profile icon option.
        String profileImageUrl = ThumbnailUrls.convertImageSize(writer.getProfileImage(), new ImageSpec.CropSpec(120, 120));
        ImageLoadOption option = ImageLoadOption.Companion.getProfileCircleIcon();
        ImageLoader.loadBitmap(profileImage, profileImageUrl, option);

        // Hidden first so that a re-render with no reply hides a reply shown earlier.
        replyLayout.setVisibility(GONE);

        if (reply != null) {
            replyLayout.setVisibility(VISIBLE);
            // The reply's author line is always the fixed admin label, not a name from the reply.
            replyAuthorText.setText(R.string.ApplyBoard_detail_reply_author_admin);
            // The reply time is read as epoch milliseconds and formatted as a timeline date.
            String date = DateUtil.formatTimeline(context, new Date(reply.getUpdatedWhen()));
            replyDateText.setText(date);
            // Reply content is HTML and is rendered as styled text.
            CharSequence content = Html.fromHtml(reply.getContent());
            replyDescriptionText.setText(content);
        }
        // A tap on the writer's picture is the screen's to handle (its profile).
        profileImage.setOnClickListener(v -> {
            // Taps before setListener are ignored.
            if (listener != null) {
                listener.onClickProfile();
            }
        });
    }

    public void setApplyObject(ApplyObject applyObject) {
        this.applyObject = applyObject;
    }

    public void setApplyReply(ApplyReply reply) {
        this.reply = reply;
    }

    public void setApplyWriter(ApplyWriter writer) {
        this.writer = writer;
    }

    public void setListener(ApplyDetailListener listener) {
        this.listener = listener;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
