package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.internal.GetServiceRequest;

/**
 * Binder interface; the result arrives through the callback, not as a return value.
 */
public interface GmsServiceProvider extends IInterface {
    /**
     * 发送服务请求
     * @param callback 用于处理服务响应的回调接口
     * @param request 服务请求对象，包含请求参数
     */
    void getService(ServiceInitCallbacks callback, GetServiceRequest request);
}
