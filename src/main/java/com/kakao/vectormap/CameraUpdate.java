package com.kakao.vectormap;

/**
 * Public wrapper holding a CameraObject, which package code reads back with getCameraObject().
 */
public final class CameraUpdate {
	private final CameraObject obj;
	
	public CameraUpdate(CameraObject obj) {
		this.obj = obj;
	}
	
	CameraObject getCameraObject() {
		return obj;
	}
}
