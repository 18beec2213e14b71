package net.daum.mf.device.camera;

import android.content.Context;

import net.daum.mf.common.PermissionUtils;
import net.daum.mf.device.camera.impl.CameraClientImpl;

/**
 * CameraClient를 관리하는 클래스
 *
 */

public final class CameraClientManager {
	private static final CameraClientManager _instance = new CameraClientManager();
	private boolean _initialize = false;
	
	private CameraClientManager() {
		// do nothing
	}
	
	/**
	 * CameraClientManager 인스턴스를 받아온다.
	 * @return CameraClientManager 인스턴스
	 */
	public static CameraClientManager getInstance() {
		return _instance;
	}
	
	/**
	 * CameraClientManager 초기화
	 * @param context 카메라 클라이언트를 전달할 컨텍스트
	 */
	public void initialize(Context context) {
		if (_initialize) {
			return;
		}
		
		if (!PermissionUtils.checkMandatoryPermission(context, "android.permission.CAMERA")) {
			return;
		}
		
		_initialize = true;
	}

	/**
	 * CameraClient 인스턴스를 생성한다.
	 * @return 카메라 클라이언트 객체
	 */
	public CameraClient newCameraClient() {
		if (!_initialize) {
			return null;
		}
		
		return new CameraClientImpl();
	}
    
	@Override
	public void finalize() {
	}
}
