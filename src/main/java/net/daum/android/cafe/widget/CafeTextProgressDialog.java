/*
 * Shows a modal progress dialog with a rotating cup image and an optional HTML-formatted text
 * line, inflated from dialog_cafe_text_progress in the constructor. show starts the rotation from
 * R.anim.loading and dismiss clears it, and both swallow any exception. The back key is handled in
 * onKeyDown rather than onBackPressed.
 */
package net.daum.android.cafe.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.util.UIUtil;

public class CafeTextProgressDialog extends Dialog {

	private Context context = null;
	private TextView textView;
	private ImageView imageView;
	private LinearLayout layout;
	
	public CafeTextProgressDialog(Context context) {
		super(context, R.style.CafeProgressDialog);
		this.context = context;
		initDialogLayout();
	}
	
	void initDialogLayout() {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and added at wrap-content size, so the dialog takes the size
        // of the layout.
        layout = (LinearLayout) inflater.inflate(R.layout.dialog_cafe_text_progress, null);
        
        imageView = (ImageView) layout.findViewById(R.id.dialog_cafe_text_progress_img_cup);
        textView = (TextView) layout.findViewById(R.id.dialog_cafe_text_progress_text_count);
        addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}
	
	 @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		 // A back key press dismisses the dialog if it is showing, and the event still goes on to
		 // Dialog's own handling.
		 if(keyCode == KeyEvent.KEYCODE_BACK) {
			 if(isShowing()) {
				 dismiss();
			 }
		 }
		 return super.onKeyDown(keyCode, event);
	 }
	 
	@Override
	public void show() {
		try {
			super.show();
			Animation rotate = AnimationUtils.loadAnimation(context, R.anim.loading);
	        if (imageView != null) imageView.startAnimation(rotate);
		} catch (Exception ignore) {
		}
	}
	
	@Override
	public void hide() {
		super.hide();
	}
	
	@Override
	public void dismiss() {
		try {
			super.dismiss();
			// The animation is cleared only when called on the UI thread; from other threads the
			// dismiss still runs and the image is left untouched.
			if (imageView != null && UIUtil.isUIThread()) imageView.clearAnimation();
		} catch (Exception ignore) {
		}
	}
	
	@Override
	public void onBackPressed() {
		// While showing, Dialog's default back handling is skipped, and closing on back is left to
		// onKeyDown.
		if (isShowing()) return;
		super.onBackPressed();
	}
	
	public void setText(String text) {
		// The text is parsed as HTML, so markup is rendered as styling rather than shown
		// literally.
		textView.setText(Html.fromHtml(text));
	}
	
	public void showTextView(boolean isShow) {
		if (isShow) {
			textView.setVisibility(View.VISIBLE);
		} else {
			// GONE removes the text from layout, so the wrap-content dialog shrinks to the image.
			textView.setVisibility(View.GONE);
		}
	}
}
