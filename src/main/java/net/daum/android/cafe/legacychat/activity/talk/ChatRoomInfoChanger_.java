/*
 * Ties the info changer to an Android Context. getInstance_ calls the private constructor, whose
 * init_ stores the context when it is a ChatRoomActivity. afterSetContentView_ binds the
 * CafeLayout whose navigation bar title change updates, so it must run after the layout is set.
 */
package net.daum.android.cafe.legacychat.activity.talk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public final class ChatRoomInfoChanger_
        extends ChatRoomInfoChanger
{

    private Context context_;

    private ChatRoomInfoChanger_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return ;
        }
        // cafeLayout stays null until this runs, and change uses it when the title differs.
        cafeLayout = ((CafeLayout) findViewById(R.id.cafe_layout));
    }

    public View findViewById(int id) {
        return ((Activity) context_).findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
        }
        if (context_ instanceof ChatRoomActivity) {
            this.context = ((ChatRoomActivity) context_);
        }
    }

    public static ChatRoomInfoChanger_ getInstance_(Context context) {
        return new ChatRoomInfoChanger_(context);
    }

}
