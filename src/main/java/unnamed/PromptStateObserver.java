/*
 * Handles prompt state changes by choosing how a refreshable dialog shows them. The options are a
 * keyguard prompt, handling by page for type 5, a message with a deferred follow-up, or an error
 * with a default text. Types outside the known set are treated as type 8. After any non-null state
 * is handled, the view model's stored prompt state is reset to null, and its holder is created
 * first if absent.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;

public class PromptStateObserver implements ChangeObserver {
  public final Refreshable dialog;

  public PromptStateObserver(final Refreshable dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onChanged(final Object value) {
    // A value that is not a PromptState throws ClassCastException here. A null value passes
    // through and is ignored.
    onChanged((PromptState) value);
  }

  public void onChanged(final PromptState state) {
    if (state != null) {
      int type = state.type;
      // Example: type 6, 0 or 16 becomes 8, while 7 stays 7.
      if (!isKnownType(type)) {
        type = 8;
      }

      final Refreshable dialog = this.dialog;
      CharSequence message = state.message;
      // The keyguard path needs a context, an API level below 29, type 7 or 9, a locked device and
      // an empty item count. Failing any of these moves on to the next branch.
      if (dialog.getContext() != null
          && Build.VERSION.SDK_INT < 29
          && (type == 7 || type == 9)
          && isDeviceLocked(dialog.getContext())
          && ItemCounter.isEmpty(dialog.viewModel.countItems())) {
        dialog.showKeyguardPrompt();
      } else if (dialog.canShowPrompt()) {
        // A missing message is replaced with a default text for the type.
        if (message == null) {
          message = EntryElements.getDefaultMessage(dialog.getContext(), type);
        }

        // Type 5 is decided by page index alone and never sets the autoLoad flag below.
        if (type == 5) {
          final PagedViewModel viewModel = dialog.viewModel;
          switch (viewModel.pageIndex) {
            case 0:
            case 3:
              dialog.showInfo(type, message);
            default:
              dialog.dismiss();
          }
        } else {
          // Before autoLoad is set, the message is shown now and a text call is scheduled. Once it
          // is set, later states go straight to showError.
          if (!dialog.viewModel.autoLoad) {
            dialog.showMessage(message);
            // On API 28, models matching hide_fingerprint_instantly_prefixes get no delay.
            int delay = 2000;
            final Context context = dialog.getContext();
            // The prefix list is read from resources on each such call, and the first prefix that
            // matches ends the scan.
            if (context != null && Build.VERSION.SDK_INT == 28 && Build.MODEL != null) {
              for (String prefix : context.getResources().getStringArray(PromptArrayIds.hide_fingerprint_instantly_prefixes)) {
                if (Build.MODEL.startsWith(prefix)) {
                  delay = 0;
                  break;
                }
              }
            }
            dialog.handler.postDelayed(new DeferredTextCall(dialog, type, message), delay);
          } else {
            dialog.showError(type, message);
          }

          // Set after either path, so in this branch only the first non-type-5 state takes the
          // delayed route.
          dialog.viewModel.autoLoad = true;
        }
      } else {
        CharSequence errorText = message;
        // Example: with no message and type 4, the error text is the default error string, a
        // space, then 4.
        if (message == null) {
          StringBuilder builder = new StringBuilder();
          builder.append(dialog.getString(PromptStringIds.default_error_msg));
          builder.append(" ");
          builder.append(type);
          errorText = builder.toString();
        }

        dialog.showError(type, errorText);
      }

      // Runs for every non-null state, whichever branch handled it.
      ValueHolder holder = dialog.viewModel.promptStateHolder;
      if (holder == null) {
        holder = new ValueHolder();
        dialog.viewModel.promptStateHolder = holder;
      }
      PagedViewModel.updateValue(holder, null);
    }
  }

  private static boolean isDeviceLocked(final Context context) {
    final KeyguardManager manager = KeyguardHelper.getKeyguardManager(context);
    return manager != null && KeyguardHelper.isDeviceLocked(manager);
  }

  /**
   * Known types are 1 through 5 and 7 through 15. Everything else returns false.
   */
  private boolean isKnownType(int type) {
    boolean known = true;
    switch (type) {
          case 1:
          case 2:
          case 3:
          case 4:
          case 5:
          case 7:
          case 8:
          case 9:
          case 10:
          case 11:
          case 12:
          case 13:
          case 14:
          case 15:
              break;
          case 6:
          default:
              known = false;
      }

      return known;
  }
}
