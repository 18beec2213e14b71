/*
 * Carries out a board favorite change described by a FavoriteActionInfoForBoard: execute() checks
 * login, asks for confirmation when the change removes the favorite, then picks an insert, modify
 * or delete command from the before/after pair and runs it with the info. Each command's callback
 * shows a toast for the outcome and forwards start, finish, success and failure to the caller's
 * BasicCallback. The same before/after pair drives four choices (confirm or not, confirm text,
 * command, result toast), so a new state or transition has to be added to each of them.
 * setFragment, if used, must come before execute().
 */
package net.daum.android.cafe.favorite;

import net.daum.android.cafe.login.LoginFacade;

import android.content.Context;
import android.content.DialogInterface;
import androidx.fragment.app.Fragment;
import android.widget.Toast;

import net.daum.android.cafe.R;
import net.daum.android.cafe.command.DeleteFavoriteBoardCommand;
import net.daum.android.cafe.command.DeleteFavoriteBoardCommand_;
import net.daum.android.cafe.command.InsertFavoriteBoardCommand;
import net.daum.android.cafe.command.InsertFavoriteBoardCommand_;
import net.daum.android.cafe.command.ModifyFavoriteBoardCommand;
import net.daum.android.cafe.command.ModifyFavoriteBoardCommand_;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.widget.CafeDialog;

public class FavoriteActionTemplateForBoard {

    private final Context context;
    private final FavoriteActionInfoForBoard info;
    private final BasicCallback<RequestResult> callback;
    /**
     * Null unless setFragment is called; the value at command time is what each command's
     * setContext receives.
     */
    private Fragment fragment;

    public FavoriteActionTemplateForBoard(Context context, FavoriteActionInfoForBoard info, BasicCallback<RequestResult> callback) {
        this.context = context;
        this.info = info;
        this.callback = callback;
    }

