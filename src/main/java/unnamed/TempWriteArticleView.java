/*
 * Renders one saved draft as a list row with a delete checkbox, a title and a saved-time line.
 * bind fills the row from a TempWriteArticle in a fixed order: checkbox visibility and state, then
 * title, then saved time, then the accessibility description. The description reads back the title
 * already placed in titleView. The checkbox writes the user's choice back into the item.
 */
package unnamed;

import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.R;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.daum.android.cafe.model.write.TempWriteArticle;
import net.daum.android.cafe.activity.write.memo.TempWriteListActivity;
import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;

public class TempWriteArticleView extends LinearLayout implements ItemViewBinder<TempWriteArticle> {
    public static final String NO_TITLE = "제목 없음";
    public static final String AUTO_SAVE = "[자동 저장] ";

    /**
     * Parses the stored draft time, a 12-digit year-to-minute string. dateFormatter below
     * re-renders it with dots and a space for display. Both formatters belong to this view
     * instance and are not shared between views.
     */
    public final SimpleDateFormat dateParser = new SimpleDateFormat("yyyyMMddHHmm");
    public final SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy.MM.dd HH:mm");

    public final CheckBox checkBox;
    public final TextView titleView;
    public final TextView extraTitleView;

    public static ItemViewBuilder<TempWriteArticleView> getBuilder() {
        return TempWriteArticleView::new;
    }

    private void setContentDescription(TempWriteArticle item) {
        Date date;
        try {
            // On an unparsable time string the error is logged and a null date is handed to
            // DraftDateFormatter.
            date = dateParser.parse(item.getDate());
        } catch (ParseException e) {
            Logger.e(e);
            date = null;
        }
        String savedDate = DraftDateFormatter.formatDraftList(date);
        setContentDescription(getContext().getString(R.string.TempWriteActivity_item_content_description, titleView.getText().toString(), savedDate));
    }

    private void setExtraInfo(TempWriteArticle item) {
        Date date;
        try {
            date = dateParser.parse(item.getDate());
        } catch (ParseException e) {
            Logger.e(e);
            date = null;
        }
        // An unparsable time sets the line to empty text, so no text from a previous bind remains.
        String savedDate = date == null ? "" : dateFormatter.format(date);
        extraTitleView.setText(savedDate);
    }

    private void setTitle(TempWriteArticle item) {
        String title = CafeStringUtil.isEmpty(item.getSubject()) ?
                NO_TITLE : Html.fromHtml(item.getSubject()).toString();

        // A draft with id 0 gets the AUTO_SAVE prefix. Otherwise the title is NO_TITLE for an
        // empty subject, or the subject with its HTML markup stripped.
        if (item.get_id() == 0) {
            title = AUTO_SAVE + title;
        }

        titleView.setText(title);
    }

    private void setCheckBox(TempWriteArticle item) {
        boolean isModify = item.isCheckedForRemove();
        // The listener is replaced on every bind, so a reused row always writes to the item it
        // currently shows.
        checkBox.setChecked(isModify);
        // A tap records the new check state on the item and refreshes the list screen's select-all
        // and delete buttons.
        checkBox.setOnClickListener(v -> {
            item.setCheckedForRemove(checkBox.isChecked());
            if (getContext() instanceof TempWriteListActivity) {
                ((TempWriteListActivity) getContext()).setTabButtonStatus();
            }
        });
    }

    public TempWriteArticleView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_tmp_write_article, this, true);

        checkBox = (CheckBox) findViewById(R.id.item_tmp_write_article_checkbox_for_delete);
        titleView = (TextView) findViewById(R.id.item_tmp_write_article_text_title);
        extraTitleView = (TextView) findViewById(R.id.item_tmp_write_article_text_extra_title);
    }

    @Override
    public void bind(ArrayAdapter<TempWriteArticle> adapter, TempWriteArticle item, int position) {
        /* bind edit mode */
        checkBox.setVisibility(((TempArticleListAdapter) adapter).isEditMode() ? VISIBLE : GONE);
        setCheckBox(item);
        setTitle(item);
        setExtraInfo(item);
        // Must stay after setTitle, since the description is built from titleView's current text.
        setContentDescription(item);
    }
}
