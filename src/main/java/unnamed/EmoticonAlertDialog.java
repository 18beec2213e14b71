/*
 * Full-screen dialog on a translucent, untitled theme built from the emoticon_alert layout.
 * Setters fill the title, message, an optional sized icon, an optional checkbox, and the labels
 * and listeners of both buttons. Any click on either button or on the background runs the matching
 * listener, if set, and then dismisses the dialog.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EmoticonAlertDialog extends Dialog implements View.OnClickListener {

	public final CheckBox checkBox;
	public final TextView messageView;
	public final TextView titleView;
	public final Button negativeButton;
	public final Button positiveButton;
	public final ImageView messageIcon;

	public View.OnClickListener negativeClickListener;
	public View.OnClickListener positiveClickListener;

	public EmoticonAlertDialog(Context context) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
		setContentView(R.layout.emoticon_alert);

		checkBox = findViewById(R.id.cb_emoticon_dialog);
		messageView = findViewById(R.id.tv_msg);
		titleView = findViewById(R.id.tv_title);
		negativeButton = findViewById(R.id.btn_negative);
		positiveButton = findViewById(R.id.btn_positive);
		messageIcon = findViewById(R.id.iv_msg_img);

		negativeButton.setOnClickListener(this);
		positiveButton.setOnClickListener(this);
		// Background taps also reach onClick, match neither button and so only dismiss the dialog
		// without any callback.
		findViewById(R.id.rl_dialog_bg).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_negative) {
			if (negativeClickListener != null) {
				// The listener receives the button itself as its view argument.
				negativeClickListener.onClick(negativeButton);
			}
		} else if (v.getId() == R.id.btn_positive) {
			if (positiveClickListener != null) {
				positiveClickListener.onClick(positiveButton);
			}
		}
		// Runs after every click, even with no listener set, so listeners need not dismiss the
		// dialog themselves.
		dismiss();
	}

	/**
	 * The checkbox is made visible only here, together with its label and change listener.
	 */
	public void setCheckBox(int stringId, CompoundButton.OnCheckedChangeListener listener) {
		checkBox.setVisibility(View.VISIBLE);
		checkBox.setText(stringId);
		checkBox.setOnCheckedChangeListener(listener);
	}

	public void setMessage(String message) {
		messageView.setText(message);
	}

	public void setMessage(int stringId) {
		messageView.setText(stringId);
	}

	public void setMsgIcon(int iconId, int width, int height) {
		messageIcon.setVisibility(View.VISIBLE);
		// Precondition: the icon's parent must give it LinearLayout params, or this cast throws
		// ClassCastException; width and height are layout sizes in pixels.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) messageIcon.getLayoutParams();
		layoutParams.width = width;
		layoutParams.height = height;
		messageIcon.setLayoutParams(layoutParams);
		messageIcon.setImageResource(iconId);
	}

	/**
	 * A null listener is allowed; the button then only dismisses the dialog.
	 */
	public void setNegativeButton(int stringId, View.OnClickListener listener) {
		negativeClickListener = listener;
		negativeButton.setText(stringId);
	}

	public void setPositiveButton(int stringId, View.OnClickListener listener) {
		positiveClickListener = listener;
		positiveButton.setText(stringId);
	}

	public void setTitle(String title) {
		titleView.setText(title);
	}

	/**
	 * Overrides Dialog's own title setter so the text goes to the layout's title view instead of
	 * the window title.
	 */
	@Override
	public void setTitle(int stringId) {
		titleView.setText(stringId);
	}
}
