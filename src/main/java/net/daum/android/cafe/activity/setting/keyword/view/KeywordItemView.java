/*
 * Displays one keyword row in a list: the view inflates the item_keyword layout into itself, finds
 * its child views, and then binds a Keyword to them. The static build method creates the view and
 * then calls onFinishInflate, so the views exist before the adapter calls bind. bind stores the
 * row position as a tag on the wrapper layout. A click on the delete button reads that tag and
 * passes it, with the parent, to ViewUtils.performItemClick.
 */
package net.daum.android.cafe.activity.setting.keyword.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.external.imageload.ImageLoadOption;
import net.daum.android.cafe.external.imageload.ImageLoader;
import net.daum.android.cafe.model.Keyword;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.ViewUtils;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.BaseFilterableArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;

public class KeywordItemView extends LinearLayout implements ItemViewBinder<Keyword> {
    /**
     * Guards onFinishInflate so the layout is inflated and the views looked up only once, even if
     * the method runs again after build has called it.
     */
    private boolean mAlreadyInflated = false;

    private Context context;
    LinearLayout contents;
    TextView cafeTitle;
    TextView title;
    TextView boardTitle;
    ImageView cafeImageView;
    LinearLayout layout;

    /**
     * 클릭한 레이아웃
     */
    void OnClickLayout() {
        // The tag is the adapter position stored by setBg, and it is passed with -1 as the item
        // id.
        Integer intobj = (Integer) layout.getTag();
        ViewUtils.performItemClick(getParent(), layout, intobj, -1L);
    }

    void doAfterViews() {
        this.setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    public void bind(ArrayAdapter<Keyword> adapter, Keyword keyword, int position) {
        // The adapter must be a BaseFilterableArrayAdapter, or this cast throws a
        // ClassCastException.
        setFilter((BaseFilterableArrayAdapter) adapter);
        // A null keyword hides the contents, so a reused row does not keep showing the previous
        // item's text.
        if (keyword != null) {
            contents.setVisibility(View.VISIBLE);
            setIcon(keyword);
            setTitle(keyword);
            setSubTitle(keyword);
            setBg(adapter, position);
        } else {
            contents.setVisibility(View.GONE);
        }
    }

    private void setBg(ArrayAdapter<Keyword> adapter, int position) {
        // Stores the position so OnClickLayout can report which row was clicked; the wrapper's
        // click sound is also turned off.
        layout.setTag(position);
        layout.setSoundEffectsEnabled(false);
    }

    private void setFilter(BaseFilterableArrayAdapter adapter) {
        final int size = adapter.getFilterStr().size();
        for ( int i = 0; i < size; i++ ) {
        }
    }

    private void setSubTitle(Keyword keyword) {
        // The cafe name is shortened by CafeStringUtil.cutString with a limit of 24 before it is
        // shown.
        cafeTitle.setText(CafeStringUtil.cutString(keyword.getGrpname(), 24));
        boardTitle.setText(keyword.getFldname());
    }

    private void setTitle(Keyword keyword) {
        title.setText(keyword.getKeyword());
    }

    private void setIcon(Keyword keyword) {
        ImageLoader.loadBitmap(cafeImageView, keyword.getIconImage(), new ImageLoadOption().circleCrop());
    }

    private void init() {
        context = getContext();
        if ( context instanceof Activity ) {
            Activity a = (Activity) context;
        }
    }

    /**
     * AfterViews
     * java source에서 호출이 필요한 메소드를 정의한다.
     */
    private void afterSetContentView() {
        cafeImageView = (ImageView) this.findViewById(R.id.item_keyword_cafe_image);
        layout = (LinearLayout) this.findViewById(R.id.item_keyword_cafe_layout_wrap);
        contents = (LinearLayout) this.findViewById(R.id.item_keyword_contents);
        cafeTitle = (TextView) this.findViewById(R.id.item_keyword_cafe);
        boardTitle = (TextView) this.findViewById(R.id.item_keyword_board_name);
        title = (TextView) this.findViewById(R.id.item_keyword_text_title);
        // The delete button is looked up with a null check, and its click is sent to
        // OnClickLayout.
        View view = this.findViewById(R.id.item_keyword_button_delete);
        if (view != null) {
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeywordItemView.this.OnClickLayout();
                }
            });
        }
        doAfterViews();
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated) {
            mAlreadyInflated = true;
            // Passing this as the root attaches the inflated children directly to this
            // LinearLayout, so the findViewById calls below can find them.
            inflate(getContext(), R.layout.item_keyword, this);
            afterSetContentView();
        }
        super.onFinishInflate();
    }

    public KeywordItemView(Context context) {
        super(context);
        init();
    }

    public static ItemViewBuilder<KeywordItemView> getBuilder() {
        return new ItemViewBuilder<KeywordItemView>() {
            @Override
            public KeywordItemView build(Context context) {
                return KeywordItemView.build(context);
            }
        };
    }
    /**
     * A view created in code does not get onFinishInflate from the framework, so it is called here
     * before the view is returned.
     */
    public static KeywordItemView build(Context context) {
        KeywordItemView instance = new KeywordItemView(context);
        instance.onFinishInflate();
        return instance;
    }
}
