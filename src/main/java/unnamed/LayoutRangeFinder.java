/*
 * Finds the text range that a rectangle covers on a laid-out Layout, at word or grapheme
 * granularity. getRangeForRect picks a segment finder and maps the rectangle's top and bottom to
 * lines. It then calls findOffsetInLine forward from the top line for the first matching segment
 * start and backward from the bottom line for the last matching segment end. findOffsetInLine
 * walks the line's bidi runs, binary-searches per-character bounds for the character at the
 * rectangle's edge, then tests full-line-height segment boxes with the caller's predicate. Failure
 * is reported as -1 per line and null for the whole range.
 */
package unnamed;

import kotlin.ranges.RangesKt;

import android.graphics.RectF;
import android.text.Layout;
import androidx.compose.ui.text.android.LayoutHelper;
import androidx.compose.ui.text.android.selection.WordSegmentFinder;

public abstract class LayoutRangeFinder {
   // Right edge of the character at offset; bounds holds a left/right pair per character of the line.
   public static final float getHorizontalBound(int offset, int lineStart, float[] bounds) {
      // Example: lineStart 10 and offset 12 read bounds[(12 - 10) * 2 + 1] = bounds[5]; bounds[4]
      // holds the same character's left edge.
      return bounds[(offset - lineStart) * 2 + 1];
   }

