/*
 * Plain gray spacer, full width and 8dp tall, that separates notice rows from the rest of the
 * list.
 */
package net.daum.android.cafe.activity.cafe.articlelist.view.item;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.daum.android.cafe.R;
import net.daum.android.cafe.util.UIUtil;

public class NoticeArticleSeparetorView extends FrameLayout {


    public NoticeArticleSeparetorView(Context context) {
        super(context);
        setBackgroundResource(R.color.bg_gray);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.dp2px(8)));
    }

}
