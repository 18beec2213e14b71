/*
 * Handles audio sink errors by logging them under the MediaCodecAudioRenderer tag and passing the
 * exception on to the renderer's event dispatcher.
 */
package unnamed;

public final class AdWrapper2 implements AdReference {
    public final CodecAudioRenderer audioRenderer;

    public AdWrapper2(CodecAudioRenderer audioRenderer) {
        this.audioRenderer = audioRenderer;
    }

    @Override
    public final void onAudioSinkError(Exception error) {
        MediaLog.logError("MediaCodecAudioRenderer", "Audio sink error", error);
        this.audioRenderer.eventDispatcher.audioSinkError(error);
    }
}
