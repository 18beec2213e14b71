/*
 * Drives an open-chat room list for one cafe: each action gets an observable from the API and
 * hands it to the shared RetrofitManager with a success handler and an error handler, most chosen
 * by a numeric id. The sort order decides how loadChatList fetches. Newest resets paging, marks
 * loading and shows the more-loading indicator, while recommend makes a single request. The
 * isLoading flag stops loadLastestMoreList from starting a page request while one is marked
 * running.
 */
package unnamed;

import io.reactivex.Observable;

import net.daum.android.cafe.activity.cafe.openchat.list.OrderBy;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.openchat.create.OpenChatDisplay;
import net.daum.android.cafe.model.openchat.list.OpenChatJoinRequestResult;
import net.daum.android.cafe.model.openchat.list.OpenChatListRequestResult;
import net.daum.android.cafe.model.openchat.list.OpenChatRoom;

public final class OpenChatJoinHandler implements OpenChatContract {

    public final OpenChatListHolder view;

    public final OpenChatApi api;

    public final String cafeCode;

    // paging position passed when loading more of the latest list
    public long lastId;

    /**
     * Current sort, starting as newest. setOrderby stores null for any code other than 0 or 1, and
     * in that case loadChatList makes no request.
     */
    public OrderBy orderBy;

    public boolean isLoading;
    public final RetrofitManager retrofitManager = new RetrofitManager();

    public OpenChatJoinHandler(OpenChatListHolder openChatListHolder, OpenChatApi openChatApi, String cafeCode) {
        this.lastId = 0L;
        this.orderBy = OrderBy.newest;
        this.isLoading = false;
        this.view = openChatListHolder;
        this.api = openChatApi;
        this.cafeCode = cafeCode;
    }

    @Override // unnamed.OpenChatContract
    public void checkRoom(OpenChatRoom openChatRoom) {
        Observable<OpenChatJoinRequestResult> checkAllowOpenChat = this.api.checkAllowOpenChat(this.cafeCode, openChatRoom.getLinkId());
        RetrofitManager retrofitManager = this.retrofitManager;
        // The room is passed along with the handler so the permission-check result can be tied to
        // the room that was checked.
        ActionConsumer actionConsumer = new ActionConsumer(11, this, openChatRoom);
        retrofitManager.subscribe(checkAllowOpenChat, actionConsumer, new OpenChatListConsumer(this, 3));
    }

    @Override // unnamed.OpenChatContract
    public void hideChatRoom(int position, OpenChatRoom openChatRoom) {
        Observable<RequestResult> deleteOpenChat = this.api.deleteOpenChat(this.cafeCode, openChatRoom.getLinkId());
        RetrofitManager retrofitManager = this.retrofitManager;
        ErrorSubscriber errorSubscriber = new ErrorSubscriber(this, position, 0);
        retrofitManager.subscribe(deleteOpenChat, errorSubscriber, new OpenChatListConsumer(this, 2));
    }

    @Override // unnamed.OpenChatContract
    public void loadChatDisplay() {
        Observable<OpenChatDisplay> openChatCreateInfo = this.api.getOpenChatCreateInfo(this.cafeCode);
        RetrofitManager retrofitManager = this.retrofitManager;
        OpenChatListHolder openChatListHolder = this.view;
        OpenChatConsumer openChatConsumer = new OpenChatConsumer(openChatListHolder, 0);
        retrofitManager.subscribe(openChatCreateInfo, openChatConsumer, new OpenChatConsumer(openChatListHolder, 1));
    }

    @Override // unnamed.OpenChatContract
    public void loadChatList() {
        // Paging and the loading flag are reset first, so a reload starts from the top even while
        // a load-more request is marked running.
        this.lastId = 0L;
        this.isLoading = false;
        OrderBy orderBy = this.orderBy;
        OrderBy orderBy2 = OrderBy.newest;
        if (orderBy == orderBy2) {
            // Loading is marked before the request so load-more calls are ignored from this point
            // on.
            this.isLoading = true;
            this.lastId = 0L;
            this.view.showMoreLoading(true);
            this.retrofitManager.subscribe(this.api.getOpenChatLatestList(this.cafeCode), new OpenChatListConsumer(this, 4), new OpenChatListConsumer(this, 5));
            return;
        }
        if (orderBy == OrderBy.recommend) {
            // The recommend list is fetched without setting isLoading or showing the more-loading
            // indicator, and without a paging position.
            this.retrofitManager.subscribe(this.api.getOpenChatRecommendList(this.cafeCode), new OpenChatListConsumer(this, 6), new OpenChatListConsumer(this, 7));
        }
    }

    @Override // unnamed.OpenChatContract
    public void loadLastestMoreList() {
        // Returns early while a request is marked running, and always for the recommend order.
        if (this.isLoading || this.orderBy == OrderBy.recommend) {
            return;
        }
        this.isLoading = true;
        RetrofitManager retrofitManager = this.retrofitManager;
        // lastId is the paging position, and loadChatList resets it to 0.
        Observable<OpenChatListRequestResult> openChatLatestList = this.api.getOpenChatLatestList(this.cafeCode, this.lastId);
        OpenChatListConsumer openChatListConsumer = new OpenChatListConsumer(this, 0);
        retrofitManager.subscribe(openChatLatestList, openChatListConsumer, new OpenChatListConsumer(this, 1));
    }

    @Override // unnamed.OpenChatContract
    public void setOrderby(int orderType) {
        OrderBy orderBy;
        // Maps 0 to newest, 1 to recommend and anything else to null. For example, setOrderby(2)
        // leaves orderBy null, and loadChatList then fetches nothing.
        if (orderType == 0) {
            orderBy = OrderBy.newest;
        } else if (orderType == 1) {
            orderBy = OrderBy.recommend;
        } else {
            orderBy = null;
        }
        this.orderBy = orderBy;
    }
}
