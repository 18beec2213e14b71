package net.daum.mf.imagefilter.renderer;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.os.Build;

import java.util.Map;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 
 *<h2>기본 렌더러(BaseRenderer)</h2>
 *
 *이미지 필터링 진행 시 사용하는 기본 렌더러 입니다.<br>
 *실질적인 동작을 하지는 않고 상속 구현한 객체에서 해당 렌더러 내의 함수들을 Override하여 활용하실 수 있습니다.<br>
 *
 */
@TargetApi(Build.VERSION_CODES.CUPCAKE)
public class BaseRenderer implements GLSurfaceView.Renderer {
	
	private RendererParam params;

	public RendererParam getParams() {
		return params;
	}

	public void setParams(RendererParam params) {
		this.params = params;
	}
	
	/**
	 * 
	 * 함수 정의 : glsurfaceview 출력에 필요할 함수, 필터에 따라 다 달라서 구현하지 않음
	 * @param gl
	 * @param config
	 */
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {

	}	
	/**
	 * 
	 * 함수 정의 : glsurfaceview 출력에 필요할 함수, 필터에 따라 다 달라서 구현하지 않음
	 * @param gl
	 * @param width
	 * @param height
	 */
	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {

	}
	/**
	 * 
	 * 함수 정의 : glsurfaceview 출력에 필요할 함수, 필터에 따라 다 달라서 구현하지 않음
	 * @param gl
	 */
	@Override
	public void onDrawFrame(GL10 gl) {

	}
	/**
	 * 
	 * 함수 정의 : 입력 이미지를 텍스처 아이디 별로 설정해주는 함수
	 * @param targetBitmap
	 * @param textureTargetId
	 * @return 설정 성공 여부
	 */
	public boolean setTextures(Bitmap targetBitmap, String textureTargetId)
	{
		// false means textures were not set; the base supports none.
		return false;
	}
	
	public boolean setTextures(Bitmap originalBitmap, Bitmap bitmap)
	{
		return false;
	}
	
	public boolean setTextures(String textureTargetIdParam, String textureTargetIdTarget)
	{
		return false;
	}
	
	public boolean setTextures(Bitmap bitmap)
	{
		return false;
	}
	
	public boolean setTextures(String textureTargetId)
	{
		return false;
	}
	
	public boolean setTextures(String textureTargetId, Bitmap targetBitmap)
	{
		return false;
	}
	
	
	/**
	 * 
	 * 함수 정의 : 인자 textureClientId를 가져와서 FilterChain의 textureId를 맵핑함
	 * @param textureClientId : 인자 텍스처 클라이언트 아이디
	 * @param filterChainId : 인자 필터체인 아이디
	 */
	public void moveTextureTargetIdToChainId(String textureClientId, String filterChainId)
	{
		// no implemented
	}
	
	public void clearAll() 
	{
		
	}
	
	public void drawToTarget() 
    {
    }
	/**
	 * 
	 * 함수 정의 : 필터 체인을 실제로 그리는 함수
	 * @param filterChainId : 인자 필터 체인 아이디
	 */
	public int render(String filterChainId)
	{
		// The base renders nothing and returns 0.
		return 0;
	}
	/**
	 * 
	 * 함수 정의 : 필터 체인 아이디와 필터를 맵핑하는 엔진에서 호출하는 함수로 성공 여부를 리턴
	 * @param chainID : 인자 필터 체인 아이디
	 * @param width : 인자 폭
	 * @param height : 인자 높이
	 * @param args : 인자 필터 파라미터
	 */
	public boolean loadFilter(String chainID, int width, int height, Map<String, String> args)
	{
		// false tells the engine the chain was not loaded.
		return false;
	}



}
