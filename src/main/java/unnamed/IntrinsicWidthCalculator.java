/*
 * Works out the widest intrinsic width over the paragraphs of a multi-paragraph text, computed on
 * each call. Mode 0 takes the largest minimum intrinsic width and any other mode the largest
 * maximum intrinsic width. Both branches scan the paragraph info list the same way and return 0
 * when it is empty.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import androidx.compose.ui.text.ParagraphIntrinsicInfo;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.text.ParagraphIntrinsics;

public final class IntrinsicWidthCalculator implements Function0 {

    // 0 = widest minimum intrinsic width, otherwise widest maximum intrinsic width
    public final int mode;
    /**
     * Only its field e, the list of per-paragraph intrinsic info, is read.
     */
    public final androidx.compose.ui.text.i multiParagraph;

    public IntrinsicWidthCalculator(androidx.compose.ui.text.i multiParagraph, int mode) {
        this.mode = mode;
        this.multiParagraph = multiParagraph;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        Object next;
        Object paragraphInfo;

        switch (this.mode) {
            case 0:
                // The info list is read fresh on every call, so the result follows any change to
                // it.
                ArrayList paragraphInfoList = this.multiParagraph.e;
                // An empty list leaves no candidate, and the method then returns 0.
                if (paragraphInfoList.isEmpty()) {
                    next = null;
                } else {
                    next = paragraphInfoList.get(0);
                    // The first paragraph seeds the running best before the others are compared.
                    float minimumIntrinsicWidth = ((ParagraphIntrinsicInfo) next).getIntrinsics().getMinIntrinsicWidth();
                    int lastIndex = CollectionsKt.getLastIndex(paragraphInfoList);
                    // The loop runs only when there are at least two entries and covers indices 1
                    // through lastIndex inclusive.
                    if (1 <= lastIndex) {
                        int i = 1;
                        while (true) {
                            paragraphInfo = paragraphInfoList.get(i);
                            float minimumIntrinsicWidth2 = ((ParagraphIntrinsicInfo) paragraphInfo).getIntrinsics().getMinIntrinsicWidth();
                            // Only a strictly larger width replaces the best, so a tie keeps the
                            // earlier paragraph; widths 10, 30, 30, 20 pick index 1 and give 30.
                            // Float.compare ranks NaN above every number, so a NaN width would
                            // win.
                            if (Float.compare(minimumIntrinsicWidth, minimumIntrinsicWidth2) < 0) {
                                next = paragraphInfo;
                                minimumIntrinsicWidth = minimumIntrinsicWidth2;
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                }
                // The width is read again from the chosen paragraph rather than kept from the
                // loop.
                ParagraphIntrinsicInfo paragraphInfo2 = (ParagraphIntrinsicInfo) next;
                if (paragraphInfo2 != null) {
                    ParagraphIntrinsics intrinsics = paragraphInfo2.getIntrinsics();
                    // A null intrinsics object falls through to 0.
                    if (intrinsics != null) {
                        return Float.valueOf(intrinsics.getMinIntrinsicWidth());
                    }
                }
                return Float.valueOf(0.0f);
            default:
                // Same scan as mode 0, but comparing maximum intrinsic widths.
                ArrayList paragraphInfoList2 = this.multiParagraph.e;
                if (paragraphInfoList2.isEmpty()) {
                    next = null;
                } else {
                    next = paragraphInfoList2.get(0);
                    float maximumIntrinsicWidth = ((ParagraphIntrinsicInfo) next).getIntrinsics().getMaxIntrinsicWidth();
                    int lastIndex2 = CollectionsKt.getLastIndex(paragraphInfoList2);
                    if (1 <= lastIndex2) {
                        int i2 = 1;
                        while (true) {
                            paragraphInfo = paragraphInfoList2.get(i2);
                            float maximumIntrinsicWidth2 = ((ParagraphIntrinsicInfo) paragraphInfo).getIntrinsics().getMaxIntrinsicWidth();
                            // Ties again keep the earlier paragraph; widths 50, 80, 40 give 80.
                            if (Float.compare(maximumIntrinsicWidth, maximumIntrinsicWidth2) < 0) {
                                next = paragraphInfo;
                                maximumIntrinsicWidth = maximumIntrinsicWidth2;
                            }
                            if (i2 == lastIndex2) {
                                break;
                            }
                            i2++;
                        }
                    }
                }
                ParagraphIntrinsicInfo paragraphInfo3 = (ParagraphIntrinsicInfo) next;
                if (paragraphInfo3 != null) {
                    ParagraphIntrinsics intrinsics2 = paragraphInfo3.getIntrinsics();
                    if (intrinsics2 != null) {
                        return Float.valueOf(intrinsics2.getMaxIntrinsicWidth());
                    }
                }
                return Float.valueOf(0.0f);
        }
    }
}
