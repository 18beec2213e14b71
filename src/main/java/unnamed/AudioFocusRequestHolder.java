/*
 * Builds an Android AudioFocusRequest once, in the constructor, from a focus listener, a handler
 * and an attributes source, and keeps those three inputs. equals and hashCode look only at the
 * listener, handler and attributes source. The delayed-gain flag and the built request play no
 * part, so two holders that differ only in that flag compare equal.
 */
package unnamed;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Objects;

public final class AudioFocusRequestHolder {
    public final Handler handler;
    public final AudioAttributesWrapper attributesSource;
    public final AudioManager.OnAudioFocusChangeListener focusListener;

    public final AudioFocusRequest focusRequest;

    public AudioFocusRequestHolder(AudioManager.OnAudioFocusChangeListener focusListener, Handler handler, AudioAttributesWrapper attributesSource, boolean acceptsDelayedFocusGain) {
        this.handler = handler;
        this.attributesSource = attributesSource;
        this.focusListener = focusListener;
        // Gain type 1 is AudioManager.AUDIOFOCUS_GAIN. The request says it will not pause when
        // ducked, and focus changes reach the listener on the given handler. The attributes are
        // read from the wrapper only once, here.
        this.focusRequest = new AudioFocusRequest.Builder(1)
                .setAudioAttributes(attributesSource.getAudioAttributes())
                .setWillPauseWhenDucked(false)
                .setOnAudioFocusChangeListener(focusListener, handler)
                .setAcceptsDelayedFocusGain(acceptsDelayedFocusGain)
                .build();
    }

    @Override
    public final boolean equals(Object o) {
        AudioFocusRequestHolder focusRequestHolder;
        if (this == o) {
            return true;
        }
        return o instanceof AudioFocusRequestHolder
                && Objects.equals(this.focusListener, (focusRequestHolder = (AudioFocusRequestHolder) o).focusListener)
                && Objects.equals(this.handler, focusRequestHolder.handler)
                && Objects.equals(this.attributesSource, focusRequestHolder.attributesSource);
    }

    @Override
    public final int hashCode() {
        // The constants 1 and false add the same amount to every hash, so the result still agrees
        // with equals, which compares just the three fields.
        return Objects.hash(1, this.focusListener, this.handler, this.attributesSource, false);
    }

    public final AudioAttributesWrapper getAttributes() {
        return this.attributesSource;
    }

    public final AudioManager.OnAudioFocusChangeListener getFocusListener() {
        return this.focusListener;
    }
}
