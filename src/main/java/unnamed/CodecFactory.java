/*
 * Creates a MediaCodec by name and wraps it in a TaskRunner3 with a callback handler thread and an
 * input queue. The queue is chosen by API level and the async switch, and the wrapper is then
 * configured with flags. The thread factories are built once per track type. setAsyncEnabled only
 * affects codecs created after the call. If creation or configuration fails, the partly built
 * codec is released before the exception is rethrown.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Trace;
import android.view.Surface;

import java.io.IOException;

/** A {@link Converter3} that creates a {@link TaskRunner3}. */
public final class CodecFactory implements Converter3 {

  public final MediaCodecThreadFactory asyncThreads;
  public final CallbackThreadFactory syncThreads;
  public boolean asyncEnabled;

  // Async is enabled by default.
  public CodecFactory(int trackType) {
    this.asyncThreads = new MediaCodecThreadFactory(trackType);
    this.syncThreads = new CallbackThreadFactory(trackType);
    this.asyncEnabled = true;
  }

  public final void setAsyncEnabled(boolean asyncEnabled) {
    this.asyncEnabled = asyncEnabled;
  }

  public final TaskRunner3 createCodec(MessageInput messageInput) throws IOException {
    CodecInfo codecInfo = messageInput.codecInfo;
    String name = codecInfo.name;
    TaskRunner3 wrappedCodec = null;
    MediaCodec codec = null;
    try {
      Trace.beginSection("createCodec:" + name);
      codec = MediaCodec.createByCodecName(name);
      int configFlags = 0;

      CodecInputQueue inputQueue;

      // The direct input queue (config flag 4) is used only when async is enabled on API 36+.
      if (asyncEnabled && Build.VERSION.SDK_INT >= 36) {
          inputQueue = new MediaCodecInputQueue(codec);
          configFlags = 4;
      } else {
          // Otherwise a BufferEnqueuer feeds the codec from its own handler thread. It blocks on a
          // condition driven by the default system clock.
          inputQueue =
                  new BufferEnqueuer(
                          codec,
                          (HandlerThread) syncThreads.createThread(),
                          new BlockingCondition(SystemClocks.DEFAULT));
      }

      wrappedCodec = new TaskRunner3(
          codec,
          (HandlerThread) this.asyncThreads.createThread(),
          inputQueue,
          messageInput.options);

      Trace.endSection();

      Surface surface = messageInput.surface;

      // Config flag 8 when there is no output surface and the codec allows it (API 35+).
      if (surface == null && codecInfo.detachedSurfaceSupported && Build.VERSION.SDK_INT >= 35) {
          configFlags |= 8;
      }

      wrappedCodec.configure(messageInput.format, surface, configFlags);
      return wrappedCodec;
    } catch (Exception e) {
      // The wrapper is released when it exists, because it holds the codec. Otherwise the bare
      // codec is released if it was created.
      if (wrappedCodec == null) {
        if (codec != null) {
          codec.release();
        }
      } else {
        wrappedCodec.release();
      }
      throw e;
    }
  }

  @Override
  public final MessageResult convert(MessageInput messageInput) {
    // throw null raises NullPointerException on every call; createCodec is the working entry
    // point.
    throw null;
  }
}
