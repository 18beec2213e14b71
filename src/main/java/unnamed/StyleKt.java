/*
 * Combines style elements into one, treating StyleElement.Companion as the empty style and
 * comparing against it by identity. The two- and three-argument forms drop empty inputs, spread
 * the inner styles of any CombinedStyle argument into a StyleList, and pass the flat array to the
 * vararg form. The vararg form removes empty entries and returns the empty style, the single
 * remaining element, or a new CombinedStyle over the rest. Flattening goes only one level deep,
 * because the vararg form does not spread CombinedStyle elements it receives.
 */
package unnamed;

import java.util.Arrays;

public abstract class StyleKt {
    /**
     * If either side is empty the other is returned unchanged, so Style(empty, empty) is empty and
     * no wrapper is made.
     */
    public static final StyleElement Style(StyleElement styleElement, StyleElement styleElement2) {
        StyleCompanion empty = StyleElement.Companion;
        if (styleElement == empty) return styleElement2;
        if (styleElement2 == empty) return styleElement;
        boolean firstCombined = styleElement instanceof CombinedStyle;
        // When both are combined, [A, B] and [C] become Style(A, B, C): one CombinedStyle over
        // three elements rather than two nested ones.
        if (firstCombined && (styleElement2 instanceof CombinedStyle)) {
            StyleList arrayList = new StyleList(2);
            arrayList.addSpread(((CombinedStyle) styleElement).getStyles());
            arrayList.addSpread(((CombinedStyle) styleElement2).getStyles());
            return Style((StyleElement[]) arrayList.toArray(new StyleElement[arrayList.size()]));
        }
        if (firstCombined) {
            StyleList styles = new StyleList(2);
            styles.addSpread(((CombinedStyle) styleElement).getStyles());
            styles.add(styleElement2);
            return Style((StyleElement[]) styles.toArray(new StyleElement[styles.size()]));
        }
        if (styleElement2 instanceof CombinedStyle) {
            StyleList styles = new StyleList(2);
            styles.add(styleElement);
            styles.addSpread(((CombinedStyle) styleElement2).getStyles());
            return Style((StyleElement[]) styles.toArray(new StyleElement[styles.size()]));
        }
        // Neither argument is combined, so the pair is wrapped directly and skips the vararg
        // filter; both are already known to be non-empty.
        return new CombinedStyle(styleElement, styleElement2);
    }

    /**
     * An empty argument array has no empty entry, so it yields a CombinedStyle with no elements
     * rather than the empty style.
     */
    public static final StyleElement Style(StyleElement... styleElements) {
        // The first empty entry found triggers a full rebuild. An input with no empty entry is
        // copied into a CombinedStyle as it is.
        for (StyleElement s : styleElements) {
            if (s == StyleElement.Companion) {
                // Counting first sizes the result exactly. For example, (A, empty, B) counts 2 and
                // yields CombinedStyle(A, B).
                int total = styleElements.length;
                int count = 0;
                for (int index = 0; index < total; ++index) {
                    StyleElement styleElement = styleElements[index];
                    if (styleElement != StyleElement.Companion) {
                        ++count;
                    }
                }
                if (count == 0) {
                    return StyleElement.Companion;
                }
                if (count == 1) {
                    int searchLength = styleElements.length;
                    // This search always returns, because count found exactly one non-empty entry,
                    // so the fail call after it is not reached.
                    for (int index = 0; index < searchLength; ++index) {
                        StyleElement styleElement = styleElements[index];
                        if (styleElement != StyleElement.Companion) {
                            return styleElement;
                        }
                    }
                    ErrorLogger2.fail("Array contains no element matching the predicate.");
                    return null;
                }
                StyleElement[] remaining = new StyleElement[count];
                int copyLength = styleElements.length;
                int position = 0;
                for (int index = 0; index < copyLength; ++index) {
                    StyleElement styleElement2 = styleElements[index];
                    if (styleElement2 != StyleElement.Companion) {
                        remaining[position] = styleElement2;
                        ++position;
                    }
                }
                return new CombinedStyle(Arrays.copyOf(remaining, count));
            }
        }
        // Arrays.copyOf copies the array, so later changes to the caller's array do not reach the
        // CombinedStyle.
        return new CombinedStyle(Arrays.copyOf(styleElements, styleElements.length));
    }

