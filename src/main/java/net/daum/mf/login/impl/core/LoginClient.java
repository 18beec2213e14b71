package net.daum.mf.login.impl.core;

import android.content.Context;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.daum.mf.login.impl.actor.LoginActorDeleteToken;
import net.daum.mf.login.impl.actor.LoginActorGetToken;
import net.daum.mf.login.impl.actor.LoginActorGetTokenFromCookie;
import net.daum.mf.login.impl.actor.LoginActorKakaoAuthToken;
import net.daum.mf.login.impl.actor.LoginActorKakaoWebLogin;
import net.daum.mf.login.impl.actor.LoginActorKakaoWebLogout;
import net.daum.mf.login.impl.actor.LoginActorLogin;
import net.daum.mf.login.impl.actor.LoginActorLogout;
import net.daum.mf.login.impl.actor.LoginActorManager;
import net.daum.mf.login.impl.actor.SimpleRequester;

/**
 *!defgroup LoginClient
 *!brief 로그인 서비스 API를 요청할 수 있는 Client 객체다.
 *       LoginClientManager로 생성할 수 있다.
 *
 */
public class LoginClient {
	/**
	 * A client sends API calls through its actors. Each call registers its actor as current in
	 * LoginActorManager so that cancel() can stop it, then clears it.
	 */
	Context context;
	String serviceName;
    private int connectionTimeout;
    private int socketTimeout;
	
	/**
	 * This cancels whichever actor is current in the shared manager, which is not necessarily one
	 * started by this client.
	 */
	public void cancel() {
	    // 현재 작업을 중지 시킨다.
	    LoginActorManager.getInstance().cancelCurrentActor();
	}
	
	public LoginClient(Context context, String serviceName) {
		this.context = context;
		this.serviceName = serviceName;
	}

    /**
     * 다음 ID 혹은 다음 매직 ID와  비밀번호를 주면 보호된 다음 ID와 Token 값을 준다.
     * @ingroup LoginClient
     * @return Token을 요청하는 API 작업의 결과
     */
	public LoginClientResult requestToken(String id, String pw, boolean simpleLogin) throws IOException {
	    LoginActorGetToken actor = new LoginActorGetToken();
	    actor.setNetworkTimeout(connectionTimeout, socketTimeout);

	    LoginActorManager actorManager = LoginActorManager.getInstance();

	    actorManager.setCurrentActor(actor);

	    Map<String, String> actorParameter = new HashMap<String, String>();
	    actorParameter.put("id", id);
	    actorParameter.put("pw", pw);
	    actorParameter.put("service", serviceName);
        actorParameter.put("simplelogin", simpleLogin ? "true" : "false");

	    LoginClientResult loginClientResult = actor.doGetToken(context, actorParameter);

	    // The current actor is cleared only when doGetToken returns normally. An IOException
	    // leaves this actor registered as current.
	    actorManager.setCurrentActor(null);

	    return loginClientResult;
	}

    /**
     * 쿠키로 보호된 다음 ID와 Token 값을 요청한다.
     * @ingroup LoginClient
     * @return Token을 요청하는 API 작업의 결과
     */
	public LoginClientResult requestTokenFromCookie() throws IOException {
        LoginActorGetTokenFromCookie actor = new LoginActorGetTokenFromCookie();
        actor.setNetworkTimeout(connectionTimeout, socketTimeout);
	    LoginActorManager actorManager = LoginActorManager.getInstance();

	    actorManager.setCurrentActor(actor);

	    Map<String, String> actorParameter = new HashMap<String, String>();
	    actorParameter.put("service", serviceName);

	    LoginClientResult loginClientResult = actor.doGetToken(context, actorParameter);

	    actorManager.setCurrentActor(null);

	    return loginClientResult;
    }
	
    /**
     * Token값을 주면 Token값을 삭제한다.
     * @ingroup LoginClient
     * @return 토큰 삭제 작업의 결과
     */
	public LoginClientResult deleteToken(String id, String token) throws IOException {
	    LoginActorDeleteToken actor = new LoginActorDeleteToken();
	    actor.setNetworkTimeout(connectionTimeout, socketTimeout);
        
        LoginActorManager actorManager = LoginActorManager.getInstance();
        
        actorManager.setCurrentActor(actor);

        Map<String, String> actorParameter = new HashMap<String, String>();
        actorParameter.put("service", serviceName);
        actorParameter.put("id", id);
        actorParameter.put("authtoken", token);
        
        LoginClientResult loginClientResult = actor.doDeleteToken(context, actorParameter);

        actorManager.setCurrentActor(null);
        
	    return loginClientResult;
	}

