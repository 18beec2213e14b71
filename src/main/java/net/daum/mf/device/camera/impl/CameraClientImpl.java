/*
 * Wraps the platform Camera behind the CameraClient interface. The object must be initialized
 * once, which records whether the device reports camera and autofocus features, and then opened on
 * a surface holder. Preview control, parameter setting, autofocus, one-shot frames and picture
 * capture all act only while a camera is held, and most of them also require the preview flag to
 * be set. Listener fields are read inside the platform callbacks when those callbacks fire, so a
 * later request replaces the listener an earlier pending callback will reach. Exposure and flash
 * calls go through reflection and fall back to 0, null or a CameraException.
 */
package net.daum.mf.device.camera.impl;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

import net.daum.mf.device.camera.CameraClient;
import net.daum.mf.device.camera.CameraException;
import net.daum.mf.device.camera.CameraParameter;

public class CameraClientImpl implements CameraClient {
	private Context context = null;
	private Camera camera = null;
	/**
	 * Set once by initialize and never cleared, so later initialize calls, including ones with a
	 * different context, do nothing.
	 */
	private boolean isInitialized = false;
	/**
	 * Mirrors whether preview is running; startPreview, stopPreview, the picture callback and
	 * release are what change it.
	 */
	private boolean isPreviewEnabled = false;
	private boolean hasFeatureCamera = false;
	private boolean hasFeatureCameraAutoFocus = false;
	
	private AutoFocusListener autoFocusListner = null;
	private PreviewListener previewListener = null;
	private ShutterListener shutterListener = null;
	private PictureListener rawImageListener = null;
	private PictureListener jpegListener = null;
	private PictureListener postViewListener = null;
	
	private int cameraWidth;
	private int cameraHeight;
	
