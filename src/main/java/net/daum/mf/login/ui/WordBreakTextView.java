/*
 * A TextView that wraps its text itself, inserting a newline wherever the paint reports that the
 * measured width is full, instead of using the platform's word-based line breaking. onMeasure
 * records the available width only when the layout width is wrap_content under an AT_MOST spec or
 * fill_parent under an EXACTLY spec. It marks the text for reformatting when that width changes.
 * setText stores the incoming text and also marks it, and onDraw performs a pending reformat once
 * before drawing.
 */
package net.daum.mf.login.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class WordBreakTextView extends TextView {

  /**
   * Starts as true so that the first draw with a known width formats the text.
   */
  private boolean needFormatting = true;
  /**
   * It stays 0 for fixed layout widths, because only decisionNeedFormatting sets it, so onDraw
   * never formats for them.
   */
  private int textViewWidth = 0;

  private static final String CRLF = "\n";
  private String originText;

  public WordBreakTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public WordBreakTextView(Context context) {
    super(context);
  }

  // 필요할 때 그리기 전에 텍스트를 현재 너비에 맞춰 줄바꿈한다.
  @Override
  protected void onDraw(Canvas canvas) {
    if (needFormatting && textViewWidth > 0) {
      formatting(originText, textViewWidth);
      needFormatting = false;
    }
    super.onDraw(canvas);
  }

  // 글자쪼개기
  private void formatting(String newText, float width) {
    Paint paint = this.getPaint();
    // breakText returns how many characters fit in the width. For example, a 25-character text
    // with 10 characters per line is cut at 10, 20 and 25, and each piece is followed by a
    // newline, so the result always ends with one. An empty text becomes a single newline.
    int nextIndex = paint.breakText(newText, true, width, null);

    String result = newText.substring(0, nextIndex) + CRLF;
    while (nextIndex < newText.length()) {
      int next = nextIndex + paint.breakText(newText.substring(nextIndex, newText.length()), true, width, null);
      result += newText.substring(nextIndex, next) + CRLF;
      nextIndex = next;
    }
    setText(result.toCharArray(), 0, result.length());
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    final int prefer = getLayoutParams().width;
    if (prefer == ViewGroup.LayoutParams.WRAP_CONTENT) {
      if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.AT_MOST) {
        decisionNeedFormatting(widthMeasureSpec);
      }
    } else if (prefer == ViewGroup.LayoutParams.FILL_PARENT) {
      if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.EXACTLY) {
        decisionNeedFormatting(widthMeasureSpec);
      }
    }
  }

  // 조금전 측정시 사용했던 View 영역의 width 와 이번에 측정된 width값을 비교하여 다를시에
  // needFormatting 변수를 true로 변경시킨다. 아울러 textViewWidth 변수에 새로이 측정된
  // 값을 반영한다.
  private void decisionNeedFormatting(int widthMeasureSpec) {
    int thisWidth = View.MeasureSpec.getSize(widthMeasureSpec);
    if (this.textViewWidth != thisWidth) {
      this.needFormatting = true;
      storeTextViewWidth(thisWidth);
    }
  }

  private void storeTextViewWidth(int viewWidth) {
    this.textViewWidth = viewWidth;
  }

  @Override
  public void setText(CharSequence text, BufferType type) {
    super.setText(text, type);
    // Null is stored as an empty string, and every call marks the text for reformatting.
    this.originText = text == null ? "" : text.toString();
    this.needFormatting = true;
  }

}
