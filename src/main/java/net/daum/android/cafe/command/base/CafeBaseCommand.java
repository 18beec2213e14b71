/*
 * Base for background commands. execute registers the command with CommandManager, refreshes login
 * when needed, then runs onBackground in a CommandTask and routes the outcome to an ICallback. A
 * run passes through onStart, then onSuccess or onFailed, then onFinish. Start, success and
 * failure reach the callback only while isEnable holds: the command is active and its Activity and
 * Fragment are still alive. A RequestResult that is not ok counts as a failure. cancel stops the
 * task, lets subclasses abort their request in onBeforeCancel, and marks the command inactive.
 */
package net.daum.android.cafe.command.base;

import android.content.Context;
import android.content.DialogInterface;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import net.daum.android.cafe.R;
import net.daum.android.cafe.dao.base.DAOException;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.ExceptionType;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.util.AppStateSender;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.ViewUtils;
import net.daum.android.cafe.util.memory.Releasable;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.mf.login.util.LoginCookieUtils;

public abstract class CafeBaseCommand<Param, Result> implements IBaseCommand<Param, Result>, Releasable {
	/**
	 * doInBackground writes these codes into CommandResult and onPostExecute compares them. They
	 * are not sent anywhere else.
	 */
	private static final int COMMAND_FAILED = 400;
	private static final int COMMAND_SUCCESS = 200;
	protected final String TAG = getClass().getSimpleName();
	/**
	 * The default does nothing and returns false everywhere, so a command run without setCallback
	 * shows no error dialog. callback becomes null after release or after setCallback(null).
	 */
	protected ICallback<Result> callback = new BasicCallback<Result>() {
		@Override
		public boolean onSuccess(Result result) {
            return false;
		}
	};
	private CommandTask task;
	/**
	 * isStart keeps onStart from running twice in one run. isIdle is what isIdle() reports: false
	 * from onStart until onFinish.
	 */
	private boolean isStart = false;
	private boolean isIdle = true;
	private boolean isLoginBased = true;
	/**
	 * Set true when a task is launched and false on cancel. isEnable reads it.
	 */
	private boolean isActive;
	/**
	 * Holds the last error dialog shown, so the next error dismisses it before opening another.
	 */
	private CafeDialog dialog;
	private long apiStartTime = 0;
	/**
	 * Weak references keep a running command from holding the Activity or Fragment. Either
	 * reference may read null later.
	 */
	protected final WeakReference<Context> context;
	protected WeakReference<Fragment> fragmentRef;

	protected CafeBaseCommand(Context context) {
		this.context = new WeakReference<>(context);
	}

	@Override
	public final void cancel() {
		if (task != null) {
			task.cancel(true);
		}
		// This runs even when no task was ever started, so a subclass's onBeforeCancel may run
		// before any request was sent.
		onBeforeCancel();
		// After this, isEnable is false, so start, success and failure no longer reach the
		// callback. onFinish and onCanceled still do.
		isActive = false;
	}

	public void setLoginBased(boolean isLoginBased) {
		this.isLoginBased = isLoginBased;
	}

	/*
	 * 로그인 기반 API 요청이고 로그인되지 않은 경우
	 * 		LoginFacade 로 로그인 상태를 먼저 갱신한 뒤 실행
	 * 		로그인 결과가 나오기 전까지는 onStart()만 실행하고 네트워크 통신은 막음
	 */
	@Override
	@SafeVarargs
	public final void execute(final Param... params) {
		if (context.get() != null) {
			// Registering under the Activity cancels any earlier command there with the same ID.
			// CommandManager ignores contexts that are not Activities.
			CommandManager.putCommand(context.get(), this);
		}

		if (isLoginBased && !LoginFacade.INSTANCE.isLoggedIn()) {
			if (!isStart) {
				// Marks the run as started before the login refresh, so the onStart call from the
				// task's pre-execute step returns early.
				onStart();
			}
			apiStartTime = System.currentTimeMillis();
			// No activity: a failed refresh reports an error instead of opening the login screen.
			// The delay is measured from when the refresh started, not from when the command started.
			LoginFacade.INSTANCE.startLogin(null, () -> {
				Logger.e(Logger.Tag.COMMAND, "startAutoLogin safeExecute : %s", getCommandID());
				safeExecute(params);
				sendLoginDelayTimeToLogCommand(System.currentTimeMillis() - apiStartTime);
			}, () -> {
				runAtLoginFail(params);
				sendLoginDelayTimeToLogCommand(System.currentTimeMillis() - apiStartTime);
			});
		} else {
			safeExecute(params);
		}
	}

	private void runAtLoginFail(Param[] params) {
		// A failed refresh clears the auth cookie and still sends the request without login.
		removeLoginCookieString();
		safeExecute(params);
	}

