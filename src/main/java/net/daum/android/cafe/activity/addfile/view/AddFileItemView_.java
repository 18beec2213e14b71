/*
 * Subclass that inflates item_add_file into this LinearLayout and binds the thumbnail and filename
 * fields. build constructs the view and then triggers onFinishInflate by hand, because a view
 * created in code never gets that callback from XML inflation.
 */
package net.daum.android.cafe.activity.addfile.view;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.cafe.R;

public final class AddFileItemView_
    extends AddFileItemView
{

    /**
     * Makes onFinishInflate inflate only once, so a later framework call cannot add the row layout
     * a second time.
     */
    private boolean mAlreadyInflated_ = false;

    private Context context_;

    public AddFileItemView_(Context context) {
        super(context);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
    }

    /**
     * Inflates the layout only on the first call.
     */
    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            // Passing this as root attaches the inflated children directly to this view.
            inflate(getContext(), R.layout.item_add_file, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    private void afterSetContentView_() {
        // These lookups only work after inflation. Before that they would return null.
        filename = ((TextView) findViewById(R.id.item_add_file_text));
        thumbnail = ((ImageView) findViewById(R.id.item_add_file_image_thumbnail));
    }

    public static AddFileItemView build(Context context) {
        AddFileItemView_ instance = new AddFileItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

}
