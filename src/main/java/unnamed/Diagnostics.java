/*
 * Implements several single-method callback interfaces in one class, and where a method serves
 * more than one kind it picks its behaviour from the kind code given at construction. extract
 * reads app or device facts from a Context, and then turns a messaging Task's Bundle into a token
 * or returns a fixed code. The other overrides inflate a list item view, encode session events,
 * read touch velocity and probe for a bitmap workaround. The static helpers build exception
 * messages by concatenation, and the two IOException helpers go through rethrow so a checked
 * exception escapes without a throws clause.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;

import java.io.IOException;

public final class Diagnostics implements VersionExtractor, ViewBuilder3, Transformer2, VelocityProvider, FailureListener, TaskContinuation, MaxHeightProvider, MinHeightProvider, Supplier3 {

	/**
	 * Selects the branch in extract and then; the other methods ignore it.
	 */
	public final int kind;

	/**
	 * The source argument is not stored; only kind is kept.
	 */
	public Diagnostics(Object source, int kind) {
		this.kind = kind;
	}

	public Diagnostics(int kind) {
		this.kind = kind;
	}

	@Override
	public String extract(Object o) {
		// Returned when ApplicationInfo is null, when no device-type feature matches, or when no
		// installer is recorded.
		String value = "";
		Context context = (Context) o;
		switch(this.kind) {
			case 13: {
				ApplicationInfo applicationInfo = context.getApplicationInfo();
				return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : value;
			}
			case 14: {
				ApplicationInfo applicationInfo = context.getApplicationInfo();
				return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : value;
			}
			// Features are tested in the order tv, watch, auto, embedded, and the first match
			// wins, so a device reporting both television and watch yields tv.
			case 15:
				if(context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
					value = "tv";
				}
				else if(context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
					value = "watch";
				}
				else if(context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
					value = "auto";
				}
				else if(context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
					value = "embedded";
				}
				return value;
			default: {
				// A null installer name gives the empty string instead of reaching
				// FirebaseCommonRegistrar.a.
				String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
				return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : value;
			}
		}
	}

	@Override
	public void onFailure(Exception exception) {
		CrashlyticsLogger.getLogger().e("Error fetching settings.", exception);
	}

	@Override
	public Object then(Task task) throws IOException {
		int code;
		// Kinds 9 and 10 ignore the task and return the boxed codes 403 and -1; every other kind
		// reads the task's Bundle.
		switch(this.kind) {
			case 9:
				code = 403;
				break;
			case 10:
				code = -1;
				break;
			default: {
				// getResult(IOException.class) rethrows an IOException the task failed with,
				// rather than wrapping it.
				BaseBundle result = (Bundle) ((Task<?>) task).getResult(IOException.class);
				String token = null;
				if(result != null) {
					String registrationId = result.getString("registration_id");
					// Precedence is registration_id, then unregistered, then error; a non-null
					// value under either of the first two keys becomes the returned token.
					if(registrationId == null) {
						registrationId = result.getString("unregistered");
						if(registrationId == null) {
							String error = result.getString("error");
							// RST becomes INSTANCE_ID_RESET, any other error text is thrown as it
							// is, and a Bundle with none of the three keys is logged with a stack
							// trace and reported as SERVICE_NOT_AVAILABLE.
							if(!"RST".equals(error)) {
								if(error != null) {
									throwIOExceptionWithText(error);
									// Not reached, because the helper always throws; the return
									// only satisfies the compiler.
									return token;
								}
								Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
								throwIOExceptionWithText("SERVICE_NOT_AVAILABLE");
								return token;
							}
							throwIOExceptionWithText("INSTANCE_ID_RESET");
							return token;
						}
					}
					token = registrationId;
				}
				else {
					throwIOExceptionWithText("SERVICE_NOT_AVAILABLE");
				}
				return token;
			}
		}
		return code;
	}

	public static void throwClassCast() {
		throw new ClassCastException();
	}

	@Override
	public Object apply(Object o) {
		LogEvent event = (LogEvent) o;
		CrashlyticsSessionLogger.Companion companion = CrashlyticsSessionLogger.Companion;
		// Encodes the event to a string, logs its type under the FirebaseSessions tag, and returns
		// that string's UTF-8 bytes.
		String encoded = ((EventEncoder) SessionEventFactory.INSTANCE.getSESSION_EVENT_ENCODER$com_google_firebase_firebase_sessions()).encode(event);
		Log.d("FirebaseSessions", StringHelpers.startBuilder(encoded, "Session Event Type: ").append(event.getEventType().name()).toString());
		byte[] bytes = encoded.getBytes(TextCharsets.UTF_8);
		bytes.getClass();
		return bytes;
	}

	@Override
	public CreationPolicy create(CreationContext creationContext) {
		// Returns NONE whatever the creation context holds.
		return CreationPolicy.NONE;
	}

	@Override
	public Object build(Context context) {
		// The layout is inflated with the new view as its parent, then the title and subtitle
		// TextViews are stored on that view.
		EditMyBoardItemView view = new EditMyBoardItemView(context);
		View.inflate(view.getContext(), R.layout.item_edit_my_board, view);
		view.titleText = (TextView) view.findViewById(R.id.item_edit_my_board_text_title);
		view.subtitleText = (TextView) view.findViewById(R.id.item_edit_my_board_text_subtitle);
		return view;
	}

	@Override
	public float getCurrentVelocity(VelocityTracker tracker, MotionEvent event, int axis) {
		// The event must be added before the velocity is computed or it is left out; 1000 is the
		// units value passed to the computation.
		VelocityTrackers.addMovement(tracker, event);
		VelocityTrackers.computeCurrentVelocity(tracker, 1000);
		return VelocityTrackers.getAxisVelocity(tracker, axis);
	}

	@Override
	public int getMaxHeight() {
		return com.naver.gfpsdk.g.a();
	}

	@Override
	public int getMinHeight() {
		return ((com.naver.gfpsdk.g.a) null).a();
	}

	@Override
	public Object get() {
		boolean needsWorkaround = false;
		// The probe runs only on API 34; every other level returns false without allocating a
		// bitmap.
		if(Build.VERSION.SDK_INT == 34) {
			// A 1x1 ALPHA_8 bitmap is copied to HARDWARE config, and a null copy means the
			// workaround is needed; the source is recycled straight after the copy, and the copy,
			// if any, after logging.
			Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
			Bitmap hardwareCopy = bitmap.copy(Bitmap.Config.HARDWARE, false);
			bitmap.recycle();
			if(hardwareCopy == null) {
				needsWorkaround = true;
			}
			// Level 2 is Log.VERBOSE, so the result is logged only when verbose logging is enabled
			// for this tag.
			if(Log.isLoggable("GainmapWorkaroundCalc", 2)) {
				Log.v("GainmapWorkaroundCalc", "calculateNeedsGainmapDecodeWorkaround=" + needsWorkaround);
			}
			if(hardwareCopy != null) {
				hardwareCopy.recycle();
			}
		}
		return needsWorkaround;
	}

	public static void throwIllegalArgumentFormatted(int separator, String prefix, Object first, Object second, Object third) {
		// The message is prefix, then first, second and third, then separator as a char: prefix
		// "bad(", first "a", second ",", third "b" and separator ')' give "bad(a,b)".
		throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).append(((char)separator)).toString());
	}

	public static void throwIllegalArgumentPair(Object first, Object second) {
		// Concatenation writes a null value as "null"; first 1 and second 2 give "12".
		String message = "" + first + second;
		throw new IllegalArgumentException(message.toString());
	}

	public static void throwThreadAssertion(Object first, Object second, Object third) {
		// Thrown as an AssertionError, which is an Error, so catch blocks for Exception do not
		// stop it.
		String message = "Thread " + first + second + third;
		throw new AssertionError(message);
	}

	public static void throwIOExceptionWithPrefix(Object value, String prefix) {
		// The IOException is thrown and caught at once so that rethrow can pass it on even though
		// this method has no throws clause.
		try {
			throw new IOException(new StringBuilder(prefix).append(value).toString());
		}
		catch(Throwable thrown) {
			throw Diagnostics.rethrow(thrown);
		}
	}

	public static void throwIllegalStateFormatted(Object first, String prefix, Object second, Object third, Object fourth, Object fifth) {
		throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).append(fifth).toString());
	}

	public static void throwIndexOutOfBounds(String message) {
		throw new IndexOutOfBoundsException(message);
	}

	public static void throwIllegalArgumentWithValue(String prefix, double value) {
		throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
	}

	public static void throwIllegalStateWithValues(String prefix, Object first, Object second) {
		throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).toString().toString());
	}

	public static void throwIllegalStateWithCause(String message, Throwable cause) {
		throw new IllegalStateException(message, cause);
	}

	public static void throwIllegalStateFromBuilder(StringBuilder builder, Object value) {
		// The caller's builder is changed by this append before the throw.
		builder.append(value);
		String message = builder.toString();
		throw new IllegalStateException(message);
	}

	public static void throwIllegalStateMessage(Object value, String prefix) {
		throw new IllegalStateException(new StringBuilder(prefix).append(value).toString().toString());
	}

	public static void throwIOExceptionWithText(String message) {
		try {
			throw new IOException(message);
		}
		catch(Throwable thrown) {
			throw Diagnostics.rethrow(thrown);
		}
	}

	public static void throwIllegalStateWithPrefix(Object value, String prefix) {
		throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
	}

	public static void throwIllegalArgumentWithPrefix(Object value, String prefix) {
		throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
	}

	// Throws a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased and never checked, so the original Throwable is thrown
		// unchanged; the RuntimeException return type lets callers write throw rethrow(...) so the
		// compiler sees the path end.
		throw (T) thrown;
	}
}
