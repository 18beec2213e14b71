/*
 * Integer codes for gesture kinds; codes 0 through 11 are consecutive, and the unknown type uses
 * 15.
 */
package com.kakao.vectormap;

// Gesture type codes.
final class ActionType {
	static final int OneFingerSingleTap = 0;
	static final int OneFingerDoubleTap = 1;
	static final int TwoFingerSingleTap = 2;
	static final int TwoFingerDoubleTap = 3;
	static final int OneFingerLongTap = 4;
	static final int Pan = 5;
	static final int Rotate = 6;
	static final int Zoom = 7;
	static final int Tilt = 8;
	static final int LongTapAndDrag = 9;
	static final int RotateZoom = 10;
	static final int OneFingerZoom = 11;
	static final int UnknownGestureType = 15;
}
