/*
 * Reports player UI events and ad tracking hits as fire-and-forget HTTP GETs. Each public helper
 * fixes one act/type/target triple and passes the video to the private six-argument send. That
 * send checks the video, builds the statistics query from the enum names plus video and device
 * data, and hands it to the URL send. sendTracking feeds ready-made URLs straight into that same
 * URL send. Responses and failures are ignored or only logged, so no caller learns whether a hit
 * reached the server, and no state is shared between calls.
 */
package net.daum.android.tvpot.player.access;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.List;

import net.daum.android.tvpot.player.access.base.BaseAccess;
import net.daum.android.tvpot.player.access.callbacks.AccessCallback;
import net.daum.android.tvpot.player.model.VideoBean;
import net.daum.android.tvpot.player.model.VideoProfileBean;
import net.daum.android.tvpot.player.utils.PlayerLog;

public class StatisticsAccess extends BaseAccess {
	
	/**
	 * Constant names are written into the query with toString, so renaming or re-casing a constant
	 * changes the value the statistics server receives, for example act=click.
	 */
	public enum Act {
		
		// 공통 이벤트
		click, // 일반, 클릭
		change, // 화질 변경
		reload,
		
		// 버퍼링 발생 시
		auto,
		
        buffered,
        
        reconnect,
		
		buffering, // 버퍼링 발생 이벤트
		
		// 플레이어 컨트롤 조작
		longpress, // 롱프레스
		drag, // 드래그, Seek 바 손가락 이동
		cancel, // 버튼 클릭 취소
		doubleclick
	}
	
	/**
	 * Sent as the type parameter; one constant can pair with several acts and targets, so play
	 * appears with click, cancel and doubleclick.
	 */
	public enum Type {
		
		// 재생 조작
		play, 
		stop,
		playing,
		played,
		
		// resolution 사용자
		resolution, 
		
		// 광고
		postrolling,
		postrolled,
		
		// 소셜 조작
		seeking,
		recommend,
		
		snsshare,
		urlcopy,
		iframesourcecopy,
		objectsourcecopy,
		
		// 새로운 컨트롤
        detailoption, // 상세 옵션
        relateclips, // 연관 동영상
        fullscreen, // 전체 화면
        normalscreen, // 기본 화면
        lock, // 화면 회전 잠금
        up, // 볼륨 상
        down, // 볼륨 하
        
        dibson, // 디비디비
        touchlock, // 화면 터치 잠금
        rotationlock // 로테이션락 잠금
	}
	
	/**
	 * Sent as the target parameter and tells which control produced the event, such as the
	 * hardware volume key versus the on-screen control.
	 */
	public enum Target {
		
		// 공통
		control, // 컨트롤
		playview, // 플레이 컨트롤 바
		viewbtn,
		title, // 제목
		source, // 외부 플레이어 소스 복사
		related, // 연관 동영상
		
		// 버퍼링 발생시
		player,
		
		repeat, // 반복재생 컨트롤
		capture,
		share,
		
		// 컨트롤
		rotation, // 화면 회전 잠금
		touch,
		volumekey, // 볼륨 하드웨어 키
        
		popupplayer, // 팝업 플레이어
		menukey
	}
	
	/**
	 * 볼륨 조절
	 * up(상향), down(하향)
	 * 
	 * @param context
	 * @param video
	 */
    public static void clickUpVolumekey(Context context, VideoBean video) {
        send(context, Act.click, Type.up, Target.volumekey, video);
    }
    
    public static void clickDownVolumekey(Context context, VideoBean video) {
        send(context, Act.click, Type.down, Target.volumekey, video);
    }
    
    public static void clickPlayControl(Context context, VideoBean video) {
        send(context, Act.click, Type.play, Target.playview, video);
    }
    
	public static void clickStopControl(Context context, VideoBean video) {
	    send(context, Act.click, Type.stop, Target.playview, video);
    }

