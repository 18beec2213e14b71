package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.model.Cafe;

public class EditMyCafeItemView extends RelativeLayout implements ItemBinder {
    public final TextView titleView;

    public static ItemViewBuilder getBuilder() {
        return new ContextualBuilderFactory();
    }

    public EditMyCafeItemView(Context context) {
        super(context);
        View.inflate(getContext(), R.layout.item_edit_my_cafe, this);
        this.titleView = (TextView) findViewById(R.id.item_edit_my_cafe_text_title);
    }

    public void bind(ArticleItemList article, Cafe item, int position) {
        setTitle(item);
    }

    private void setTitle(Cafe item) {
        // The title shows the escaped group name.
        this.titleView.setText(item.getEscapedGrpname());
    }

    @Override
    public void bind(ArticleItemList article, Object item, int position) {
        bind(article, (Cafe) item, position);
    }
}
