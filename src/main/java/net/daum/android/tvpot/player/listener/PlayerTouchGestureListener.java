/*
 * Turns touches on the player view into actions: a tap toggles the controls, a double tap toggles
 * fit-to-screen, and a long press toggles rotation lock. A drag seeks when horizontal, and when
 * vertical it changes volume or scrolls the clip list. onTouch feeds every event to a
 * GestureDetector, whose callbacks pick and apply the drag, then handles release and cancel itself
 * to commit the result. The drag's axis is fixed on its first scroll and kept in scrollStatus
 * until reset runs on release.
 */
package net.daum.android.tvpot.player.listener;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Vibrator;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import net.daum.android.tvpot.player.PlayerManager;
import net.daum.android.tvpot.player.access.PlayerStatisticsAccess;
import net.daum.android.tvpot.player.ui.PlayerView;

public class PlayerTouchGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

	/**
	 * Axis a drag is locked to; NONE before the first scroll and after reset.
	 */
	public enum ScrollStatus {
		NONE, VERTICAL, HORIZONTAL;
	}
	
	private boolean isDown = false;
	private Context context;
	private PlayerView playerView;
	private ScrollStatus scrollStatus;
	private GestureDetector gestureDetector;
	
	private int currentVolume;
	private int currentPosition;
	private int toPosition;

	/**
	 * Whether the controls were visible when a horizontal drag began; release uses it to hide them
	 * at once or after a delay. Vertical drags leave it untouched, and it is false until a
	 * horizontal drag happens.
	 */
	private boolean willBackComponentsShown;

	/**
	 * Only obtained when volume gestures are on at construction; otherwise null, which the volume
	 * code checks for.
	 */
	private AudioManager audioManager;
		
	public PlayerTouchGestureListener(Context context, PlayerView playerView) {
		this.context = context;
		this.playerView = playerView;
		gestureDetector = new GestureDetector(context, this);
		if(PlayerManager.getInstance().isUseVolumeGesture(context)) {
			audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		}
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The detector sees the event first, so onFling runs before onTouchUp on the same release;
		// returning true keeps the rest of the gesture coming here.
		gestureDetector.onTouchEvent(event);
		
		if(event.getAction() == MotionEvent.ACTION_UP) {
			onTouchUp(v, event);
		}
		else if(event.getAction() == MotionEvent.ACTION_CANCEL) {
			onTouchCancel(v, event);
		}
		return true;
	}

	private void reset() {
		scrollStatus = ScrollStatus.NONE;
		isDown = false;
		if(playerView != null && playerView.getControllerView() != null) {
			playerView.getControllerView().setDragging(false);
		}
	}
	
	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		// With touch lock on, a tap only shows the touch-lock button instead of toggling the
		// controls.
		if(playerView != null && playerView.getControllerView() != null) {
			if(playerView.isTouchLock()) {
				playerView.getControllerView().showTouchLockBtn();
			} else {
				playerView.getControllerView().toggleComponents();
			}
		}
		return true;
	}
	
	@Override
	public boolean onDown(MotionEvent e) {
		// Arms scrolling and clears the previous drag's target and axis.
		isDown = true;
		toPosition = 0;
		scrollStatus = ScrollStatus.NONE;
		return super.onDown(e);
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		
		// A scroll with no preceding onDown, or one made while locked or with gestures off, does
		// nothing.
		if(playerView.isTouchLock() || !isDown || !playerView.isInScrollGestureState() || playerView.isNotUseGesture()) {
			return false;
		}
		
		if(scrollStatus == ScrollStatus.NONE) {			
			// The axis is chosen by the larger component of the first scroll step: distanceY 12
			// against distanceX 5 gives VERTICAL.
			if(Math.abs(distanceY) > Math.abs(distanceX)) {
				
				boolean isUseVolumeGesture =  PlayerManager.getInstance().isUseVolumeGesture(context); 
				// Ads block the clip-list drag but not volume; returning before scrollStatus is
				// set lets the next scroll try again.
				if(!isUseVolumeGesture && playerView.isAdPlay()) {
					return false;
				}
				
				playerView.getControllerView().setDragging(true);

				scrollStatus = ScrollStatus.VERTICAL;
				
				PlayerStatisticsAccess.dragRelateclipsPlayer(context.getApplicationContext(), playerView.getVideo());
				
				if(isUseVolumeGesture && audioManager != null) {
					playerView.getControllerView().showPlayerText();
					// The starting volume is read once; scrollVertical offsets it by the total
					// distance from the down point.
					currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
					if(playerView.getControllerView().getClipListView().isShown()) {
						playerView.getControllerView().getClipListView().hide();
					}
				} else {
					playerView.getControllerView().getClipListView().setVisibility(View.VISIBLE);
				}
				
				playerView.getControllerView().hideComponentsForce();				
				
			} else {
				
				if(playerView.isAdPlay()) {
					return false;
				}
				
				playerView.getControllerView().setDragging(true);

				// Saved before the controls are forced visible, so release can restore their
				// earlier state.
				willBackComponentsShown = playerView.getControllerView().isShownComponents();
				
				playerView.getControllerView().showComponentsForceAndHideDelay();
				playerView.getControllerView().showPlayerText();
				scrollStatus = ScrollStatus.HORIZONTAL;
				
				// Base for seeking; playback pauses for the drag and restarts in onTouchUp.
				currentPosition = playerView.getCurrentPosition();
				playerView.pauseWillState();
				
				if(playerView.getControllerView().getClipListView().isShown()) {
					playerView.getControllerView().getClipListView().hide();
				}
				
				PlayerStatisticsAccess.dragSeekingPlayview(context.getApplicationContext(), playerView.getVideo());
			}
		}
		
		if(scrollStatus == ScrollStatus.HORIZONTAL) {
			scrollHorizontal(e1, e2);
		} else if(scrollStatus == ScrollStatus.VERTICAL) {
			scrollVertical(e1,e2);
		}
		
		return true;
	}
	
	private void scrollHorizontal(MotionEvent e1, MotionEvent e2) {
		int moveX = (int) (e2.getX() - e1.getX());
		// Each pixel moved from the down point adds 100 to the start position: from 30000,
		// dragging 50 pixels right gives 35000, and 20 left gives 28000. Only local files seek
		// live; others just move the seeker until release.
		toPosition = currentPosition + (moveX * 100);

		if (playerView.isLocalFilePlay()) {
			playerView.seekTo(toPosition);
		}
		
		playerView.getControllerView().setSeekerPosition(toPosition);
	}
	
	private void scrollVertical(MotionEvent e1, MotionEvent e2) {
		if(playerView == null || playerView.getControllerView() == null) return;
		
		if(PlayerManager.getInstance().isUseVolumeGesture(context) && audioManager != null ) {
			int moveY = (int) (e2.getY() - e1.getY());

			// Every 30 pixels is one step, and moving up raises the volume since Y grows downward.
			// From 7, moving up 65 pixels gives moveY -65, -65/30 = -2, so 9. The result is
			// clamped to 0..15.
			int toVolume = currentVolume - (moveY / 30);
			
			if (toVolume < 0)
				toVolume = 0;
			if (toVolume > 15)
				toVolume = 15;

			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, toVolume, 0);
			
			// Padded to two digits, so 9 shows as 09.
			playerView.getControllerView().setPlayerText(String.format("%02d", toVolume), true);
		} else if(playerView.isClipListEnabled()) {
			playerView.getControllerView().scrollVertical(e1, e2);
		}
	}

	private void onTouchUp(View v, MotionEvent event) {
		// Only a drag with a chosen axis is finished here; taps, and flings handed to the clip
		// list, go straight to reset.
		if(playerView != null && playerView.getControllerView() != null && scrollStatus != ScrollStatus.NONE) {
		
			if (scrollStatus == ScrollStatus.HORIZONTAL && playerView.getControllerView().isDragging()) {
				playerView.getControllerView().hidePlayerText();
				playerView.getControllerView().showPlayBtn();
				
				// Commits the seek to the last computed position and resumes, pairing with the
				// pauseWillState at drag start.
				playerView.seekTo(toPosition);
				
				playerView.startWillState();
			}

			if(scrollStatus == ScrollStatus.VERTICAL) {
				if(PlayerManager.getInstance().isUseVolumeGesture(context)) {
					playerView.getControllerView().hidePlayerText();
					playerView.getControllerView().showPlayBtn();
				} else if(playerView.getControllerView() != null && playerView.getControllerView().getClipListView() != null) {
					playerView.getControllerView().getClipListView().endScroll();
				}
			}
			
			// Controls hide right away if they were hidden before the last horizontal drag,
			// otherwise after the usual delay.
			if(!willBackComponentsShown) {
				playerView.getControllerView().hideComponents(0);
			} else {
				playerView.getControllerView().hideComponentsDelay();
			}
			
			// init
			currentPosition = 0;
		}
		// Runs on every release or cancel, even without a drag, so the next onDown starts clean.
		reset();
	}
	
	private void onTouchCancel(View v, MotionEvent event) {
		// A cancelled drag is finished as if released, so a pending seek is still applied.
		onTouchUp(v, event);
	}
	
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// hand the fling over to the clip list
		if(scrollStatus == ScrollStatus.VERTICAL) {
			// Clearing scrollStatus makes the onTouchUp that follows on this release skip
			// endScroll, since the clip list now owns the motion.
			if(!PlayerManager.getInstance().isUseVolumeGesture(context)){
				playerView.getControllerView().getClipListView().onFling(e1, e2, velocityX, velocityY);
				scrollStatus = ScrollStatus.NONE;
			}
		}
		return super.onFling(e1, e2, velocityX, velocityY);
	}
	
	@Override
	public void onLongPress(MotionEvent e) {
		// Rotation lock toggles only when neither auto nor button rotation is on and touch is
		// unlocked; a 50 ms vibration confirms it if VIBRATE is granted.
		if (PlayerManager.getInstance().isUseAutoRotation(context) == false
				&& !PlayerManager.getInstance().isUseButtonRotation(context)
				&& playerView.isTouchLock() == false) {
			playerView.setRotationLock(!playerView.isRotationLock());
			if (context.checkCallingOrSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
				Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
				vibrator.vibrate(50);
			}

			PlayerStatisticsAccess.longpressLockRotation(context.getApplicationContext(), playerView.getVideo());
		}
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
	    // Fit-to-screen toggles only on API 14 and above; the tap is consumed either way.
	    if (playerView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
	        playerView.setFitScreen(! playerView.isFitScreen());
	    }
	    return true;
	}
}
