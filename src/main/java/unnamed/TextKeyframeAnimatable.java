/*
 * Animates the text of a document through a string value callback: it fills a reused keyframe with
 * the start and end texts, asks the callback for the current string, and writes that string into a
 * reused document that takes all other styling from the keyframe.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;

public final class TextKeyframeAnimatable extends ValueCallback {
    public final FrameInfo keyframe;
    public final ValueCallback wrappedAnimatable;
    public final DocumentData document;

    public TextKeyframeAnimatable(FrameInfo keyframe, ValueCallback wrappedAnimatable, DocumentData document) {
        this.keyframe = keyframe;
        this.wrappedAnimatable = wrappedAnimatable;
        this.document = document;
    }

    @Override
    public DocumentData getValue(FrameInfo keyframe) {
        this.keyframe.set(
                keyframe.getStartFrame(),
                keyframe.getEndFrame(),
                ((DocumentData) keyframe.getStartValue()).text,
                ((DocumentData) keyframe.getEndValue()).text,
                keyframe.getLinearKeyframeProgress(),
                keyframe.getInterpolatedKeyframeProgress(),
                keyframe.getOverallProgress());

        String text = (String) wrappedAnimatable.getValue(this.keyframe);
        // Styling comes from the end document only when interpolated progress is exactly 1; at
        // 0.5, or any other value, the start document is used.
        DocumentData copySource =
                (DocumentData) (keyframe.getInterpolatedKeyframeProgress() == 1f ? keyframe.getEndValue() : keyframe.getStartValue());
        document.set(
                text,
                copySource.fontName,
                copySource.size,
                copySource.justification,
                copySource.tracking,
                copySource.lineHeight,
                copySource.baselineShift,
                copySource.color,
                copySource.strokeColor,
                copySource.strokeWidth,
                copySource.strokeOverFill,
                copySource.boxPosition,
                copySource.boxSize);

        // The same document is returned on every call, so a kept reference changes on the next
        // call.
        return document;
    }
}