	public static void clickRecommendControl(Context context, VideoBean video) {
		send(context, Act.click, Type.recommend, Target.control, video);
	}
	
	/**
	 * 디비디비 좋아요 클릭
	 * 
	 * @param context
	 * @param video
	 */
	public static void clickDibsonControl(Context context, VideoBean video) {
        send(context, Act.click, Type.dibson, Target.control, video);
    }
	
	/**
	 * 디비디비 좋아요 취소 클릭
	 * 
	 * @param context
	 * @param video
	 */
    public static void cancelDibsonControl(Context context, VideoBean video) {
        send(context, Act.cancel, Type.dibson, Target.control, video);
    }
    
    public static void clickShareControl(Context context, VideoBean video) {
        send(context, Act.click, Type.snsshare, Target.control, video);
    }
    
    public static void clickDownControl(Context context, VideoBean video) {
        send(context, Act.click, Type.down, Target.control, video);
    }
	
	public static void clickResolutionControl(Context context, VideoBean video) {
		send(context, Act.click, Type.resolution, Target.control, video);
	}

    public static void clickRelateclipsControl(Context context, VideoBean video) {
        send(context, Act.click, Type.relateclips, Target.control, video);
    }
    
    public static void clickRelateclipsRelated(Context context, VideoBean video) {
        send(context, Act.click, Type.relateclips, Target.related, video);
    }
    
    /**
     * Called when the player stalls, and reported as act=buffering with type=playing on the player
     * target rather than on a control.
     */
    public static void buffering(Context context, VideoBean video) {
        send(context, Act.buffering, Type.playing, Target.player, video);
    }
	
	public static void dragSeekingControl(Context context, VideoBean video) {
		send(context, Act.drag, Type.seeking, Target.control, video);
	}
	
	public static void dragSeekingPlayview(Context context, VideoBean video) {
        send(context, Act.drag, Type.seeking, Target.playview, video);
    }
	
	/**
	 * 화면회전잠금
	 * 클릭, 롱프레스, 캔슬
	 * 
	 * 롱프레스시 토스트를 띄우는데 이는 클릭으로 체크한다.
	 * 
	 * @param context
	 * @param video
	 */
	public static void clickLockRotation(Context context, VideoBean video) {
        send(context, Act.click, Type.rotationlock, Target.control, video);
    }
	
	public static void cancelLockRotation(Context context, VideoBean video) {
        send(context, Act.cancel, Type.rotationlock, Target.control, video);
    }
	
	public static void longpressLockRotation(Context context, VideoBean video) {
        send(context, Act.longpress, Type.rotationlock, Target.control, video);
    }
	
	/**
	 * 연관 동영상 스펙이 변경됨.
	 * 버튼으로 제어하는 부분은 컨트롤 바자체를 클릭으로 처리하고,
	 * 실제 동영상이 재생되는 부분을 드래그로 처리한다.
	 * 
	 * @param context
	 * @param video
	 */
	public static void dragRelateclipsPlayer(Context context, VideoBean video) {
        send(context, Act.drag, Type.relateclips, Target.playview, video);
    }

    public static void clickRotationlockMenukey(Context context, VideoBean video) {
        send(context, Act.click, Type.rotationlock, Target.menukey, video);
    }
    
    public static void cancelRotationlockMenukey(Context context, VideoBean video) {
        send(context, Act.click, Type.rotationlock, Target.menukey, video);
    }
    
    public static void clickTouchlockMenukey(Context context, VideoBean video) {
        send(context, Act.click, Type.touchlock, Target.menukey, video);
    }
    
    public static void cancelTouchlock(Context context, VideoBean video) {
        send(context, Act.click, Type.touchlock, Target.control, video);
    }
    
    public static void doubleclickPopupplayer(Context context, VideoBean video) {
        send(context, Act.doubleclick, Type.play, Target.popupplayer, video);
    }
    
