package unnamed;

/**
 * 弹出窗口控制器接口
 */
public interface PopupController {

    /**
     * 显示弹出窗口
     */
    void show();

    /**
     * 关闭弹出窗口
     * @param result 关闭结果
     */
    void dismiss(int result);

}
