/*
 * Modal progress dialog showing a cup image with a loading animation and an optional text line.
 * The layout is inflated and attached once in the constructor. show() starts the animation after
 * the dialog appears, and dismiss() clears it after the dialog goes away.
 */
package unnamed;

import net.daum.android.cafe.R;
import android.view.View;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import net.daum.android.cafe.util.UIUtil;

public class CafeProgressDialog extends Dialog {
    public final ImageView cupImage;
    public final TextView countText;
    public final Context context;
    public final LinearLayout rootLayout;

    public CafeProgressDialog(Context context2) {
        super(context2, R.style.CafeProgressDialog);
        this.context = context2;
        // The layout is inflated with a null parent, so its size comes from the wrap-content
        // params given to addContentView below.
        LinearLayout linearLayout = (LinearLayout) ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.dialog_cafe_text_progress, null);
        this.rootLayout = linearLayout;
        this.cupImage = (ImageView) linearLayout.findViewById(R.id.dialog_cafe_text_progress_img_cup);
        this.countText = (TextView) this.rootLayout.findViewById(R.id.dialog_cafe_text_progress_text_count);
        addContentView(this.rootLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void dismiss() {
        // Any exception from dismissing or clearing is swallowed, so callers need not guard this
        // call.
        try {
            super.dismiss();
            if (this.cupImage != null) {
                // The animation is cleared only on the UI thread; a dismiss from another thread
                // closes the dialog but leaves the animation set on the image.
                if (UIUtil.isUIThread()) {
                    this.cupImage.clearAnimation();
                }
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public void hide() {
        // Unlike dismiss, hide leaves the cup animation in place.
        super.hide();
    }

    public void setText(String text) {
        // The text is parsed as HTML, so markup in text is rendered, not shown literally.
        this.countText.setText(Html.fromHtml(text));
    }

    @Override
    public void show() {
        // Exceptions from showing or animating are swallowed, so a failed show leaves the cup
        // without animation and does not reach the caller.
        try {
            super.show();
            // The animation is loaded anew on each show, so repeated shows each start from the
            // beginning.
            Animation loadAnimation = AnimationUtils.loadAnimation(this.context, R.anim.loading);
            ImageView imageView = this.cupImage;
            if (imageView != null) {
                imageView.startAnimation(loadAnimation);
            }
        } catch (Exception unused) {
        }
    }

    public void showTextView(boolean visible) {
        int i;
        if (visible) {
            i = View.VISIBLE;
        } else {
            // GONE, so a hidden count frees its space.
            i = View.GONE;
        }
        this.countText.setVisibility(i);
    }
}