	/**
	 * 30 seconds in milliseconds. Only login refreshes longer than this are logged.
	 */
	private static final int DELAY_TIME_LIMIT = 30 * 1000;

	private void sendLoginDelayTimeToLogCommand(long delayTime) {
		// For example, a refresh of 31000 ms is logged, and one of exactly 30000 ms is not.
		if (delayTime > DELAY_TIME_LIMIT) {
			AppStateSender.sendLog("LOGIN_DELAY_TIME", "DELAY_TIME:" + delayTime + ":Class:" + TAG);
		}
	}

	private void removeLoginCookieString() {
		LoginCookieUtils.removeAuthCookie();
	}

	/*
	 * Exception 처리를 위해서 try-catch문으로 감싸둠.
	 * 태스크를 실행할 수 없는 경우 crash 대신 실패로 처리함
	 */
	@SafeVarargs
	private final void safeExecute(final Param... params) {
		try {
			// Set before launching so isEnable passes for this run's callbacks, including the
			// failure path below.
			isActive = true;
			task = new CommandTask();
			task.executeOnExecutor(AsyncTask.DUAL_THREAD_EXECUTOR, params);
		} catch (IllegalStateException e) {
			Logger.d(Logger.Tag.COMMAND, "safeExecute: %s", e.toString());
			ExceptionType exceptionType = new ExceptionType();
			exceptionType.setExceptionCode("CANNOT_EXECUTE_TASK");
			// The failure carries an exception with an empty message and the code
			// CANNOT_EXECUTE_TASK. onFinish follows so the callback still sees the run end.
			onFailed(new NestedCafeException("", exceptionType));
			onFinish();
		}
	}

	@Override
	public final IBaseCommand<Param, Result> setContext(Fragment fragment) {
		// A null fragment keeps any earlier reference unchanged.
		if(fragment != null)
			this.fragmentRef = new WeakReference<>(fragment);
		return this;
	}

	@Override
	public IBaseCommand<Param, Result> setCallback(ICallback<Result> callback) {
		this.callback = callback;
		return this;
	}

	protected void onStart() {
		if (isStart) {
			return;
		}
		isStart = true;
		isIdle = false;
		if (isEnable()) {
			callback.onStart();
		}
	}

	protected void onFinish() {
		isIdle = true;
		isStart = false;
		// onFinish, onProgress and onCanceled skip isEnable and only check callback for null. They
		// therefore still arrive after cancel or while the screen is closing.
		if (callback != null) {
			callback.onFinish();
		}
	}

	protected void onProgress(Integer progres) {
		if (callback != null) {
			// The progress value is dropped here, because ICallback.onProgress takes no argument.
			callback.onProgress();
		}
	}

	protected void onCanceled() {
		if (callback != null) {
			callback.onCanceled();
		}
	}

	protected void onSuccess(Result result) {
		if (isEnable()) {
			callback.onSuccess(result);
		}
		// isEnable is checked again because the first callback may release the command or close
		// the screen.
		if (isEnable()) {
			callback.onSuccess(getCommandID(), result);
		}
	}

	protected boolean onFailed(Exception exception) {
		Logger.w(Logger.Tag.COMMAND, exception);
		ExceptionCode exceptionCode = getExceptionCode(exception);
		if (isEnable()) {
			// The error dialog appears only when the callback returns true. Its message resource
			// is found by the ExceptionCode name. If that name has no resource or the text comes
			// back empty, the generic internal error string is used.
			if (callback.onFailed(exception)) {
				int resouceId = getResouceIdByName(exceptionCode.name());
				String errorMessage = getString(resouceId);
				if (CafeStringUtil.isNotEmpty(errorMessage)) {
					showErrorDialog(errorMessage);
				} else {
					showErrorDialog(getString(R.string.MCAFE_INTERNAL_ERROR_TMP));
				}
			}
		}
		// Always returns false; no caller in this class reads the value.
		return false;
	}

	private boolean isEnable() {
		// For example, after cancel, or once the Activity is finishing or the Fragment is
		// destroyed, this returns false even with a callback set.
		if(callback == null || isActive == false)
			return false;
		else if(ViewUtils.isFinishing(context.get()))
			return false;
		else if(fragmentRef != null && ViewUtils.isDestroyed(fragmentRef.get()))
			return false;
		else
			return true;
	}

	private ExceptionCode getExceptionCode(Exception exception) {
		return ExceptionCode.getExceptionCode(exception);
	}

	private Integer getResouceIdByName(String resourceName) {
		try {
			// Looks up the R.string field with the same name as the exception code. A missing name
			// throws and falls through to the generic string.
			Field declaredField = R.string.class.getDeclaredField(resourceName);
			if (declaredField != null) {
				return declaredField.getInt(null);
			}
		} catch (Exception e) {
			Logger.e(Logger.Tag.COMMAND, e);
		}
		return R.string.MCAFE_INTERNAL_ERROR_TMP;
	}

