package unnamed;

import io.reactivex.functions.Consumer;

import net.daum.android.cafe.model.profile.Member;

/**
 * ProfileImageUpdater's success handlers that need the request's own argument: kind 17 hands the
 * uploaded image path to the listener, kind 18 the member whose open levels were saved. Both close
 * the loading dialog.
 */
public final class BoundArgCallback implements Consumer<Object> {
    public final int kind;
    public final ProfileImageUpdater updater;
    public final Object argument;

    public BoundArgCallback(int kind, ProfileImageUpdater updater, Object argument) {
        this.kind = kind;
        this.updater = updater;
        this.argument = argument;
    }

    @Override
    public void accept(Object result) {
        switch (kind) {
            case 17:
                updater.profileView.onUpdateProfileImage((String) argument);
                break;
            case 18:
                updater.profileView.onUpdateMemberInfo((Member) argument);
                break;
            default:
                throw new IllegalStateException("kind " + kind + ": no profile request builds this callback");
        }
        updater.loadingDialog.dismiss();
    }
}
