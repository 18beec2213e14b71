/*
 * Shows nicknames as a horizontally scrolling row of items and reports taps on them. add inflates
 * an item and labels it with the nickname stripped of HTML and shortened. It records the raw
 * string in nicknameList and buttonMap, then scrolls to the right end. remove and removeAll use
 * the same raw string as the key.
 */
package net.daum.android.cafe.legacychat.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import net.daum.android.cafe.R;
import net.daum.android.cafe.util.CafeStringUtil;

public class NicknameScrollView extends HorizontalScrollView {
    private LayoutInflater inflater;
    private LinearLayout linearLayout;
    /**
     * Nicknames in the order they were added; removeAll walks a copy of this list.
     */
    private final ArrayList<String> nicknameList = new ArrayList<>();
    /**
     * Maps each raw nickname to its item view. If the same string is added twice, only the newer
     * view is kept here, while the list holds both entries.
     */
    private final HashMap<String, TextView> buttonMap = new HashMap<>();
    private OnItemClickListener listener;

    public NicknameScrollView(Context context) {
        super(context);
        init(context);
    }

    public NicknameScrollView(Context context, AttributeSet attr) {
        super(context, attr);
        init(context);
    }

    public NicknameScrollView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        init(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void add(String nickname) {
        // Passing false keeps the item detached, so addView below can insert it at a chosen
        // position.
        TextView textView = (TextView) inflater.inflate(R.layout.nickname_scroll_view_item, linearLayout, false);
        // The label is the HTML-stripped text cut with a limit of 18.
        textView.setText(CafeStringUtil.cutString(Html.fromHtml(nickname).toString(), 18));
        final String plainNickname = Html.fromHtml(nickname).toString();
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the whole nickname with its HTML stripped, not the
                // shortened label, and fires only if the inflated item is a Button.
                if (v instanceof Button) {
                    String nickname = plainNickname;

                    if (listener != null) {
                        listener.onItemClick(nickname);
                    }
                }
            }
        });

        nicknameList.add(nickname);
        buttonMap.put(nickname, textView);
        // Goes before the layout's last child, so a trailing child from the inflated layout stays
        // at the end. With no children the index is -1, which addView treats as appending.
        linearLayout.addView(textView, linearLayout.getChildCount() - 1);

        // Posted so the scroll runs after the new item is laid out and counted in the width.
        post(new Runnable() {
            @Override
            public void run() {
                fullScroll(View.FOCUS_RIGHT);
            }
        });
    }

    public void addAll(Collection<String> nicknames) {
        for (String nickname : nicknames) {
            add(nickname);
        }
    }

    /**
     * An unknown nickname changes nothing; the list removal drops only the first equal entry.
     */
    public void remove(String nickname) {
        View view = buttonMap.get(nickname);

        if (view != null) {
            linearLayout.removeView(view);
        }

        nicknameList.remove(nickname);
        buttonMap.remove(nickname);
    }

    public void removeAll() {
        // Iterates a copy because remove changes nicknameList during the loop.
        for (String nickname : new ArrayList<>(nicknameList)) {
            remove(nickname);
        }
    }

    private void init(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.nickname_scroll_view, this, true);
        linearLayout = (LinearLayout) findViewById(R.id.linear_layout);

        // Asks the ancestors not to intercept this touch, and returns false so the event is still
        // handled normally.
        linearLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                linearLayout.requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(String nickname);
    }
}