    /**
     * The only helper that passes a previous profile, which ends up in the extra xprog parameter,
     * while cprog is read from the video's current profile at call time.
     */
    public static void changeResolutionControl(Context context, VideoBean video, String prevProfile) {
        send(context, Act.change, Type.resolution, Target.control, video,prevProfile);
    }
    
    public static void clickPlayPopupplayer(Context context, VideoBean video) {
        send(context, Act.click, Type.play, Target.popupplayer, video);
    }
    
    public static void cancelPlayPopupplayer(Context context, VideoBean video) {
        send(context, Act.cancel, Type.play, Target.popupplayer, video);
    }
    
	/**
	 * Sends each URL in list order, logging it first; a null list sends nothing, and null or empty
	 * entries are dropped by the URL send.
	 */
	public static void sendTracking(Context context, List<String> urls) {
	    if (urls != null) {
	        for (String url: urls) {
	            PlayerLog.d("TvpotPlayer", "player send tracking >> " + url);
	            send(context, url);
	        }
	    }
	}
    
    
    /**
     * Issues a GET through the base class with a callback that discards both result and error, so
     * failures during the request stay silent. Null or empty URLs are skipped, and only exceptions
     * thrown while starting the request are caught here and logged with the URL and the exception.
     */
    private static void send(Context context, String url) {
        try {
            if (!TextUtils.isEmpty(url)) {
                requestGet(context, url, new AccessCallback<String>() {

                    @Override
                    public void onSuccess(String result) {
                    }

                    @Override
                    public void onError(Exception error) {
                    }
                });
            }
        } catch (Exception e) {
            PlayerLog.t("statistics error " + url);
            PlayerLog.e("TvpotPlayer", "statistics error", e);
        }
    }
    
    /**
     * Overload for every event without a previous profile; the null makes the six-argument send
     * leave out xprog.
     */
    private static void send(Context context, Act act, Type type, Target target, VideoBean video) {
        send(context, act, type, target, video, null);
    }

	private static void send(Context context, Act act, Type type, Target target, VideoBean video, String prevProfile) {
		
	    // Drops the event without sending when there is no video, no vid, a missing or empty
	    // profile list, or no current profile, since mprog and cprog could not be filled. The
	    // checks run left to right, so the list is only sized once it is known to be non-null.
	    if (video == null || TextUtils.isEmpty(video.getVid()) || video.getProfileList() == null || video.getProfileList().size() == 0 || video.getProfile() == null) {
	        return;
	    }
		
        try {
        
            String vid = video.getVid();
            // mprog is the name of the first profile in the list and cprog the name of the current
            // one; with profiles [A, B] and B selected, the query carries mprog=A&cprog=B.
            String mprog = video.getProfileList().get(0).getName();
            String cprog = video.getProfile().getName();
            
    		// Only the device model is URL-encoded here; act, type and target come from enum
    		// names, and the vid and profile names go in as they are. The SDK level is an int
    		// formatted through %s, so 19 becomes osversion=19.
    		String url = String.format(
                    "http://statistics.videofarm.daum.net/Player?act=%s&type=%s&target=%s&vid=%s&mprog=%s&cprog=%s&playloc=tvpot&devicetype=mobile&os=android&osversion=%s&devicename=%s&version=%s"
                    , act.toString()
                    , type.toString()
                    , target.toString()
                    , vid
                    , mprog
                    , cprog
                    , Build.VERSION.SDK_INT
                    , URLEncoder.encode(Build.MODEL, "UTF-8")
                    , "1.3.0"
                    );
    		
    		// xprog is appended last and only for a non-empty previous profile, giving a query
    		// that ends in &xprog=A.
    		if (!TextUtils.isEmpty(prevProfile)) {
    		    url = url + "&xprog=" + prevProfile;
    		}
    		send(context, url);
    		
		} catch (Exception e) {
		    // Any failure while building the URL, such as the model encoding, is printed and the
		    // event is dropped.
		    PlayerLog.print(e);
		}
	}

}
