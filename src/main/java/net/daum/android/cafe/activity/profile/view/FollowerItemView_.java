/*
 * Supplies the concrete follower row used by FollowerItemView's builder. It inflates
 * item_profile_follower_list into itself, assigns the superclass's view fields, and attaches a
 * click listener on the delete icon that calls onDeleteClicked. build creates an instance and
 * triggers onFinishInflate itself because the view is made in code. The alreadyInflated flag
 * ensures the layout is added only once.
 */
package net.daum.android.cafe.activity.profile.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.cafe.R;

public final class FollowerItemView_
    extends FollowerItemView
{

    private Context context;
    private boolean alreadyInflated = false;

    private void init () {
        context = (getContext());
        if(context instanceof Activity) {
            Activity activity = (Activity) context;
        }
    }

    public FollowerItemView_ (Context context) {
        super(context);
        init();
    }

    private void afterSetContentView () {
        image = ((ImageView) findViewById(R.id.item_profile_follower_list_image));
        name = ((TextView) findViewById(R.id.item_profile_follower_list_name));
        rolename = ((TextView) findViewById(R.id.item_profile_follower_list_rolename));
        delete = ((ImageView) findViewById(R.id.item_profile_follower_list_delete));
        // The listener is attached only if the layout contains the delete view. Otherwise the
        // delete path is never reached.
        View view_delete = findViewById(R.id.item_profile_follower_list_delete);
        if (view_delete!= null) {
            view_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FollowerItemView_.this.onDeleteClicked();
                }
            });
        }
    }

    @Override
    public void onFinishInflate() {
        // Guard so a repeated onFinishInflate call does not inflate the children twice.
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), R.layout.item_profile_follower_list, this);
            afterSetContentView();
        }
        super.onFinishInflate();
    }

    /**
     * Without this onFinishInflate call the children would not exist, and bind would hit null
     * fields.
     */
    public static FollowerItemView build(Context context) {
        FollowerItemView_ instance = new FollowerItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

}
