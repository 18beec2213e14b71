/*
 * Asks for a fingerprint using Reprint and its RxJava adapter, storing the user's choices through
 * SettingManager. When the content view is passed in, as Builder does, construction picks a mode:
 * a first-time prompt offering to turn fingerprint use on, live authentication that reports
 * success to the FingerprintEventListener, or an immediate dismiss when fingerprint use is off or
 * unavailable. The authentication subscription lasts from setup until dismiss. Once authentication
 * passes, later failure results no longer change the label.
 */
package net.daum.android.cafe.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.github.ajalt.reprint.core.Reprint;
import com.github.ajalt.reprint.core.RestartPredicates;
import com.github.ajalt.reprint.rxjava.RxReprint;

import rx.Subscription;

import net.daum.android.cafe.R;
import net.daum.android.cafe.util.setting.SettingManager;

public class FingerprintAlertDialog extends Dialog {
	
	private FingerprintEventListener listener;
	private SettingManager settingManager;
	
	private TextView authResultLabel;
	private TextView negativeButton;
	private TextView neutralButton;
	
	/**
	 * Set on success so failure results arriving during the closing delay cannot overwrite the
	 * confirmation.
	 */
	private boolean isAuthPass;
	
	private Subscription authSubscription;
	
	protected final View contentView;
	/**
	 * Milliseconds the confirmation stays visible before the listener is called and the dialog
	 * closes.
	 */
	private static final int AUTH_OK_DELAY_TIME = 1000;
	
	public interface FingerprintEventListener {
        void onSuccessAuth();
    }
	
	public void setListener(FingerprintEventListener listener) {
        this.listener = listener;
    }
	
	public FingerprintAlertDialog(Context context) {
        this(context, R.style.FingerprintAlertDialog);
    }
	
	public FingerprintAlertDialog(Context context, int theme) {
		this(context, theme, R.layout.fingerprint_dialog_view);
	}
	
	public FingerprintAlertDialog(Context context, int theme, int layoutResId) {
		super(context, theme);
		this.contentView = View.inflate(context, layoutResId, null);
		// This constructor does not run doAfterSetView, so labels, buttons and authentication are
		// not set up.
		setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}
	
	public FingerprintAlertDialog(Context context, int theme, View contentView) {
		super(context, theme);
		this.contentView = contentView;
		setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// The content must already be set here, because initLayout finds the views through the
		// dialog.
		doAfterSetView();
	}
	
	private void doAfterSetView() {
		settingManager = SettingManager.INSTANCE;
		// Reprint is initialized before the hardware and enrollment checks in initFingerPrintAuth.
		Reprint.initialize(getContext());
		
		isAuthPass = false;
		initLayout();
		initFingerPrintAuth();
	}
	
	private void initLayout(){
		authResultLabel = (TextView)findViewById(R.id.fingerprint_alert_content);
		negativeButton = (TextView)findViewById(R.id.fingerprint_alert_negative_btn);
		neutralButton = (TextView)findViewById(R.id.fingerprint_alert_neutral_btn);
		
		negativeButton.setOnClickListener(onClickListener);
		neutralButton.setOnClickListener(onClickListener);
	}
	
