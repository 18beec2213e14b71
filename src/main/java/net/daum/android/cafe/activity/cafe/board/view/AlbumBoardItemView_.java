/*
 * Inflates the photo article item layout into this view once, binds its title, extra title, sub
 * title, image and comment button to inherited fields, and connects clicks on the comment button,
 * the image and the whole item to the inherited handlers. The build factories construct the view
 * and call onFinishInflate at once, so views created in code get their content. mAlreadyInflated_
 * keeps a later onFinishInflate, such as the one from XML inflation, from inflating the layout a
 * second time.
 */
package net.daum.android.cafe.activity.cafe.board.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.CommentButton;

public final class AlbumBoardItemView_ extends AlbumBoardItemView {

    private boolean mAlreadyInflated_ = false;

    private Context context_;

    public AlbumBoardItemView_(Context context) {
        super(context);
        init_();
    }

    public AlbumBoardItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if ((context_ instanceof Activity)) {
            Activity activity = ((Activity) context_);
        }
    }

    /**
     * Has to run after the layout is inflated into this view, because findViewById searches the
     * children that inflation just added.
     */
    private void afterSetContentView_() {
        extraTitle = (TextView) findViewById(R.id.item_photo_article_text_extra_title);
        image = (ImageView) findViewById(R.id.item_photo_article_image);
        title = (TextView) findViewById(R.id.item_photo_article_text_title);
        comment = (CommentButton) findViewById(R.id.item_photo_article_commentbutton);
        subTitle = (TextView) findViewById(R.id.item_photo_article_text_sub_title);

        View view = findViewById(R.id.item_photo_article_commentbutton);
        // Each listener is attached only if the layout actually contains that id, so a missing
        // view leaves its handler unconnected instead of failing.
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    onCommentButtonClick(view);
                }
            });
        }

        view = findViewById(R.id.item_photo_article_image);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    onImageClick(view);
                }
            });
        }

        view = findViewById(R.id.item_photo_article);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    onItemClick(view);
                }
            });
        }
    }

    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            // Passing this as the root attaches the inflated children directly to this view.
            inflate(getContext(), R.layout.item_photo_article, this);
            afterSetContentView_();
        }
        // The superclass hook still runs on every call, even when inflation is skipped.
        super.onFinishInflate();
    }

    public static AlbumBoardItemView build(Context context) {
        AlbumBoardItemView_ instance = new AlbumBoardItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static AlbumBoardItemView build(Context context, AttributeSet attrs) {
        AlbumBoardItemView_ instance = new AlbumBoardItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }
}