	/**
	 * 카메라를 열기 전에 반드시 호출해야 하는 초기화 메소드.
	 * 카메라 기능의 지원 여부를 가져온다. 한번 초기화를 한 이후에는 초기화를 하지 않아도 된다.
	 * @param context CameraMobileLibrary를 초기화한 컨텍스트
	 */
	public void initialize(Context context) {
		if (isInitialized) return;
		
		// Only the application context is kept, so the client does not hold on to the caller's own
		// context.
		this.context = context.getApplicationContext();
		this.hasFeatureCamera = this.context.getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_CAMERA);
		this.hasFeatureCameraAutoFocus = this.context.getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_CAMERA_AUTOFOCUS);
		this.isInitialized = true;
	}
	
	/**
	 * 카메라를 시작한다.
	 * 녹화, 카메라 매개변수 설정을 하기 위해서는 이 메소드를 미리 호출해야 한다.
	 * @param holder 카메라 미리보기를 위한 Surface Holder
	 * @throws CameraException 
	 */
	public void open(SurfaceHolder holder) throws CameraException {
		// Returns silently before initialize, but a null holder throws even on a device without a
		// camera, because the holder is checked before the feature flag.
		if (isInitialized == false) return;
		if (holder == null) {
			throw new CameraException(
					"No surface holder is given. Can't use the camera without the holder.");
		}
		if (this.hasFeatureCamera == false) return;
		
		try {
			this.camera = Camera.open();
			// A null result leaves the camera field null, so every later call returns early as if
			// no camera was opened.
			if(camera != null){
				this.camera.setPreviewDisplay(holder);
			}
		}
		catch (IOException e) {
			throw new CameraException("Error occurred while setting preview display", e);
		}
		catch (Exception e) {
			throw new CameraException("Fail to open the camera", e);
		}
	}
	
	/**
	 * 카메라와 연관 자원을 해제한다.
	 * @throws CameraException 
	 */
	public void release() throws CameraException {
		if (this.camera != null) {
			try {
				this.camera.release();
				// The field is cleared only after a successful release; if release throws, the
				// camera reference and the preview flag are kept.
				this.camera = null;
				this.isPreviewEnabled = false;
			} catch (Exception e) {
				throw new CameraException("Fail to release the camera", e);
			}
		}
	}
	
	/**
	 * 카메라의 미리보기 상태를 켠다.
	 * @throws CameraException 
	 */
	public void startPreview() throws CameraException {
		if (!isInitialized) return;
		// Does nothing when preview is already on, so repeated calls are harmless.
		if (this.camera != null && !this.isPreviewEnabled) {
			try {
				this.camera.startPreview();
				this.isPreviewEnabled = true;
			}
			catch (Exception e) {
				// On failure the flag stays false, so a later call will try to start the preview
				// again.
				this.isPreviewEnabled = false;
				throw new CameraException("Fail to start the camera preview", e);
			}
		}
	}
	
	/**
	 * 카메라의 미리보기 상태를 끈다.
	 * @throws CameraException 
	 */
	public void stopPreview() throws CameraException {
		if (this.camera != null && this.isPreviewEnabled) {
			try {
				this.camera.stopPreview();
				this.isPreviewEnabled = false;
			}
			catch (Exception e) {
				// On failure the flag is set back to true, so a later call can retry stopping the
				// preview.
				this.isPreviewEnabled = true;
				throw new CameraException("Fail to stop the camera preview", e);
			}
		}
	}
	/**
	 * 카메라가 미리보기 상태인지 여부를 알려준다.
	 * @return 미리보기 상태여부
	 */
	public boolean isPreviewEnabled() {
		return this.isPreviewEnabled;
	}

	/**
	 * 카메라의 매개변수를 설정한다.
	 * @param parameter 설정할 카메라 매개변수
	 * @throws CameraException 
	 */
	public void setCameraParameters(CameraParameter parameter) throws CameraException {
		if(this.camera == null) return;
		
		// 화면 방향 설정
		int displayOrientation = parameter.getDisplayOrientation();
		// A negative orientation skips rotation; otherwise setDisplayOrientation is looked up by
		// reflection and given the value as is.
		if (displayOrientation >= 0) {
			try {
				Class<?> camClass = Class.forName("android.hardware.Camera");
				Method display_orientation_method = camClass.getMethod("setDisplayOrientation", new Class[]{int.class});
				display_orientation_method.invoke(this.camera, displayOrientation);
			}
			catch (Exception e) {
				throw new CameraException("Error occurred while setting the camera parameters in portrait mode", e);
			}
		}
		
		Camera.Parameters cameraParameter = camera.getParameters();
		try {
			boolean useSupportedPreview = false;
			List<Camera.Size> list = cameraParameter.getSupportedPreviewSizes();
			// An exact match with the requested width and height is looked for only when forcing
			// is off; with forcing on, the closest-area search below always runs.
			if (!parameter.getForceFindPreviewCloseToDefaultResolution()) {
				for (int i = 0; i < list.size(); i++) {
					int w = list.get(i).width;
					int h = list.get(i).height;
					if (parameter.getWidth() == w && parameter.getHeight() == h) {
						useSupportedPreview = true;
						break;
					}
				}
			}
			
			if (!useSupportedPreview) {
				// 기본 해상도에 가장 가까운 미리보기 크기를 찾는다
				int minpos = 0;
				// Starting bound for the smallest area difference; minpos stays 0 if no entry
				// beats it. Because the test is <=, ties go to the later list entry.
				int min = 99980001;
				for (int i = 0; i < list.size(); i++) {
					int w = list.get(i).width;
					int h = list.get(i).height;
					int resolution = w * h;
					
					// Example: a default of 307200 against 640x480 gives 0 and against 320x240
					// gives 230400, so 640x480 is chosen. An empty list makes list.get(0) throw,
					// which becomes a CameraException below.
					int dif = parameter.getDefaultCameraResolution() - resolution;
					if (Math.abs(dif) <= min) {
						min = Math.abs(dif);
						minpos = i;
					}
				}
				
				
				cameraParameter.setPreviewSize(list.get(minpos).width, list.get(minpos).height);
			} 
			else {
				cameraParameter.setPreviewSize(parameter.getWidth(), parameter.getHeight());
			}

			// The size is read back from the parameters rather than taken from the request, so the
			// stored width and height are the values that were actually set.
			Camera.Size resPreSize = cameraParameter.getPreviewSize();
			this.cameraWidth = resPreSize.width;
			this.cameraHeight = resPreSize.height;
		}
		catch (Exception e) {
			throw new CameraException("Error occurred while setting the camera parameters", e);
		}
		
		if(parameter.getFocusMode() != null)
			cameraParameter.setFocusMode(parameter.getFocusMode());
		if(parameter.getWhiteBalance() != null)
			cameraParameter.setWhiteBalance(parameter.getWhiteBalance());
		// Exposure is set only when the camera reports a nonzero range; both getters give 0 when
		// no camera is open or reflection fails, which skips this step.
		if(this.getMinExposure() != 0 || this.getMaxExposure() != 0) { 
			try {
				Class<?> camClass = cameraParameter.getClass();
				Method setExposure_method = camClass.getMethod("setExposureCompensation", new Class[]{int.class});
				setExposure_method.invoke(cameraParameter, parameter.getExposure());
			}
			catch (Exception e) {
				throw new CameraException("Fail to set the exposure compensation value to the camera parameter", e);
			}
		}

		// Orientation is applied directly above, but size, focus, white balance and exposure edits
		// reach the camera only here, in one call.
		this.camera.setParameters(cameraParameter);
	}
	/**
	 * 카메라 자동 초점을 설정한다.
	 * @param autoFocusListner 
	 * @throws CameraException
	 * @see CameraParameter
	 */
	public void requestAutoFocus(AutoFocusListener autoFocusListner) throws CameraException {
		if (!this.hasFeatureCameraAutoFocus) return;
		if (this.camera == null) return;
		// The listener is stored even when preview is off, but autofocus is requested only while
		// the preview flag is set.
		this.autoFocusListner = autoFocusListner;
		if (!this.isPreviewEnabled) return;
		
		Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
			@Override
			public void onAutoFocus(boolean success, Camera camera) {
				// Reads the field when the callback fires, not the argument passed to this call.
				CameraClientImpl.this.autoFocusListner.onAutoFocus(success);
			}
		};
		
		try {
			this.camera.autoFocus(autoFocusCallback);
		} 
		catch (Exception e) {
			throw new CameraException("Fail to request autofocus", e);
		}
	}
	
	/**
	 * 카메라 미리보기의 다음 프레임 데이터를 한 번 받을 수 있도록 설정한다.
	 * 전달되는 프레임 데이터는 PreviewSize로 설정한 크기를 가진다. 
	 * @param previewListener 
	 * @throws CameraException
	 */
	public void requestOneShotPreviewFrame(PreviewListener previewListener) throws CameraException {
		if (this.camera == null) return;
		
		this.previewListener = previewListener;
		// As with autofocus, the listener is kept even when no frame is requested because preview
		// is off.
		if (!this.isPreviewEnabled) return;
		
		Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
			@Override
			public void onPreviewFrame(byte[] data, Camera camera) {
				CameraClientImpl.this.previewListener.onPreviewFrame(data);
			}
		};
		
		try {
			this.camera.setOneShotPreviewCallback(previewCallback);
		}
		catch (Exception e) {
			throw new CameraException("Fail to set one shot preview", e);
		}
	}

	/**
	 * 카메라 해상도의 width값을 가져온다.
	 * @return 미리보기 너비
	 */
	public int getCameraPreviewWidth() {
		return this.cameraWidth;
	}

	/**
	 * 카메라 해상도의 height값을 가져온다.
	 * @return 미리보기 높이
	 */
	public int getCameraPreviewHeight() {
		return this.cameraHeight;
	}
	
	/**
	 * 카메라의 사진을 찍는다.
	 * @param shutterListener
	 * @param rawImageListener
	 * @param postViewListener
	 * @param jpegListener jpegListener가 null이면 사진을 찍지 않는다
	 * @see ShutterListener
	 * @see PictureListener
	 */
	public void takePicture(
			ShutterListener shutterListener, 
			PictureListener rawImageListener, 
			PictureListener postViewListener, 
			PictureListener jpegListener) {
		if (this.camera == null) return;
		
		if (!this.isPreviewEnabled) return;
		// A null JPEG listener stops the capture before any listener field is changed.
		if (jpegListener == null) return;

		this.shutterListener = shutterListener;
		this.rawImageListener = rawImageListener;
		this.postViewListener = postViewListener;
		this.jpegListener = jpegListener;
		
		// Each optional listener that is null becomes a null platform callback, so that stage is
		// not delivered.
		Camera.ShutterCallback shutterCallback = this.shutterListener != null ?
				new Camera.ShutterCallback() {
					@Override
					public void onShutter() {
						CameraClientImpl.this.shutterListener.onShutter();
					}
				} : null;
		Camera.PictureCallback rawImageCallback = this.rawImageListener != null ?
				new Camera.PictureCallback() {
					@Override
					public void onPictureTaken(byte[] data, Camera camera) {
						CameraClientImpl.this.rawImageListener.onPictureTaken(data);
					}
				} : null;
		Camera.PictureCallback postViewCallback = this.postViewListener != null ?
				new Camera.PictureCallback() {
					@Override
					public void onPictureTaken(byte[] data, Camera camera) {
						CameraClientImpl.this.postViewListener.onPictureTaken(data);
					}
				} : null;
		Camera.PictureCallback jpegCallback = this.jpegListener != null ?
				new Camera.PictureCallback() {
					@Override
					public void onPictureTaken(byte[] data, Camera camera) {
						// Cleared before the JPEG listener runs, so the listener can call
						// startPreview, which only starts preview when the flag is false.
						CameraClientImpl.this.isPreviewEnabled = false;
						CameraClientImpl.this.jpegListener.onPictureTaken(data);
					}
				} : null;
		
		camera.takePicture(shutterCallback, rawImageCallback, postViewCallback, jpegCallback);
	}

	/**
	 * 카메라의 노출 보정 최소값을 반환한다.
	 * @return 노출 보정 최소값 (가져올 수 없으면 0)
	 */
	public int getMinExposure() {
		// Before open or after release this returns 0; a failed reflective call also leaves min at
		// 0.
		if (this.camera != null && this.isInitialized) {
			Camera.Parameters cameraParameter = this.camera.getParameters();
			Integer min = 0;
			try {
				Class<?> camClass = cameraParameter.getClass();
				Method getExposure_method = camClass.getMethod("getMinExposureCompensation", new Class[]{});
				min = (Integer)getExposure_method.invoke(cameraParameter, new Object[]{});
			}
			catch (Exception e) {
				
			}
			return min.intValue();
		}
		else {
			return 0;
		}
	}
	
	/**
	 * 카메라의 노출 보정 최대값을 반환한다.
	 * @return 노출 보정 최대값 (가져올 수 없으면 0)
	 */
	public int getMaxExposure() {
		// Same scheme as getMinExposure: 0 means no camera or no reported maximum.
		if (this.camera != null && this.isInitialized) {
			Camera.Parameters cameraParameter = this.camera.getParameters();
			int max = 0;
			try {
				Class<?> camClass = cameraParameter.getClass();
				Method getExposure_method = camClass.getMethod("getMaxExposureCompensation", new Class[]{});
				max = ((Integer)getExposure_method.invoke(cameraParameter, new Object[]{})).intValue();
			}
			catch (Exception e) {
				
			}
			return max;
		}
		else {
			return 0;
		}
	}

	/**
	 * 카메라의 플래쉬 지원 여부를 반환한다.
	 * @return is flashmode supported
	 */
	public boolean isFlashModeSupported() {
		if (this.camera != null && this.isInitialized) {
			Camera.Parameters cameraParameter = this.camera.getParameters();
			List<String> flashModes = cameraParameter.getSupportedFlashModes();
			// A non-null list whose size is anything other than one counts as supported; a single
			// reported mode counts as no flash.
			if (flashModes != null && flashModes.size() != 1) return true;
		}
		return false;
	}
	
	public List<String> getSupportedFlashModes() {
		if (this.camera != null && this.isInitialized) {
			Camera.Parameters cameraParameter = this.camera.getParameters();
			// Null is returned both when no camera is held and when the parameters are null.
			if(cameraParameter == null) return null;
			return  cameraParameter.getSupportedFlashModes();
		}
		else {
			return null;
		}
	}

	/**
	 * With no camera held this does nothing; otherwise the mode goes through reflection and is
	 * applied right away with setParameters.
	 */
	public void setFlashMode(String flashMode) throws CameraException{
		if (this.camera != null && this.isInitialized) {
			Camera.Parameters cameraParameter = this.camera.getParameters();
			try {
				Class<?> camClass = cameraParameter.getClass();
				Method method = camClass.getMethod("setFlashMode", String.class);
				method.invoke(cameraParameter, flashMode);
				this.camera.setParameters(cameraParameter);
			}
			catch (Exception e) {
				throw new CameraException("Fail to set flash mode", e);
			}
		}
	}

	public String getFlashMode() throws CameraException {
		if (this.camera != null && this.isInitialized) {
			Camera.Parameters cameraParameter = this.camera.getParameters();
			try {
				Class<?> camClass = cameraParameter.getClass();
				Method method = camClass.getMethod("getFlashMode", new Class[]{});
				// Reads the mode from a fresh copy of the parameters, so it shows what the camera
				// currently holds; reflection failures become a CameraException.
				return (String) method.invoke(cameraParameter, new Object[]{});
			}
			catch (Exception e) {
				throw new CameraException("Fail to get flash mode", e);
			}
		}
		else {
			return null;
		}
	}
}
