/*
 * Turns Android MotionEvents into native touch calls for one render view handle. Coordinates are
 * divided by the display density, and pointer ids are passed through so the native side can track
 * each finger. A move reports every pointer and then signals the end of the batch. Down and up
 * report only the acting pointer, and cancel reports every pointer as Cancelled and then resets
 * native state.
 */
package com.kakao.vectormap;

import android.view.MotionEvent;

class TouchEventConverter {
	enum TouchPhase {
		/**
		 * These integer values are what the native calls receive as the phase.
		 */
		Began(0), Moved(1), Ended(2), Cancelled(3), NotActive(4);

		private final int value;

		TouchPhase(int value) {
			this.value = value;
		}

		int getValue() {
			return value;
		}
	};

	private long _renderViewHandle;
	private float _density;

	public TouchEventConverter(long renderViewHandle, float density) {
		_renderViewHandle = renderViewHandle;
		_density = density;
	}

	public void convertTouchEvent(MotionEvent event) {
		// Masking removes the pointer-index bits, so ACTION_POINTER_DOWN and ACTION_POINTER_UP
		// match their cases whichever finger acted.
		int action = event.getAction() & MotionEvent.ACTION_MASK;
		
		int pointerIndex = 0;
		int pointerCount = event.getPointerCount();

		// The index is decoded only for multi-pointer events. For example, action 0x0105 masks to
		// 5 (ACTION_POINTER_DOWN) with index 1.
		if(pointerCount > 1) {
			pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;

		}
		// Event time in milliseconds, widened to double for the native calls.
		double eventTime = (double)event.getEventTime();
		switch (action) {
			case MotionEvent.ACTION_MOVE : {
				for (int i=0; i<event.getPointerCount(); i++) {
					NativeTouchEventConverter.pointMoved(_renderViewHandle,
							event.getPointerId(i), event.getX(i) / _density,
							event.getY(i) / _density, eventTime);
				}
				// One call after all pointers are updated marks the move batch as complete.
				NativeTouchEventConverter.moveEventOccured(_renderViewHandle);
				break;
			}
			case MotionEvent.ACTION_DOWN :
			case MotionEvent.ACTION_POINTER_DOWN: {
				// Began events carry the gesture's down time instead of this event's time.
				double downTime = (double)event.getDownTime();
				int id = event.getPointerId(pointerIndex);
				NativeTouchEventConverter.eventOccured(_renderViewHandle,
						TouchPhase.Began.getValue(), id,
						event.getX(pointerIndex) / _density,
						event.getY(pointerIndex) / _density, downTime);
				break;
			}
			case MotionEvent.ACTION_UP :
			case MotionEvent.ACTION_POINTER_UP: {
				int id = event.getPointerId(pointerIndex);
				NativeTouchEventConverter.eventOccured(_renderViewHandle,
						TouchPhase.Ended.getValue(), id,
						event.getX(pointerIndex) / _density, event.getY(pointerIndex) / _density, eventTime);
				break;
			}
			case MotionEvent.ACTION_CANCEL : {
				for (int i=0; i<event.getPointerCount(); i++) {
					NativeTouchEventConverter.eventOccured(_renderViewHandle,
					TouchPhase.Cancelled.getValue(), event.getPointerId(i),
					event.getX(pointerIndex) / _density,
					event.getY(pointerIndex) / _density, eventTime);
				}
				// After cancelling, all native touch state for the handle is cleared.
				NativeTouchEventConverter.resetAll(_renderViewHandle);
				break;
			}
		}
	}
	
	/**
	 * Clears native touch state for this handle outside of a cancel event.
	 */
	public void resetAll() {
		NativeTouchEventConverter.resetAll(_renderViewHandle);
	}
}
