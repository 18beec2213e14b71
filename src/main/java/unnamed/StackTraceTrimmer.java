/*
 * Shortens any stack trace longer than a set depth by keeping frames from both ends.
 */
package unnamed;

public class StackTraceTrimmer implements StackTraceTrimmer2 {
    public final int maxDepth;

    public StackTraceTrimmer(int i) {
        this.maxDepth = i;
    }

    @Override
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTraceElementArr) {
        int length = stackTraceElementArr.length;
        int i = this.maxDepth;
        if (length <= i) {
            return stackTraceElementArr;
        }
        // Example: with maxDepth 5 and 10 frames, the tail is 2 and the head is 3, which keeps
        // frames 0 to 2 and then 8 and 9. With an odd depth, the extra frame goes to the head.
        int i2 = i / 2;
        int i3 = i - i2;
        StackTraceElement[] stackTraceElementArr2 = new StackTraceElement[i];
        System.arraycopy(stackTraceElementArr, 0, stackTraceElementArr2, 0, i3);
        System.arraycopy(stackTraceElementArr, stackTraceElementArr.length - i2, stackTraceElementArr2, i3, i2);
        return stackTraceElementArr2;
    }
}
