/*
 * Trims a stack trace to at most maxDepth frames by trying each trimmer in the array in order,
 * keeping the first result that is short enough. If no trimmer gets under the limit, the last
 * result is cut by a StackTraceTrimmer built with the same maxDepth.
 */
package unnamed;

/**
 * Trimmers run in array order; an empty array sends the whole trace straight to the fallback.
 */
public class CompositeStackTraceTrimmer implements StackTraceTrimmer2 {
    public final int maxDepth;
    public final StackTraceTrimmer2[] trimmers;
    public final StackTraceTrimmer fallbackTrimmer;

    public CompositeStackTraceTrimmer(int maxDepth, StackTraceTrimmer2... trimmers) {
        this.maxDepth = maxDepth;
        this.trimmers = trimmers;
        this.fallbackTrimmer = new StackTraceTrimmer(maxDepth);
    }

    @Override
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] elements) {
        // Traces already within the limit are returned as the same array, with no trimmer called.
        if (elements.length <= this.maxDepth) {
            return elements;
        }
        StackTraceElement[] result = elements;
        StackTraceTrimmer2[] trimmerArray = this.trimmers;
        int length = trimmerArray.length;
        int i = 0;
        // each trimmer works on the original trace until one result is short enough
        while (true) {
            if (i >= length) {
                break;
            }
            StackTraceTrimmer2 trimmer = trimmerArray[i];
            if (result.length <= this.maxDepth) {
                break;
            }
            // Each trimmer gets the original elements, not the previous result, so results never
            // stack; with maxDepth 10 and 50 frames, outputs of 30 then 8 stop the loop at 8.
            result = trimmer.getTrimmedStackTrace(elements);
            i++;
        }
        // Here result is the last trimmer's output, or the untouched input when there are no
        // trimmers.
        return result.length > this.maxDepth ? this.fallbackTrimmer.getTrimmedStackTrace(result) : result;
    }
}
