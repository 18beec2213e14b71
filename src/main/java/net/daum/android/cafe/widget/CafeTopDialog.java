/*
 * Builds a dialog placed at the top-left of the screen at full width, showing a message or a
 * custom view plus an optional neutral button. Builder gathers settings into a CafeDialogModel,
 * and createAlert applies them to a new dialog. A custom view wins over a message, and the button
 * row is hidden when no neutral text was given. The dialog's show and dismiss swallow any
 * exception thrown by the window.
 */
package net.daum.android.cafe.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import net.daum.android.cafe.R;

public class CafeTopDialog extends Dialog{
	
	protected final View contentView;

	public CafeTopDialog(Context context) {
		this(context, R.style.CafeAlertDialog);
	}
	
	public CafeTopDialog(Context context, int theme) {
		this(context, theme, R.layout.cafe_top_dialog);
	}
	
	public CafeTopDialog(Context context, int theme, int layoutResId) {
		super(context, theme);
		this.contentView = View.inflate(context, layoutResId, null);
		// The content spans the full width and wraps its height.
		setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}
	
	public CafeTopDialog(Context context, int theme, View contentView) {
		super(context, theme);
		this.contentView = contentView;
		setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}
	
	public void setNeutralButton(int buttonText, OnClickListener listener) {
		setNeutralButton(getContext().getResources().getString(buttonText), listener);
	}

	public void setNeutralButton(String buttonText, OnClickListener listener) {
		// BUTTON_NEUTRAL is passed as the button type so the listener can tell which button fired.
		setButton(R.id.cafe_top_alert_neutral_btn, buttonText, listener, DialogInterface.BUTTON_NEUTRAL);
	}
	
	private void setButton(int buttonViewId,String buttonText, final OnClickListener listener, final int buttonType) {
		// A button is set up and made visible only if it exists in the content view; otherwise the
		// call does nothing.
		Button button = (Button) contentView.findViewById(buttonViewId);
		if (button != null) {
			button.setText(buttonText);
			button.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The listener receives this dialog, not the clicked view.
					listener.onClick(CafeTopDialog.this, buttonType);
				}
			});
			button.setVisibility(View.VISIBLE);
		}
	}
	
	public void setView(View childView) {
		ViewGroup viewHolder = (ViewGroup) contentView.findViewById(R.id.cafe_alert_contents_wrap);
		// Added to the contents wrapper at full width and wrapped height; each call appends
		// another child.
		viewHolder.addView(childView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}
	
	public void setMessage(String message) {
		TextView messageView = (TextView) contentView.findViewById(R.id.cafe_top_alert_content);
		messageView.setText(message);
		// The message view becomes visible only once text has been set.
		messageView.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void show() {
		try {
			super.show();
		} catch (Exception e) {
		}
	}
	
	@Override
	public void dismiss() {
		try {
			super.dismiss();
		} catch (Exception e) {
		}
	}
	
	
	////////////////////////////////////////Dialog Builder////////////////////////////////////////
	
	private static class CafeDialogModel {
		/**
		 * Each field stays null until the matching Builder setter runs, and createAlert treats
		 * null as not set.
		 */
		String message;

		View view;

		String neutralButtonText;
		OnClickListener neutralButtonListener;
	}
	
	public static class Builder {
		Context context;
		
		/**
		 * Used unless the two-argument constructor supplies a style.
		 */
		int theme = R.style.CafeAlertDialog;
		
		CafeDialogModel model = new CafeDialogModel();
		
		public Builder(Context context) {
			this.context = context;
		}
		
		public Builder(Context context, int style) {
			this.context = context;
			this.theme = style;
		}
		
		public Builder setMessage(int stringId) {
			return setMessage(context.getResources().getString(stringId));
		}
		
		public Builder setMessage(String message) {
			model.message = message;
			return this;
		}
		
		public Builder setView(View view) {
			model.view = view;
			return this;
		}
		
		public Builder setNeutralButton(int textId, OnClickListener listener) {
			return setNeutralButton(context.getResources().getString(textId), listener);
		}
		
		public Builder setNeutralButton(String text, OnClickListener listener) {
			model.neutralButtonText = text;
			model.neutralButtonListener = listener;
			return this;
		}

		private CafeTopDialog createAlert() {
			View contentView = View.inflate(context, R.layout.cafe_top_dialog, null);
			
			final CafeTopDialog dialog = new CafeTopDialog(context, theme, contentView);
			
			// When both a view and a message were set, only the view is shown.
			if (model.view != null) {
				dialog.setView(model.view);
			} else if (model.message != null) {
				dialog.setMessage(model.message);
			}
			
			if (model.neutralButtonText != null) {
				dialog.setNeutralButton(model.neutralButtonText, model.neutralButtonListener);
			}
			
			// With no neutral text the whole button row is hidden, even if a listener was given.
			if (model.neutralButtonText == null) {
				ViewGroup buttonViewHolder = (ViewGroup) contentView.findViewById(R.id.cafe_alert_button_wrap);
				buttonViewHolder.setVisibility(View.GONE);
			}
			
			Window window = dialog.getWindow();
			
			WindowManager.LayoutParams wlp = window.getAttributes();

			// Anchors the window at the top-left and stretches it to the screen width by changing
			// the attribute object returned by the window.
			wlp.gravity = Gravity.LEFT | Gravity.TOP;
			wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
			
			dialog.setCanceledOnTouchOutside(true);
			
			return dialog;
		}
		
		public CafeTopDialog create() {
			return createAlert();
		}
		
		public CafeTopDialog show() {
			CafeTopDialog dialog = create();
			
			try {
				// Any failure while showing is ignored, and the dialog is still returned to the
				// caller.
				dialog.show();
			} catch (Exception noOp) {
			}
			
			return dialog;
		}
	}
}
