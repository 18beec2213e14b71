/*
 * Lazily creates and caches a MediaPlayerManager and a MediaPlayer in static fields, making each
 * under the class lock when its field is found null.
 */
package unnamed;

import android.media.MediaPlayer;

public final class MediaPlayerManager {
    
    // 필드
    public static MediaPlayerManager instance;
    public static MediaPlayer mediaPlayer;
    
    // ===== MediaPlayerManager 메소드 =====
    
    public static MediaPlayerManager getInstance() {
        if (instance != null) {
            return instance;
        }
        
        synchronized (MediaPlayerManager.class) {
            MediaPlayerManager newInstance = new MediaPlayerManager();
            instance = newInstance;
            return newInstance;
        }
    }
    
    public static MediaPlayer getMediaPlayer() {
        if (mediaPlayer != null) {
            return mediaPlayer;
        }
        
        synchronized (MediaPlayerManager.class) {
            // The field is read again inside the lock, so a caller that was waiting reuses the
            // player stored by the caller ahead of it instead of making a second one.
            MediaPlayer newPlayer = mediaPlayer;
            if (newPlayer == null) {
                newPlayer = new MediaPlayer();
                mediaPlayer = newPlayer;
            }
            return newPlayer;
        }
    }
}