   /**
    * Returns the start offset of the first segment (forward) or the exclusive end offset of the
    * last segment (backward) whose box satisfies predicate against rect; -1 for an empty line, a
    * line with no runs or no match.
    */
   public static final int findOffsetInLine(TextLayoutHelper textLayoutHelper, Layout layout, LayoutHelper layoutHelper, int line, RectF rect, TextBoundaries boundaries, Function22 predicate, boolean forward) {
      int lineTop = layout.getLineTop(line);
      int lineBottom = layout.getLineBottom(line);
      int lineStart = layout.getLineStart(line);
      int lineEnd = layout.getLineEnd(line);
      // An empty line has no characters to measure.
      if (lineStart == lineEnd) {
         return -1;
      } else {
         // Two floats per character, indexed from lineStart: the left edge at the even index, the
         // right edge at the odd one.
         float[] horizontalBounds = new float[(lineEnd - lineStart) * 2];
         textLayoutHelper.fillLineHorizontalBounds$ui_text(line, horizontalBounds);
         LayoutHelper.BidiRun[] runs = layoutHelper.getLineBidiRuns$ui_text(line);
         IndexProgression indices;
         // Forward scans runs from index 0 upward; backward starts at the last run and walks down
         // to 0.
         if (forward) {
            indices = ArrayUtils.getIndices(runs);
         } else {
            indices = RangesKt.downTo(ArrayUtils.getLastIndex(runs), 0);
         }

         int index = indices.getFirst();
         int last = indices.getLast();
         int step = indices.getStep();
         // True only when the index progression is empty, meaning the line has no bidi runs.
         if ((step <= 0 || index > last) && (step >= 0 || last > index)) {
            return -1;
         } else {
            while(true) {
               LayoutHelper.BidiRun run = runs[index];
               float runLeft;
               // In an RTL run the first logical character sits at the right, so the visual left
               // edge comes from the run's last character and the right edge from its first.
               if (run.isRtl()) {
                  runLeft = horizontalBounds[(run.getEnd() - 1 - lineStart) * 2];
               } else {
                  runLeft = horizontalBounds[(run.getStart() - lineStart) * 2];
               }

               float runRight;
               if (run.isRtl()) {
                  runRight = getHorizontalBound(run.getStart(), lineStart, horizontalBounds);
               } else {
                  runRight = getHorizontalBound(run.getEnd() - 1, lineStart, horizontalBounds);
               }

               float left = rect.left;
               int offset;
               search: {
                  if (forward) {
                     // A run that does not overlap the rectangle horizontally is skipped.
                     if (runRight >= left && runLeft <= rect.right) {
                        int startOffset;
                        // When the rectangle already covers the run's leading edge (left for LTR,
                        // right for RTL), the search starts at the run's first character.
                        if (!run.isRtl() && rect.left <= runLeft || run.isRtl() && rect.right >= runRight) {
                           startOffset = run.getStart();
                        } else {
                           // binary search for the first character reaching the rectangle
                           startOffset = run.getStart();
                           int end = run.getEnd();

                           // Example LTR run with left edges 0,10,20,30,40 and rect.left 25: start
                           // 0, end 5; middle 2 (20) sets start 2; middle 3 (30 > 25) sets end 3;
                           // the result 2 is the character spanning 20 to 30.
                           while(end - startOffset > 1) {
                              int middle = (end + startOffset) / 2;
                              float middleLeft = horizontalBounds[(middle - lineStart) * 2];
                              if (!run.isRtl() && middleLeft > rect.left || run.isRtl() && middleLeft < rect.right) {
                                 end = middle;
                              } else {
                                 startOffset = middle;
                              }
                           }

                           // In an RTL run left edges fall as offsets rise, so end ends on the
                           // first character whose left edge lies before rect.right, and that is
                           // used instead.
                           if (run.isRtl()) {
                              startOffset = end;
                           }
                        }

                        // The segment holding startOffset is found by its end and then its start;
                        // a start before the run is clamped to the run's start.
                        int segmentEnd = boundaries.nextEndBoundary(startOffset);
                        if (segmentEnd != -1) {
                           int segmentStart = boundaries.previousStartBoundary(segmentEnd);
                           // If that segment starts at or after the run's end, this run has
                           // nothing to test.
                           if (segmentStart < run.getEnd()) {
                              offset = RangesKt.coerceAtLeast(segmentStart, run.getStart());
                              int endOffset = RangesKt.coerceAtMost(segmentEnd, run.getEnd());
                              // Candidate boxes always span the full line height; only left and
                              // right change per segment.
                              RectF candidate = new RectF(0.0F, (float)lineTop, 0.0F, (float)lineBottom);

                              while(true) {
                                 float candidateLeftBound;
                                 if (run.isRtl()) {
                                    candidateLeftBound = horizontalBounds[(endOffset - 1 - lineStart) * 2];
                                 } else {
                                    candidateLeftBound = horizontalBounds[(offset - lineStart) * 2];
                                 }

                                 float candidateRightBound;
                                 if (run.isRtl()) {
                                    candidateRightBound = getHorizontalBound(offset, lineStart, horizontalBounds);
                                 } else {
                                    candidateRightBound = getHorizontalBound(endOffset - 1, lineStart, horizontalBounds);
                                 }

                                 candidate.left = candidateLeftBound;
                                 candidate.right = candidateRightBound;
                                 // The first segment accepted by predicate ends the search, with
                                 // offset at that segment's start.
                                 if ((Boolean)predicate.invoke(candidate, rect)) {
                                    break search;
                                 }

                                 // Otherwise step to the next segment start; stop when none
                                 // remains or it leaves the run.
                                 offset = boundaries.nextStartBoundary(offset);
                                 if (offset == -1 || offset >= run.getEnd()) {
                                    break;
                                 }

                                 endOffset = RangesKt.coerceAtMost(boundaries.nextEndBoundary(offset), run.getEnd());
                              }
                           }
                        }
                     }
                  } else if (runRight >= left && runLeft <= rect.right) {
                     int lastOffset;
                     // Mirrors the forward case: if the rectangle covers the run's trailing edge,
                     // the run's last character is used.
                     if (!run.isRtl() && rect.right >= runRight || run.isRtl() && rect.left <= runLeft) {
                        lastOffset = run.getEnd() - 1;
                     } else {
                        // binary search for the last character reaching the rectangle
                        lastOffset = run.getStart();
                        int end = run.getEnd();

                        // Example LTR run with left edges 0,10,20,30,40 and rect.right 25: middle
                        // 2 (20) sets lastOffset 2, middle 3 (30 > 25) sets end 3, so lastOffset
                        // is 2.
                        while(end - lastOffset > 1) {
                           int middle = (end + lastOffset) / 2;
                           float middleLeft = horizontalBounds[(middle - lineStart) * 2];
                           if (!run.isRtl() && middleLeft > rect.right || run.isRtl() && middleLeft < rect.left) {
                              end = middle;
                           } else {
                              lastOffset = middle;
                           }
                        }

                        if (run.isRtl()) {
                           lastOffset = end;
                        }
                     }

                     // The segment around lastOffset is found by its start and then its end, and
                     // both are clamped to the run below.
                     int segmentStart = boundaries.previousStartBoundary(lastOffset + 1);
                     if (segmentStart != -1) {
                        int segmentEnd = boundaries.nextEndBoundary(segmentStart);
                        if (segmentEnd > run.getStart()) {
                           int startOffset = RangesKt.coerceAtLeast(segmentStart, run.getStart());
                           // In this direction offset holds an exclusive segment end, which is
                           // what a match returns.
                           offset = RangesKt.coerceAtMost(segmentEnd, run.getEnd());
                           RectF candidate = new RectF(0.0F, (float)lineTop, 0.0F, (float)lineBottom);

                           while(true) {
                              float candidateLeftBound;
                              if (run.isRtl()) {
                                 candidateLeftBound = horizontalBounds[(offset - 1 - lineStart) * 2];
                              } else {
                                 candidateLeftBound = horizontalBounds[(startOffset - lineStart) * 2];
                              }

                              float candidateRightBound;
                              if (run.isRtl()) {
                                 candidateRightBound = getHorizontalBound(startOffset, lineStart, horizontalBounds);
                              } else {
                                 candidateRightBound = getHorizontalBound(offset - 1, lineStart, horizontalBounds);
                              }

                              candidate.left = candidateLeftBound;
                              candidate.right = candidateRightBound;
                              if ((Boolean)predicate.invoke(candidate, rect)) {
                                 break search;
                              }

                              // Steps back to the previous segment end; stops when none remains or
                              // it reaches the run's start.
                              offset = boundaries.previousEndBoundary(offset);
                              if (offset == -1 || offset <= run.getStart()) {
                                 break;
                              }

                              startOffset = RangesKt.coerceAtLeast(boundaries.previousStartBoundary(offset), run.getStart());
                           }
                        }
                     }
                  }

                  // Reached only when this run produced no match on any path.
                  offset = -1;
               }

               if (offset >= 0) {
                  return offset;
               }

               // The run just checked was the last one in scan order.
               if (index == last) {
                  return -1;
               }

               index += step;
            }
         }
      }
   }

