/*
 * Supplies the inflation for AlbumBoardItemViewContainer. On its first onFinishInflate it adds the
 * item_photo_article_container layout to itself and assigns the left and right item views by id.
 * The static build methods create an instance and call onFinishInflate directly, so containers
 * made in code have their cells before bind runs. The flag stops a later framework call from
 * inflating a second copy.
 */
package net.daum.android.cafe.activity.cafe.board.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import net.daum.android.cafe.R;

public final class AlbumBoardItemViewContainer_ extends AlbumBoardItemViewContainer {

    private boolean mAlreadyInflated_ = false;

    private Context context_;

    public AlbumBoardItemViewContainer_(Context context) {
        super(context);
        init_();
    }

    public AlbumBoardItemViewContainer_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = (Activity) context_;
        }
    }

    /**
     * Both cells must exist in the layout under these ids, because the parent class's bind uses
     * them without null checks.
     */
    private void afterSetContentView_() {
        rightAlbumBoardItemView = (AlbumBoardItemView) findViewById(R.id.item_photo_article_right_view);
        leftAlbumBoardItemView = (AlbumBoardItemView) findViewById(R.id.item_photo_article_left_view);
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.item_photo_article_container, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    public static AlbumBoardItemViewContainer build(Context context) {
        AlbumBoardItemViewContainer_ instance = new AlbumBoardItemViewContainer_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static AlbumBoardItemViewContainer build(Context context, AttributeSet attrs) {
        AlbumBoardItemViewContainer_ instance = new AlbumBoardItemViewContainer_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

}