    /**
     * Returns this so it can be chained between the constructor and execute().
     */
    public FavoriteActionTemplateForBoard setFragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    /**
     * When not logged in, only a toast is shown: no command runs and the caller's callback gets no
     * start, success, failure or finish.
     */
    public void execute() {
        if (LoginFacade.INSTANCE.isLoggedIn()) {
            if (isNeedConfirm()) {
                showConfirmAndExecuteCommand();
            } else {
                executeCommand();
            }
        } else {
            Toast.makeText(context, context.getString(R.string.FavoriteActionTemplateForBoard_toast_failed_not_member), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only the two removals, from Subscribed or UnSubscribed to None, need a confirmation; adds,
     * switches between the two favorite states and any other pair run at once. For example,
     * Subscribed to UnSubscribed is caught by the fourth check and returns false.
     */
    private boolean isNeedConfirm() {
        FavoriteState before = info.getBefore();
        FavoriteState after = info.getAfter();

        if (FavoriteState.None.INSTANCE.equals(before) && FavoriteState.Favorite.UnSubscribed.INSTANCE.equals(after)) {
            return false;
        }

        if (FavoriteState.None.INSTANCE.equals(before) && FavoriteState.Favorite.Subscribed.INSTANCE.equals(after)) {
            return false;
        }

        if (FavoriteState.Favorite.UnSubscribed.INSTANCE.equals(before) && FavoriteState.Favorite.Subscribed.INSTANCE.equals(after)) {
            return false;
        }

        if (FavoriteState.Favorite.Subscribed.INSTANCE.equals(before) && FavoriteState.Favorite.UnSubscribed.INSTANCE.equals(after)) {
            return false;
        }

        if (FavoriteState.Favorite.Subscribed.INSTANCE.equals(before) && FavoriteState.None.INSTANCE.equals(after)) {
            return true;
        }

        if (FavoriteState.Favorite.UnSubscribed.INSTANCE.equals(before) && FavoriteState.None.INSTANCE.equals(after)) {
            return true;
        }

        return false;
    }

    private void showConfirmAndExecuteCommand() {
        // Building the dialog runs nothing: the command starts only from the positive button, and
        // the negative button just closes the dialog, so the caller's callback hears nothing when
        // the user declines.
        new CafeDialog.Builder(context)
                .setTitle(getConfirmMessage())
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executeCommand();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Returns the shared removal text for both Favorite-to-None pairs and an empty string for
     * every other pair; it is only reached when isNeedConfirm is true, so in practice the title is
     * always the removal text.
     */
    private String getConfirmMessage() {
        FavoriteState before = info.getBefore();
        FavoriteState after = info.getAfter();

        if (FavoriteState.None.INSTANCE.equals(before) && FavoriteState.Favorite.UnSubscribed.INSTANCE.equals(after)) {
            return "";
        }

        if (FavoriteState.None.INSTANCE.equals(before) && FavoriteState.Favorite.Subscribed.INSTANCE.equals(after)) {
            return "";
        }

        if (FavoriteState.Favorite.UnSubscribed.INSTANCE.equals(before) && FavoriteState.Favorite.Subscribed.INSTANCE.equals(after)) {
            return "";
        }

        if (FavoriteState.Favorite.Subscribed.INSTANCE.equals(before) && FavoriteState.Favorite.UnSubscribed.INSTANCE.equals(after)) {
            return "";
        }

        if (FavoriteState.Favorite.Subscribed.INSTANCE.equals(before) && FavoriteState.None.INSTANCE.equals(after)) {
            return context.getResources().getString(R.string.FavoriteActionTemplateForBoard_confirm_off_follow);
        }

        if (FavoriteState.Favorite.UnSubscribed.INSTANCE.equals(before) && FavoriteState.None.INSTANCE.equals(after)) {
            return context.getResources().getString(R.string.FavoriteActionTemplateForBoard_confirm_off_follow);
        }

        return "";
    }

    /**
     * Maps the pair to a server action: from None it inserts, between UnSubscribed and Subscribed
     * it modifies, and to None it deletes. A pair not listed, such as the same state twice, runs
     * nothing and so never calls back the caller.
     */
    private void executeCommand() {
        FavoriteState before = info.getBefore();
        FavoriteState after = info.getAfter();

        if (FavoriteState.None.INSTANCE.equals(before) && FavoriteState.Favorite.UnSubscribed.INSTANCE.equals(after)) {
            executeInsertCommand();
        } else if (FavoriteState.None.INSTANCE.equals(before) && FavoriteState.Favorite.Subscribed.INSTANCE.equals(after)) {
            executeInsertCommand();
        } else if (FavoriteState.Favorite.UnSubscribed.INSTANCE.equals(before) && FavoriteState.Favorite.Subscribed.INSTANCE.equals(after)) {
            executeModifyCommand();
        } else if (FavoriteState.Favorite.Subscribed.INSTANCE.equals(before) && FavoriteState.Favorite.UnSubscribed.INSTANCE.equals(after)) {
            executeModifyCommand();
        } else if (FavoriteState.Favorite.Subscribed.INSTANCE.equals(before) && FavoriteState.None.INSTANCE.equals(after)) {
            executeDeleteCommand();
        } else if (FavoriteState.Favorite.UnSubscribed.INSTANCE.equals(before) && FavoriteState.None.INSTANCE.equals(after)) {
            executeDeleteCommand();
        }
    }

    /**
     * Adds the board as a favorite; the chosen target state travels inside info.
     */
    private void executeInsertCommand() {
        InsertFavoriteBoardCommand command = InsertFavoriteBoardCommand_.getInstance_(context);

        // Both branches reach the caller: success only when the result is OK, failure always after
        // its toast; a result that arrives but is not OK gets the failed toast and neither caller
        // method.
        command.setContext(fragment).setCallback(new BasicCallback<RequestResult>() {
            @Override
            public boolean onSuccess(RequestResult result) {
                showToast(result);

                if (result.isResultOk()) {
                    callback.onSuccess(result);
                }

                // This is the only onSuccess here that returns true; the modify and delete ones
                // return false, and the value goes back to whatever invokes this callback.
                return true;
            }

            @Override
            public boolean onFailed(Exception e) {
                // Failures carrying a NestedCafeException are told apart: the not-member exception
                // code and two server result codes each get their own toast, and anything else,
                // including non-nested exceptions, gets the generic failed toast.
                if (e instanceof NestedCafeException) {
                    NestedCafeException nestedException = (NestedCafeException) e;
                    if (nestedException.getExceptionCode().equals(ExceptionCode.MCAFE_MEMBER_JOIN_NORMAL_NOTMEMBER)) {
                        Toast.makeText(context, R.string.FavoriteActionTemplateForFriend_toast_failed_not_member, Toast.LENGTH_SHORT).show();
                    } else if("44407".equals(nestedException.getNestException().getResultCode())) {
                        Toast.makeText(context, R.string.FavoriteActionTemplateForFriend_toast_failed_reach_limited, Toast.LENGTH_SHORT).show();
                    } else if("44408".equals(nestedException.getNestException().getResultCode())) {
                        Toast.makeText(context, R.string.FavoriteActionTemplateForBoard_toast_not_allowed, Toast.LENGTH_SHORT).show();
                    } else {
                        showFailedToast();
                    }
                } else {
                    showFailedToast();
                }

                // The caller hears of the failure after the toast, whatever the cause.
                callback.onFailed(e);

                return false;
            }

            @Override
            public boolean onStart() {
                // onStart and onFinish are forwarded unchanged in all three commands.
                callback.onStart();
                return true;
            }

            @Override
            public boolean onFinish() {
                callback.onFinish();
                return true;
            }
        });
        command.execute(info);
    }

    /**
     * Removes the favorite; reached only after the user confirmed the dialog.
     */
    private void executeDeleteCommand() {
        DeleteFavoriteBoardCommand command = DeleteFavoriteBoardCommand_.getInstance_(context);

        command.setContext(fragment).setCallback(new BasicCallback<RequestResult>() {
            @Override
            public boolean onSuccess(RequestResult result) {
                showToast(result);

                if (result.isResultOk()) {
                    callback.onSuccess(result);
                }

                return false;
            }

            @Override
            public boolean onFailed(Exception e) {
                // Delete and modify failures get only the generic failed toast, without the
                // special cases the insert path checks.
                showFailedToast();
                callback.onFailed(e);

                return false;
            }

            @Override
            public boolean onStart() {
                callback.onStart();
                return true;
            }

            @Override
            public boolean onFinish() {
                callback.onFinish();
                return true;
            }
        });
        command.execute(info);
    }

    /**
     * Switches an existing favorite between UnSubscribed and Subscribed without removing it; no
     * confirmation is asked.
     */
    private void executeModifyCommand() {
        ModifyFavoriteBoardCommand command = ModifyFavoriteBoardCommand_.getInstance_(context);

        command.setContext(fragment).setCallback(new BasicCallback<RequestResult>() {
            @Override
            public boolean onSuccess(RequestResult result) {
                showToast(result);

                if (result.isResultOk()) {
                    callback.onSuccess(result);
                }

                return false;
            }

            @Override
            public boolean onFailed(Exception e) {
                showFailedToast();
                callback.onFailed(e);

                return false;
            }

            @Override
            public boolean onStart() {
                callback.onStart();
                return true;
            }

            @Override
            public boolean onFinish() {
                callback.onFinish();
                return true;
            }
        });
        command.execute(info);
    }

    /**
     * Shared by all three commands: an OK result shows the message for this transition, any other
     * result the generic failure text.
     */
    private void showToast(RequestResult result) {
        if (result.isResultOk()) {
            Toast.makeText(context, getResultMessage(), Toast.LENGTH_SHORT).show();
        } else {
            showFailedToast();
        }
    }

    /**
     * Picks the success text from the pair: None to UnSubscribed, None to Subscribed, UnSubscribed
     * to Subscribed and Subscribed to UnSubscribed each have their own string, and both removals
     * share one. An unmatched pair gives an empty string, though executeCommand never runs a
     * command for such a pair.
     */
    private String getResultMessage() {
        FavoriteState before = info.getBefore();
        FavoriteState after = info.getAfter();

        if (FavoriteState.None.INSTANCE.equals(before) && FavoriteState.Favorite.UnSubscribed.INSTANCE.equals(after)) {
            return context.getResources().getString(R.string.FavoriteActionTemplateForBoard_toast_not_follow_to_follow);
        }

        if (FavoriteState.None.INSTANCE.equals(before) && FavoriteState.Favorite.Subscribed.INSTANCE.equals(after)) {
            return context.getResources().getString(R.string.FavoriteActionTemplateForBoard_toast_not_follow_to_listen);
        }

        if (FavoriteState.Favorite.UnSubscribed.INSTANCE.equals(before) && FavoriteState.Favorite.Subscribed.INSTANCE.equals(after)) {
            return context.getResources().getString(R.string.FavoriteActionTemplateForBoard_toast_follow_to_listen);
        }

        if (FavoriteState.Favorite.Subscribed.INSTANCE.equals(before) && FavoriteState.Favorite.UnSubscribed.INSTANCE.equals(after)) {
            return context.getResources().getString(R.string.FavoriteActionTemplateForBoard_toast_listen_to_follow);
        }

        if ((FavoriteState.Favorite.UnSubscribed.INSTANCE.equals(before) && FavoriteState.None.INSTANCE.equals(after))
                || (FavoriteState.Favorite.Subscribed.INSTANCE.equals(before) && FavoriteState.None.INSTANCE.equals(after))) {
            return context.getResources().getString(R.string.FavoriteActionTemplateForBoard_toast_follow_to_not_follow);
        }

        return "";
    }

    /**
     * Uses the string resource id overload of Toast.makeText, so the text is looked up from the
     * context's resources at call time.
     */
    private void showFailedToast() {
        Toast.makeText(context, R.string.FavoriteActionTemplateForBoard_toast_failed, Toast.LENGTH_SHORT).show();
    }
}
