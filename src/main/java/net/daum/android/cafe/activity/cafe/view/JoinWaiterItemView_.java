/*
 * Inflates the pending-join row layout into JoinWaiterItemView and wires it. It binds the four
 * content views by id and routes the accept and deny buttons to the parent's click methods. build
 * is the entry point for creating rows in code: it constructs the view and calls onFinishInflate
 * itself, because no XML inflation would otherwise trigger it. A flag keeps the layout from being
 * inflated twice.
 */
package net.daum.android.cafe.activity.cafe.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.cafe.R;

public final class JoinWaiterItemView_ extends JoinWaiterItemView {
    private Context context_;
    /**
     * Set on the first onFinishInflate, so a later framework call does not inflate the layout a
     * second time.
     */
    private boolean mAlreadyInflated_ = false;

    public JoinWaiterItemView_(Context context) {
        super(context);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity curActivity_ = (Activity) context_;
        }
        // Runs during construction, before the layout is inflated, so the view fields are still
        // null at this point.
        doAfterInject();
    }

    private void afterSetContentView_() {
        info = ((TextView) findViewById(R.id.item_pending_join_text_info));
        image = ((ImageView) findViewById(R.id.item_pending_join_image));
        date = ((TextView) findViewById(R.id.item_pending_join_text_date));
        name = ((TextView) findViewById(R.id.item_pending_join_text_name));
        {
            // Each button gets a listener only if it exists in the inflated layout.
            View view = findViewById(R.id.item_pending_join_button_accept);
            if (view != null) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        acceptClick();
                    }
                });
            }
        }
        {
            View view = findViewById(R.id.item_pending_join_button_deny);
            if (view != null) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        denyClick();
                    }
                });
            }
        }
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            // Adds the row layout's children to this LinearLayout and then binds them; binding
            // before this would find nothing.
            inflate(getContext(), R.layout.item_pending_join, this);
            afterSetContentView_();
        }
        // The parent's onFinishInflate is called on every invocation, including ones that skip
        // inflation.
        super.onFinishInflate();
    }

    public static JoinWaiterItemView build(Context context) {
        JoinWaiterItemView_ instance = new JoinWaiterItemView_(context);
        // Called by hand because a view built in code never gets onFinishInflate from the
        // inflater.
        instance.onFinishInflate();
        return instance;
    }
}
