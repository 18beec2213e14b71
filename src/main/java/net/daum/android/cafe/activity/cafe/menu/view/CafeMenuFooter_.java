/*
 * Footer view that inflates view_cafe_menu_footer into itself and binds the profile image, setting
 * icon and name views that CafeMenuFooter uses. Inflation runs in onFinishInflate and is guarded
 * by mAlreadyInflated_, so the layout is added once whether the call comes from XML inflation or
 * from build. The build factories call onFinishInflate directly, so a footer created in code is
 * ready only when made through them.
 */
package net.daum.android.cafe.activity.cafe.menu.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.cafe.R;

public final class CafeMenuFooter_
        extends CafeMenuFooter {
    private Context context_;
    /**
     * Set on the first onFinishInflate so later calls skip inflation and view binding.
     */
    private boolean mAlreadyInflated_ = false;

    public CafeMenuFooter_(Context context) {
        super(context);
        init_();
    }

    public CafeMenuFooter_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public CafeMenuFooter_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    private void init_() {
        this.context_ = getContext();
        if ((this.context_ instanceof Activity)) {
            Activity activity = (Activity) this.context_;
        }
    }

    private void afterSetContentView_() {
        this.profileImage = ((ImageView) findViewById(R.id.view_cafe_menu_image_profile));
        this.settingImage = ((ImageView) findViewById(R.id.view_cafe_menu_button_profile));
        this.userName = ((TextView) findViewById(R.id.view_cafe_menu_text_user_name));
    }

    public void onFinishInflate() {
        if (!this.mAlreadyInflated_) {
            this.mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.view_cafe_menu_footer, this);
            // The lookups need the inflated children present, so binding must follow the inflate
            // call.
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    /**
     * A footer created with a plain constructor has no children and null view fields, so code that
     * builds one should use these factories.
     */
    public static CafeMenuFooter build(Context context) {
        CafeMenuFooter_ footer = new CafeMenuFooter_(context);
        footer.onFinishInflate();
        return footer;
    }

    public static CafeMenuFooter build(Context context, AttributeSet attrs) {
        CafeMenuFooter_ footer = new CafeMenuFooter_(context, attrs);
        footer.onFinishInflate();
        return footer;
    }

    public static CafeMenuFooter build(Context context, AttributeSet attrs, int defStyleAttr) {
        CafeMenuFooter_ footer = new CafeMenuFooter_(context, attrs, defStyleAttr);
        footer.onFinishInflate();
        return footer;
    }
}
