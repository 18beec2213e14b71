package net.daum.mf.login.impl.core;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieSyncManager;

import net.daum.mf.login.common.permission.PermissionUtils;

/**
 *!defgroup LoginClientManager LoginClientManager
 *!brief 로그인 서비스 API를 다루는 Manager 객체다.
 *
 */

public final class LoginClientManager {
    /**
     * This is a single process-wide instance. initialize must run before newLoginClient, or
     * clients are created with a null context and service name.
     */
    private static final LoginClientManager INSTANCE = new LoginClientManager();
    private Context context;
    private String serviceName;
    private int connectionTimeout;
    private int socketTimeout;

    private LoginClientManager() {}

    public static LoginClientManager getInstance() {
        return INSTANCE;
    }

    public String getServcieName() {
      return this.serviceName;
    }

    
    /**
     * The INTERNET permission is checked before any argument validation. Only the application
     * context is kept, so an Activity passed in is not retained.
     */
    public void initialize(Context context, String serviceName) throws IllegalArgumentException {
        PermissionUtils.checkMandatoryPermission(context, Manifest.permission.INTERNET);
        
        if(context == null || TextUtils.isEmpty(serviceName)) {
            throw new IllegalArgumentException("Null or empty parameter is not allowed.");
        }
        this.context = context.getApplicationContext();
        this.serviceName = serviceName;
        
        createCookieSyncManagerIfNeeded(this.context);
    }
    
    /**
     * CookieSyncManager.getInstance throws IllegalStateException until createInstance has been
     * called. That exception is used here to create it only once.
     */
    private void createCookieSyncManagerIfNeeded(Context context) {
        try {
            CookieSyncManager.getInstance();
        } catch (IllegalStateException ex) {
        	CookieSyncManager.createInstance(context);
        }
    }

    /**
     * 로그인 서버에 연결 요청하는 시간과 요청 결과를 처리하는 시간을 ms단위로 각각 지정한다.
     * 서버의 응답 속도를 감안하여 되도록 여유있는 시간을 지정해 주는게 좋다.
     * 0 이하의 수를 지정하면 defalult time out을 규정할 수 있다.
     * @ingroup LoginClientManager
     * @param connecionTimeout 연결 요청 대기 제한시간(ms)
     * @param requestTimeout 응답 처리 대기 제한시간(ms)
     * @return void
     */
    public void setNetworkTimeout(int connecionTimeout, int requestTimeout){
        this.connectionTimeout = connecionTimeout;
        this.socketTimeout = requestTimeout;
    }
    
    /**
     * Timeouts are not reset here. Clients created after this call get a null context and service
     * name.
     */
    public void uninitialize() {
        context = null;
        serviceName = null;
    }

    /**
     * 로그인 서비스 API를 쓸 수 있는 Client 객체를 생성한다.
     * 생성된 LoginClient는 LoginService API를 호출할 수 있다.
     * @ingroup LoginClientManager
     * @return 생성된 LoginClient 객체
     */
	public LoginClient newLoginClient() throws IllegalArgumentException {
        // The client takes a snapshot of the current context, service name and timeouts.
        LoginClient client = new LoginClient(context, serviceName);
        client.setNetworkTimeout(connectionTimeout, socketTimeout);

		return client;
	}
}