    /**
     * Any empty argument reduces the call to the two-argument form on the other two, which then
     * handles any further empties.
     */
    public static final StyleElement Style(StyleElement styleElement, StyleElement styleElement2, StyleElement styleElement3) {
        StyleCompanion empty = StyleElement.Companion;
        if (styleElement == empty) return Style(styleElement2, styleElement3);
        if (styleElement2 == empty) return Style(styleElement, styleElement3);
        if (styleElement3 == empty) return Style(styleElement, styleElement2);
        boolean firstCombined = styleElement instanceof CombinedStyle;
        // The branches below cover every mix of combined and plain arguments, keeping argument
        // order while spreading each combined one. For example, combined [A, B], plain C and
        // combined [D] give Style(A, B, C, D).
        if (firstCombined && (styleElement2 instanceof CombinedStyle) && (styleElement3 instanceof CombinedStyle)) {
            StyleList arrayList = new StyleList(3);
            arrayList.addSpread(((CombinedStyle) styleElement).getStyles());
            arrayList.addSpread(((CombinedStyle) styleElement2).getStyles());
            arrayList.addSpread(((CombinedStyle) styleElement3).getStyles());
            return Style((StyleElement[]) arrayList.toArray(new StyleElement[arrayList.size()]));
        }
        if (firstCombined && (styleElement2 instanceof CombinedStyle)) {
            StyleList styles = new StyleList(3);
            styles.addSpread(((CombinedStyle) styleElement).getStyles());
            styles.addSpread(((CombinedStyle) styleElement2).getStyles());
            styles.add(styleElement3);
            return Style((StyleElement[]) styles.toArray(new StyleElement[styles.size()]));
        }
        if (firstCombined && (styleElement3 instanceof CombinedStyle)) {
            StyleList styles = new StyleList(3);
            styles.addSpread(((CombinedStyle) styleElement).getStyles());
            styles.add(styleElement2);
            styles.addSpread(((CombinedStyle) styleElement3).getStyles());
            return Style((StyleElement[]) styles.toArray(new StyleElement[styles.size()]));
        }
        // By this point the cases with the first and second both combined, or the first and third
        // both combined, are done. The firstCombined branch below can therefore assume the second
        // and third are plain.
        boolean secondCombined = styleElement2 instanceof CombinedStyle;
        if (secondCombined && (styleElement3 instanceof CombinedStyle)) {
            StyleList styles = new StyleList(3);
            styles.add(styleElement);
            styles.addSpread(((CombinedStyle) styleElement2).getStyles());
            styles.addSpread(((CombinedStyle) styleElement3).getStyles());
            return Style((StyleElement[]) styles.toArray(new StyleElement[styles.size()]));
        }
        if (firstCombined) {
            StyleList styles = new StyleList(3);
            styles.addSpread(((CombinedStyle) styleElement).getStyles());

            styles.add(styleElement2);
            styles.add(styleElement3);
            return Style((StyleElement[]) styles.toArray(new StyleElement[styles.size()]));
        }
        if (secondCombined) {
            StyleList styles = new StyleList(3);
            styles.add(styleElement);
            styles.addSpread(((CombinedStyle) styleElement2).getStyles());

            styles.add(styleElement3);
            return Style((StyleElement[]) styles.toArray(new StyleElement[styles.size()]));
        }
        if (styleElement3 instanceof CombinedStyle) {
            StyleList styles = new StyleList(3);
            styles.add(styleElement);
            styles.add(styleElement2);

            styles.addSpread(((CombinedStyle) styleElement3).getStyles());
            return Style((StyleElement[]) styles.toArray(new StyleElement[styles.size()]));
        }
        // No argument is combined here. The three go to the vararg form, which wraps them in one
        // CombinedStyle because none is empty.
        return Style(new StyleElement[]{styleElement, styleElement2, styleElement3});
    }

    /**
     * Same as the two-argument Style, so then(a, b) keeps a before b.
     */
    public static final StyleElement then(StyleElement styleElement, StyleElement styleElement2) {
        return Style(styleElement, styleElement2);
    }
}