   /**
    * Returns a two-element array {start, end}, or null when rect lies above or below the text or
    * no segment on the covered lines matches.
    */
   public static final int[] getRangeForRect(TextLayoutHelper textLayoutHelper, Layout layout, LayoutHelper layoutHelper, RectF rect, int granularity, Function22 predicate) {
      TextBoundaries boundaries;
      // Granularity 1 selects word segments; any other value uses grapheme clusters.
      if (granularity == 1) {
         boundaries = (TextBoundaries)(new WordSegmentFinder(textLayoutHelper.getText(), textLayoutHelper.getWordIterator()));
      } else {
         boundaries = (TextBoundaries)GraphemeSegmentFinder.createGraphemeClusterSegmentFinder(textLayoutHelper.getText(), textLayoutHelper.getTextPaint());
      }

      int firstLine = layout.getLineForVertical((int)rect.top);
      // getLineForVertical clamps to an existing line, so a top below that line's bottom begins on
      // the next line; past the last line there is nothing to select.
      if (rect.top > (float)textLayoutHelper.getLineBottom(firstLine)) {
         ++firstLine;
         if (firstLine >= textLayoutHelper.getLineCount()) {
            return null;
         }
      }

      int lastLine = layout.getLineForVertical((int)rect.bottom);
      // Mirror check: a bottom above the first line's top selects nothing.
      if (lastLine == 0 && rect.bottom < (float)textLayoutHelper.getLineTop(0)) {
         return null;
      } else {
         int startLine = firstLine;
         int startOffset = findOffsetInLine(textLayoutHelper, layout, layoutHelper, firstLine, rect, boundaries, predicate, true);

         int line;
         // Moves down one line at a time until a start is found or lastLine is reached; line is
         // left on the line where the start was found.
         for(line = startLine; startOffset == -1 && line < lastLine; startOffset = findOffsetInLine(textLayoutHelper, layout, layoutHelper, line, rect, boundaries, predicate, true)) {
            ++line;
         }

         if (startOffset == -1) {
            return null;
         } else {
            int endOffset;
            // Moves the end search up from lastLine but stops at the start line, so the end is
            // never sought on a line above the start.
            for(endOffset = findOffsetInLine(textLayoutHelper, layout, layoutHelper, lastLine, rect, boundaries, predicate, false); endOffset == -1 && line < lastLine; endOffset = findOffsetInLine(textLayoutHelper, layout, layoutHelper, lastLine, rect, boundaries, predicate, false)) {
               --lastLine;
            }

            if (endOffset == -1) {
               return null;
            } else {
               // Both found offsets are widened to segment boundaries with the same finder,
               // queried from startOffset + 1 and endOffset - 1.
               int[] range = new int[]{boundaries.previousStartBoundary(startOffset + 1), boundaries.nextEndBoundary(endOffset - 1)};
               return range;
            }
         }
      }
   }
}
