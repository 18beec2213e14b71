package net.daum.android.tvpot.player.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.tvpot.player.custom.HorizontalAdapterScrollView;
import net.daum.android.tvpot.player.utils.UIUtils;

/**
 * The related clips panel of the fullscreen controller: a count line over a horizontal list of
 * clips (HorizontalAdapterScrollView). It is hidden until shown; a vertical drag on the player
 * opens it (upward) or closes it (downward).
 */
public class PlayerClipListView extends LinearLayout {
    private static final long ANIMATION_MILLIS = 200;

    private final TextView countView;
    private final HorizontalAdapterScrollView listView;
    private PlayerView playerView;
    private long dragStart = -1;
    private float dragStartTranslation;

    public PlayerClipListView(Context context) {
        this(context, null);
    }

    public PlayerClipListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xcc000000);

        countView = new TextView(context);
        countView.setTextColor(0xffffffff);
        countView.setGravity(Gravity.CENTER_VERTICAL);
        int padding = UIUtils.convertDipToPx(context, 8);
        countView.setPadding(padding, padding, padding, padding);
        addView(countView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        listView = new HorizontalAdapterScrollView(context);
        listView.setHorizontalScrollBarEnabled(false);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, UIUtils.convertDipToPx(context, 130)));

        setVisibility(GONE);
    }

    public void setPlayerView(PlayerView playerView) {
        this.playerView = playerView;
    }

    public PlayerView getPlayerView() {
        return playerView;
    }

    public BaseAdapter getAdapter() {
        return listView.getAdapter();
    }

    public void setAdapter(BaseAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public void setOnItemClickListener(HorizontalAdapterScrollView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    /**
     * The number of related clips, shown above the list.
     */
    public void setCnt(int count) {
        countView.setText("Related videos " + count);
    }

    public void show() {
        if (getVisibility() == VISIBLE) {
            return;
        }
        setVisibility(VISIBLE);
        setTranslationY(panelHeight());
        animate().translationY(0).setDuration(ANIMATION_MILLIS).setListener(null).start();
    }

    public void hide() {
        if (getVisibility() != VISIBLE) {
            return;
        }
        animate().translationY(panelHeight()).setDuration(ANIMATION_MILLIS).withEndAction(new Runnable() {
            @Override
            public void run() {
                hideNow();
            }
        }).start();
    }

    public void hideNow() {
        animate().cancel();
        setTranslationY(0);
        setVisibility(GONE);
    }

    /**
     * A vertical drag from e1 to e2 moves the panel with the finger: up from the bottom edge opens
     * it, down closes it. endScroll or onFling settles it when the drag ends.
     */
    public void scrollVertical(MotionEvent e1, MotionEvent e2) {
        if (e1 == null || e2 == null) {
            return;
        }
        int height = panelHeight();
        if (dragStart != e1.getDownTime()) {
            dragStart = e1.getDownTime();
            animate().cancel();
            dragStartTranslation = getVisibility() == VISIBLE ? getTranslationY() : height;
            setVisibility(VISIBLE);
        }
        float translation = dragStartTranslation + (e2.getY() - e1.getY());
        setTranslationY(Math.max(0, Math.min(height, translation)));
    }

    /**
     * The drag ended without a fling: the panel opens if more than half of it shows, else closes.
     */
    public void endScroll() {
        dragStart = -1;
        if (getVisibility() != VISIBLE) {
            return;
        }
        if (getTranslationY() < panelHeight() / 2f) {
            animate().translationY(0).setDuration(ANIMATION_MILLIS).setListener(null).start();
        } else {
            hide();
        }
    }

    /**
     * A fling up opens the panel, a fling down closes it.
     */
    public void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        dragStart = -1;
        if (velocityY < 0) {
            setVisibility(VISIBLE);
            animate().translationY(0).setDuration(ANIMATION_MILLIS).setListener(null).start();
        } else {
            hide();
        }
    }

    private int panelHeight() {
        return getHeight() > 0 ? getHeight() : UIUtils.convertDipToPx(getContext(), 170);
    }

    public void destroy() {
        hideNow();
        listView.setOnItemClickListener(null);
        playerView = null;
    }
}