    /**
     * Token값이 맞는지 확인한다.
     * @ingroup LoginClient
     * @return 서버와 다음 아이디가 로그인 상태인지 여부 확인 작업의 결과
     */
	public LoginClientResult login(String id, String token) throws IOException {
	    LoginActorLogin actor = new LoginActorLogin();
	    actor.setNetworkTimeout(connectionTimeout, socketTimeout);
        
        LoginActorManager actorManager = LoginActorManager.getInstance(); 
        
        actorManager.setCurrentActor(actor);

        Map<String, String> actorParameter = new HashMap<String, String>();
        actorParameter.put("service", serviceName);
        actorParameter.put("id", id);
        actorParameter.put("authtoken", token);
        
        LoginClientResult loginClientResult = actor.doLogin(context, actorParameter);
        
        actorManager.setCurrentActor(null);
        
	    return loginClientResult;
	}

    /**
     * 서버로 로그아웃한다.
     * @ingroup LoginClient
     * @return 서버에 로그아웃 요청한 작업의 결과
     */
	public LoginClientResult logout(String id) throws IOException {
	    LoginActorLogout actor = new LoginActorLogout();
	    actor.setNetworkTimeout(connectionTimeout, socketTimeout);

        LoginActorManager actorManager = LoginActorManager.getInstance(); 

        actorManager.setCurrentActor(actor);

        LoginClientResult loginClientResult = actor.doLogout(context, serviceName, id);

        actorManager.setCurrentActor(null);
        
	    return loginClientResult;
	}


    /**
     * 서버(카카오클라~카카오서버)로 로그아웃한다.
     */
	public LoginClientResult logoutForKakao(String id, String authToken) throws IOException {
		LoginActorKakaoWebLogout actor = new LoginActorKakaoWebLogout();
		actor.setNetworkTimeout(connectionTimeout, socketTimeout);
		LoginActorManager actorManager = LoginActorManager.getInstance();
		actorManager.setCurrentActor(actor);

		LoginClientResult loginClientResult = actor.doLogout(context, serviceName, id, authToken);

		actorManager.setCurrentActor(null);

		return loginClientResult;
	}
	
    /**
     * 카카오 계정으로 다음 계정을 가져오는 부분
     * @param accessToken 카카오화 계정 정보를 가져오기 위한 access_token
     * @return 작업의 결과
     */
    public LoginClientResult requestKakaoAuthToken(final String accessToken) {
        LoginActorKakaoAuthToken actor = new LoginActorKakaoAuthToken();
        actor.setNetworkTimeout(connectionTimeout, socketTimeout);
        
        LoginActorManager actorManager = LoginActorManager.getInstance();
        
        actorManager.setCurrentActor(actor);

        Map<String, String> actorParameter = new HashMap<String, String>();
        actorParameter.put("service", serviceName);
        actorParameter.put("access_token", accessToken);
        
        LoginClientResult loginClientResult = actor.doLogin(context, actorParameter);

        actorManager.setCurrentActor(null);
        
	    return loginClientResult;
    } 
    
    /**
     * 카카오성공url을 <b>daum이 처리</b>하도록 하는 요청함수
     * @param url 카카오성공url
     * @param continueUrl 응답할 또는 카카오에서 로그인 시도 후 successUrl(:이후 카카오에서 응답).
     * @return 작업의 결과
     */
    public LoginClientResult requestKakaoWebLogin(final String url, final String continueUrl ) {
        LoginActorKakaoWebLogin actor = new LoginActorKakaoWebLogin();
        actor.setNetworkTimeout(connectionTimeout, socketTimeout);
        
        LoginActorManager actorManager = LoginActorManager.getInstance();
        
        actorManager.setCurrentActor(actor);

        Map<String, String> actorParameter = new HashMap<String, String>();
        actorParameter.put("service", serviceName);
        actorParameter.put("url", url);
        actorParameter.put("continue", continueUrl);
        
        LoginClientResult loginClientResult = actor.doLogin(context, actorParameter);

        actorManager.setCurrentActor(null);
        
	    return loginClientResult;
    }    


    /**
     * GET 요청을 보내는 메소드이다
     * @ingroup LoginClient
     * @param url GET 요청을 보낼 url주소
     * @return 요청에대한 결과값
     */
    public boolean requestUrl(String url) throws IOException {
        SimpleRequester requester = new SimpleRequester();
        int statusCode = requester.request(context, url, serviceName, connectionTimeout, socketTimeout);
        return statusCode == SimpleRequester.SUCCESS;
    }

    /**
     * 서버 API에 연결-요청하는 시간과 요청 결과를 처리하는 데 대기하는 시간을 ms단위로 각각 지정한다.<br>
     * 분산 서버 혹은 다른 이유로 느린 처리 속도를 감안하여 되도록 여유있는 시간을 지정해 주면 된다.<br>
     * 0 이하의 수를 지정하면 defalut time out을 규정할 수 있습니다.<br>
     *
     * @ingroup LoginClient
     * @param connecionTimeout 연결 요청 대기제한시간(ms)
     * @param requestTimeout 응답 처리 대기제한시간(ms)
     * @return void
     */
    public void setNetworkTimeout(int connecionTimeout, int requestTimeout){
        this.connectionTimeout = connecionTimeout;
        this.socketTimeout = requestTimeout;
    }
}