	protected String getString(int resourceId) {
		// Returns empty text when the context is gone or the lookup throws. onFailed treats empty
		// text as a signal to use the generic message.
		String strResult = "";
		try{
			if (context.get() != null) {
				strResult = context.get().getResources().getString(resourceId);
			}
		}catch(Exception e){
		}
		return strResult;
	}

	private void showErrorDialog(String errorMessage) {
		// Closes any earlier error dialog so only one is shown at a time.
		dismissErrorDialog();
		try {
			// Any exception from building or showing the dialog is logged, and the dialog field is
			// left as it was.
			CafeDialog.Builder builder = new CafeDialog.Builder(context.get()).setMessage(errorMessage)
					.setPositiveButton(R.string.AlertDialog_select_button_ok, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
			dialog = builder.show();
		} catch (Exception e) {
			Logger.e(Logger.Tag.COMMAND, e);
		}
	}

	private void dismissErrorDialog() {
		if (dialog != null) {
			try {
				dialog.dismiss();
			} catch (Exception e) {
				Logger.e(Logger.Tag.COMMAND, e);
			}
		}
	}

	@Override
	public final void pause() {

	}

	@Override
	public final void resume() {

	}

	@Override
	public boolean isIdle() {
		return isIdle;
	}

	/**
	 * Runs inside the task. Any exception it throws is turned into an onFailed call rather than
	 * passed to the caller.
	 */
	protected abstract Result onBackground(Param... params) throws Exception;

	/**
	 * If you want to get desired command id, override this method.
	 * @param commandID
	 */
	@Override
	public void setCommandID(String commandID) {}

	/**
	 * If you want to do anything(like cancel httprequest) before canceling asyncTask, you can override this method.
	 */
	protected void onBeforeCancel() {
	}

	@Override
	public void release() {
		// Cancels first so the task stops and subclasses abort their request, then drops the
		// callback so the remaining hooks have nothing to call.
		cancel();
		callback = null;
	}

	private class CommandTask extends AsyncTask<Param, Integer, CommandResult> {
		@Override
		protected void onPreExecute() {
			// If execute already called onStart during the login refresh, this call returns at
			// once.
			onStart();
		}

		@Override
		@SafeVarargs
		protected final CommandResult doInBackground(Param... params) {
			Result result = null;
			try {
				result = onBackground(params);
			} catch (Exception e) {
				Logger.e(Logger.Tag.COMMAND, e);
				// The failure is returned as a result, so onPostExecute delivers it.
				return new CommandResult(COMMAND_FAILED, null, e);
			}
			return new CommandResult(COMMAND_SUCCESS, result, null);
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			if (values[0] != null) {
				onProgress(values[0]);
			}
		}

		@Override
		protected void onPostExecute(final CommandResult result) {
			if (result != null) {
				if (result.state == COMMAND_SUCCESS) {
					// A RequestResult whose isResultOk is false becomes a failure that carries the
					// result's own exception.
					if (result.resultObj instanceof RequestResult) {
						if (((RequestResult) result.resultObj).isResultOk()) {
							onSuccess(result.resultObj);
						} else {
							Exception e = ((RequestResult) result.resultObj).getException();
							onFailed(e);
						}
					} else {
						onSuccess(result.resultObj);
					}
				} else {
					onFailed(result.exception);
					// A DAOException whose message mentions UnknownHost or ConnectTimeOut is also
					// reported to the API, together with the request URL.
					if (result.exception instanceof DAOException) {
						String className = result.exception.getClass().getSimpleName();
						String msg = result.exception.getMessage();
						if (msg != null && (msg.contains("UnknownHost") || msg.contains("ConnectTimeOut"))) {
							String logTag = "error";
							String url = ((DAOException)result.exception).getSendRequestURL();
							AppStateSender.sendExceptionToApi(logTag, url, className, msg);
						}
					}
				}
			}
			// Empties the registry for every Activity, not just this command's entry, and cancels
			// none of the other commands.
			CommandManager.clearAllCommand();
			onFinish();
		}

		@Override
		protected void onCancelled() {
			// On the cancellation path, the callback receives onCanceled and then onFinish.
			onCanceled();
			onFinish();
		}
	}

	private class CommandResult {
		/**
		 * The initial value 1 is always replaced by the constructor.
		 */
		int state = 1;
		Result resultObj;
		Exception exception;

		public CommandResult(int state, Result resultObj, Exception exception) {
			this.state = state;
			this.resultObj = resultObj;
			this.exception = exception;
		}
	}
}
