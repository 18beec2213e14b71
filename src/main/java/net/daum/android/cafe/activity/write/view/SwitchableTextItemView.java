/*
 * Shows the text of a Writable as a read-only item. initView stores the Writable and copies its
 * content into the TextView only when the data is of type TEXT and not empty. getWritableData
 * reads from that stored Writable, so initView must be called first.
 */
package net.daum.android.cafe.activity.write.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.write.memo.constants.WriteContentType;
import net.daum.android.cafe.activity.write.listener.OnWritableLayoutCallback;
import net.daum.android.cafe.activity.write.widget.SwitchableItem;
import net.daum.android.cafe.activity.write.widget.Writable;
import net.daum.android.cafe.model.write.WritableContent;
import net.daum.android.cafe.model.write.WritableData;
import net.daum.android.cafe.util.CafeStringUtil;

public class SwitchableTextItemView extends RelativeLayout implements Writable, SwitchableItem {
    
    private TextView textView;
    
    private Writable writable;

    public SwitchableTextItemView(Context context) {
        super(context);
        bindViews(context);
    }

    public SwitchableTextItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bindViews(context);
    }

    public SwitchableTextItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews(context);
    }

    private void bindViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_switchable_text, this, true);
        
        textView = (TextView) findViewById(R.id.item_switchable_text_view);
    }

    @Override
    public void initWritable(WritableData writableData, OnWritableLayoutCallback callback) {
        
    }

    @Override
    public WritableData getWritableData() {
        return writable.getWritableData();
    }

    @Override
    public void initView(Writable writable) {
        this.writable = writable;
        WritableData writableData = writable.getWritableData();
        // Data of any other type leaves the text from the inflated layout as it is. The same is
        // true for empty text content.
        if (writableData.getType() == WriteContentType.TEXT) {
            String content = ((WritableContent) writableData).getContent();
            if (CafeStringUtil.isNotEmpty(content)) {
                textView.setText(content);
            }
        }
    }

}
