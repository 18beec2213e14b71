/*
 * Converts a source to an Android TtsSpan. Only VerbatimTts is supported, built as a verbatim span
 * from its text; anything else is logged and yields null.
 */
package unnamed;

import android.text.style.TtsSpan;

public abstract class TtsSpans {
    public static final TtsSpan toSpan(VerbatimTts verbatimTts) {
        return new TtsSpan.VerbatimBuilder(verbatimTts.getVerbatim()).build();
    }

    public static final TtsSpan toSpan(TtsSpanSource ttsSpanSource) {
        if (ttsSpanSource instanceof VerbatimTts) {
            return toSpan((VerbatimTts) ttsSpanSource);
        }
        Logger3.logUnsupported();
        return null;
    }
}