	private View.OnClickListener onClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.fingerprint_alert_negative_btn:
				// Both the cancel button on the prompt screen and the password button on the auth
				// screen end up here.
				onClickCancle();
				break;
			case R.id.fingerprint_alert_neutral_btn:
				onClickUseFingerPrint();
				break;
			}
			
		}
	};
	
	private void onClickCancle() {
		// Clearing the first-prompt state makes later dialogs skip the recommendation screen.
		settingManager.setFirstFingerprintAuth();
		dismiss();
	}
	
	private void onClickUseFingerPrint() {
		settingManager.setFirstFingerprintAuth();
		// Enables fingerprint use and reruns setup. Setup now goes to live authentication if
		// hardware and an enrolled fingerprint are present, and dismisses otherwise.
		settingManager.setLockScreenUseFingerPrint(true);
		initFingerPrintAuth();
	}
	
	private void initFingerPrintAuth() {
		// The first-time prompt takes precedence. Otherwise fingerprint use must be enabled,
		// present and enrolled, or the dialog closes.
		if (isFirstFingerprintAuth()) {
			recommendUseFingerPrint();
		} else if (!isAvailiableFingerPrint()) {
			// Posted to the current thread's looper because this can run during construction, so
			// the dismiss happens on a later message, after the building code returns.
			new Handler().post(new Runnable() {
				@Override
				public void run() {
					dismiss();
				}
			});
		} else {
			// Each result status maps to one label update, and SUCCESS also schedules closing.
			initAuthLayout();
			// The subscription is kept so that it is disposed when the dialog closes.
			authSubscription = RxReprint.authenticate(RestartPredicates.defaultPredicate())
					.subscribe(result -> {
						switch (result.status) {
							case SUCCESS:
								onAuthSuccess();
								break;

							case NONFATAL_FAILURE:
								onAuthFailure();
								break;

							case FATAL_FAILURE:
								onAuthFatal();
								break;
						}
					});
		}
	}
	
	private void onAuthSuccess() {

		isAuthPass = true;
		
		// Disables the password button so it cannot be pressed during the confirmation delay.
		negativeButton.setEnabled(false);
	
		authResultLabel.setTextColor(getContext().getResources().getColor(R.color.text_sub2));
		authResultLabel.setText(R.string.FingerPrintAlert_confirmed);
		
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// Runs after AUTH_OK_DELAY_TIME (1000 ms), calling the listener before closing.
				listener.onSuccessAuth();
				dismiss();
			}
		}, AUTH_OK_DELAY_TIME);
	}
	
	
	private void onAuthFailure() {
		if(isAuthPass) return;
		authResultLabel.setTextColor(getContext().getResources().getColor(R.color.point_color));
		authResultLabel.setText(R.string.FingerPrintAlert_denined);
	}
	
	private void onAuthFatal() {
		if(isAuthPass) return;
		authResultLabel.setTextColor(getContext().getResources().getColor(R.color.point_color));
		authResultLabel.setText(R.string.FingerPrintAlert_fatal);
	}
	
	private boolean isFirstFingerprintAuth(){
		// True only when fingerprint use is off, the first-prompt flag is still set, and the
		// device has the hardware and an enrolled fingerprint.
		return !settingManager.isLockScreenUseFingerPrint() && settingManager.isFirstFingerprintAuth() && Reprint.isHardwarePresent() && Reprint.hasFingerprintRegistered();
	}
	
	private void recommendUseFingerPrint(){
		authResultLabel.setTextColor(getContext().getResources().getColor(R.color.text_sub2));
		authResultLabel.setText(R.string.FingerPrintAlert_recommended);
		
		negativeButton.setVisibility(View.VISIBLE);
		negativeButton.setText(R.string.FingerPrintAlert_cancle);
		
		neutralButton.setVisibility(View.VISIBLE);
		neutralButton.setText(R.string.FingerPrintAlert_use);
	}
	
	private void initAuthLayout(){
		authResultLabel.setTextColor(getContext().getResources().getColor(R.color.text_sub2));
		authResultLabel.setText(R.string.FingerPrintAlert_init);

		negativeButton.setVisibility(View.VISIBLE);
		negativeButton.setText(R.string.FingerPrintAlert_input_password);

		// During authentication only the negative button remains, labeled for password entry.
		neutralButton.setVisibility(View.GONE);
	}
	
	private boolean isAvailiableFingerPrint(){
		return settingManager.isLockScreenUseFingerPrint() && Reprint.isHardwarePresent() && Reprint.hasFingerprintRegistered();
	}
	
	@Override
	public void setTitle(int resId) {
		// Resolves the text and routes it through the CharSequence overload.
		setTitle(getContext().getResources().getText(resId));
	}
	
	@Override
	public void setTitle(CharSequence title) {
		super.setTitle(title);
	}
	
	public void setView(View childView) {
		ViewGroup viewHolder = (ViewGroup) contentView.findViewById(R.id.fingerprint_alert_contents_wrap);
		viewHolder.addView(childView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
		// Stops listening for fingerprints before closing, and clears the field so a second
		// dismiss skips this step.
		if (authSubscription != null) {
			authSubscription.unsubscribe();
			authSubscription = null;
		}
		try {
			super.dismiss();
		} catch (Exception e) {
		}
	}

	private static class FingerprintDialogModel {
		FingerprintEventListener listener;
	}

	public static class Builder{
		Context context;
		
		/**
		 * Defaults to CafeAlertDialog, not the FingerprintAlertDialog style that the one-argument
		 * constructor uses.
		 */
		int theme = R.style.CafeAlertDialog;
		
		FingerprintDialogModel model = new FingerprintDialogModel();
		
		public Builder(Context context) {
			this.context = context;
		}
		
		public Builder(Context context, int style) {
			this.context = context;
			this.theme = style;
		}
		
		public Builder hideKeyBoard(View view) {
			InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
			// Hides the soft keyboard for the given view's window at once, not when create runs.
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			return this;
		}
		
		public Builder setEventListener(FingerprintEventListener listener) {
			model.listener = listener;
			return this;
		}
		
		private FingerprintAlertDialog createAlert() {
			View contentView = View.inflate(context, R.layout.fingerprint_dialog_view, null);
			
			// Uses the view-taking constructor, so the fingerprint flow starts here, before show.
			final FingerprintAlertDialog dialog = new FingerprintAlertDialog(context, theme, contentView);
			
			dialog.setCancelable(true);
			// Set after construction; it is read only when authentication succeeds, after the
			// delay.
			dialog.setListener(model.listener);
			
			dialog.setCanceledOnTouchOutside(true);
			
			return dialog;
		}
		
		public FingerprintAlertDialog create() {
			return createAlert();
		}
		
		public FingerprintAlertDialog show() {
			FingerprintAlertDialog dialog = create();
			
			dialog.setCanceledOnTouchOutside(true);
			
			try {
				dialog.show();
			} catch (Exception e) {
			}
			
			return dialog;
		}
	}
}
