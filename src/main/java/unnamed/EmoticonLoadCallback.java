/*
 * Handles emoticon loading results for the controller it holds. Both callbacks return at once
 * while the controller's k field is true. Success hides the empty view and calls a(). Failure
 * shows the empty view only when EmoticonManager's global list is empty.
 */
package unnamed;

import com.kakao.emoticon.controller.EmoticonManager;

// 自定义的表情加载回调类
public final class EmoticonLoadCallback implements EmoticonLoadListener {
    // 引用外部控制器对象
    public final com.kakao.emoticon.controller.b controller;

    // 构造函数，用于初始化控制器对象
    public EmoticonLoadCallback(com.kakao.emoticon.controller.b controller) {
        this.controller = controller;
    }

    // 成功时的回调方法
    @Override
    public void onSuccess() {
        // 如果控制器的 k 标志已设置，直接返回
        if (controller.k) {
            return;
        }

        // 隐藏空视图
        com.kakao.emoticon.controller.b._access$hideEmptyView(controller);

        // 调用控制器的 a 方法
        controller.a();
    }

    // 失败时的回调方法，接收一个失败对象
    @Override
    public void onFailure(AuthFailure authFailure) {
        // 非空检查
        authFailure.getClass();

        // 如果控制器的 k 标志已设置，直接返回
        if (controller.k) {
            return;
        }

        // 如果全局表情列表为空
        if (EmoticonManager.INSTANCE.getAllEmoticonList().isEmpty()) {
            // 显示空视图
            com.kakao.emoticon.controller.b._access$showEmptyView(controller);
        } else {
            // 否则调用控制器的 a 方法，并隐藏空视图
            controller.a();
            com.kakao.emoticon.controller.b._access$hideEmptyView(controller);
        }
    }
}
