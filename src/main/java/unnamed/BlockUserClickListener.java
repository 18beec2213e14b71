/*
 * Dialog button handler that sends a block change through the presenter's chat API and then closes
 * the dialog. In user mode it unblocks the target user of presenter.blockCafe; otherwise it calls
 * setCafeBlock for the group id. Success and error both go to ChatBlockResultConsumer instances
 * through retrofitManager.subscribe.
 */
package unnamed;

import android.content.DialogInterface;

import io.reactivex.Single;

import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.chat.BlockUser;

public final class BlockUserClickListener implements DialogInterface.OnClickListener {
    public final BlockUserPresenter presenter;

    public BlockUserClickListener(BlockUserPresenter blockUserPresenter) {
        this.presenter = blockUserPresenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    	final BlockUserPresenter presenter = this.presenter;
    	Single<RequestResult> observable;
        if(presenter.userMode) {
            // In user mode blockCafe must be a BlockUser; any other type throws ClassCastException
            // at this cast.
            observable = presenter.chatApi.unblockUser(presenter.blockCafe.getGrpid(), (((BlockUser)(presenter.blockCafe)).getTargetUserid()));
        } else {
            observable = presenter.chatApi.setCafeBlock(presenter.blockCafe.getGrpid(), "");
        }

        presenter.retrofitManager.subscribe(observable, new ChatBlockResultConsumer(presenter, 4), new ChatBlockResultConsumer(presenter, 5));
        // dismiss is called as soon as subscribe returns, not from the result consumers.
        dialog.dismiss();
    }
}
