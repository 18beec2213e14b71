/*
 * Routes an open-chat creation outcome to the presenter's view, with kind choosing the path. Kind
 * 0 treats the value as an OpenChatCreateResult and reports success with the cafe id and the new
 * chat's link id. Any other kind treats the value as a Throwable and reports failure, so one class
 * serves as both success and error consumer.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import net.daum.android.cafe.model.openchat.create.OpenChatCreateResult;

public final class OpenChatCreateConsumer implements Consumer<Object> {
    public final int kind;
    public final OpenChatCreatePresenter presenter;
    
    public OpenChatCreateConsumer(OpenChatCreatePresenter createPresenter, int kind) {
        this.kind = kind;
        this.presenter = createPresenter;
    }

    @Override
    public final void accept(Object value) {
    	final OpenChatCreatePresenter createPresenter = presenter;
    	switch(kind) {
    		case 0: {
    			OpenChatCreateResult createResult = (OpenChatCreateResult)value;
    			createPresenter.view.successCreate(createPresenter.cafeId, createResult.getOpenChat().getLinkId());
    			break;
    		}
    		// Every kind other than 0 lands here; a value that is not a Throwable throws
    		// ClassCastException at the cast.
    		default: {
    			Throwable e = (Throwable)value;
    			createPresenter.view.failCreate(e);
    			break;
    		}
    	}
    	return;
        
    }
}
