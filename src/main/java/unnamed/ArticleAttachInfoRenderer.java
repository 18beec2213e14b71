/*
 * Fills a TextView with a row of text icons for photo, movie, poll and file attachments and for
 * sales status, with a matching accessibility description, and hides the view when nothing
 * applies. The shared INSTANCE reads the article's Addfiles and SalesItemSummary into flags and
 * decides visibility from them. It then feeds TextIconBuilder one icon and one space per flag, in
 * a fixed order.
 */
package unnamed;

import net.daum.android.cafe.R;
import android.view.View;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import kotlin.Pair;

import net.daum.android.cafe.model.Addfiles;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.setting.AppSettings;

public final class ArticleAttachInfoRenderer {
    public static final int $stable = 0;
    public static final ArticleAttachInfoRenderer INSTANCE = new ArticleAttachInfoRenderer();

    public final void setAttachInfoText(TextView textView, Article article) {
        Addfiles addfiles = article.getAddfiles();
        boolean showAttachInfo = false;
        // A null Addfiles leaves all four attachment flags false, so only sales status can then
        // make the row visible.
        boolean hasImage = addfiles != null && addfiles.isHasImage();
        boolean hasMovie = addfiles != null && addfiles.isHasMovie();
        boolean hasPoll = addfiles != null && addfiles.isHasPoll();
        boolean hasFile = addfiles != null && addfiles.isHasFile();
        Article.SalesItemSummary salesItemSummary = article.getSalesItemSummary();
        boolean hasSalesStatus = salesItemSummary != null && (salesItemSummary.isSafety() || salesItemSummary.isSoldout() || salesItemSummary.isStop());
        // The setting is read once, so the visibility test and the photo icon below agree even if
        // it changes during the call.
        boolean isAllowPreviewSetting = AppSettings.isAllowPreviewSetting();
        // The photo icon is only shown when image previews are turned off
        if ((hasImage && !isAllowPreviewSetting) || hasMovie || hasPoll || hasFile || hasSalesStatus) {
            showAttachInfo = true;
        }
        // Every icon in this row shares the same text colour and background.
        int textIconStyle = R.color.type_3;
        // Every icon is followed by a space, so the built text ends with one.
        if (showAttachInfo) {
            TextIconBuilder builder = new TextIconBuilder(textView.getContext());
            if (hasImage && !isAllowPreviewSetting) {
                builder.addTextIcon(R.string.ArticleListFragment_attach_photo, R.drawable.shape_rectangle_solid_white_stroke_line2, textIconStyle);
                builder.addSpace();
            }
            if (hasMovie) {
                builder.addTextIcon(R.string.ArticleListFragment_attach_movie, R.drawable.shape_rectangle_solid_white_stroke_line2, textIconStyle);
                builder.addSpace();
            }
            if (hasPoll) {
                builder.addTextIcon(R.string.ArticleListFragment_attach_poll, R.drawable.shape_rectangle_solid_white_stroke_line2, textIconStyle);
                builder.addSpace();
            }
            if (hasFile) {
                builder.addTextIcon(R.string.ArticleListFragment_attach_file, R.drawable.shape_rectangle_solid_white_stroke_line2, textIconStyle);
                builder.addSpace();
            }
            // The isSafety icon may appear alongside one status icon; when both isSoldout and
            // isStop hold, only the sold-out icon is added, so at most two sales icons show.
            if (hasSalesStatus) {
                if (salesItemSummary != null && salesItemSummary.isSafety()) {
                    builder.addTextIcon(R.string.ArticleView_sell_with_shield, R.drawable.shape_rectangle_solid_white_stroke_line2, textIconStyle);
                    builder.addSpace();
                }
                if (salesItemSummary != null && salesItemSummary.isSoldout()) {
                    builder.addTextIcon(R.string.ArticleView_sell_complete, R.drawable.shape_rectangle_solid_white_stroke_line2, textIconStyle);
                    builder.addSpace();
                } else if (salesItemSummary != null && salesItemSummary.isStop()) {
                    builder.addTextIcon(R.string.ArticleView_sell_abort, R.drawable.shape_rectangle_solid_white_stroke_line2, textIconStyle);
                    builder.addSpace();
                }
            }
            // The pair's first value becomes the displayed text and its second the content
            // description read by accessibility services.
            Pair<SpannableStringBuilder, String> buildWithContentDescription = builder.buildWithContentDescription();
            textView.setText(buildWithContentDescription.getFirst());
            textView.setContentDescription(buildWithContentDescription.getSecond());
            // The view is shown again because recycled rows may have been hidden before.
            textView.setVisibility(View.VISIBLE);
            // Returning here keeps the visible row from being hidden by the line below.
            return;
        }
        // GONE, so an article without attachments takes no space in the row.
        textView.setVisibility(View.GONE);
    }
}
