/*
 * Steps from an offset to the next or previous start or end text boundary, returning DONE (-1)
 * when none exists.
 */
package unnamed;

public interface TextBoundaries {
    TextBoundariesCompanion Companion = TextBoundariesCompanion.INSTANCE;
    int DONE = -1;

    int nextEndBoundary(int i);

    int nextStartBoundary(int i);

    int previousEndBoundary(int i);

    int previousStartBoundary(int i);
}
