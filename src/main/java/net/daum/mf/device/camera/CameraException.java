/*
 * Checked exception for camera errors; without arguments, its message is the fixed text
 * CameraException.
 */
package net.daum.mf.device.camera;

public class CameraException extends Exception {

	private static final long serialVersionUID = 2161005002293008717L;

	public CameraException(String message, Throwable throwable) {
		super(message, throwable);
	}

	public CameraException(String message) {
		super(message);
	}

	public CameraException() {
		super("CameraException");
	}
}
