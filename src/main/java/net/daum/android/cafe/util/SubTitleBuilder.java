/*
 * Joins non-empty text pieces into one spannable subtitle, with a separator drawable between them
 * and an optional "new" badge at the end. Each separator is a placeholder 'i' covered by a
 * CenteredImageSpan, preceded by a plain space and followed by a non-breaking space. index tracks
 * the length so spans land on the placeholder, and build() drops the context, so it must be called
 * last.
 */
package net.daum.android.cafe.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.CenteredImageSpan;

/**
 * SubTitle builder
 *
 */
public class SubTitleBuilder {
	private final char NONE_BREAKABLE_SPACE = 160;

	private Context context;
	private SpannableStringBuilder builder = new SpannableStringBuilder();
	/**
	 * Default separator image, replaced when the two-argument constructor is used.
	 */
	private int separatorDrawableResourceId = R.drawable.separator_default;
	private int index = 0;

	public SubTitleBuilder(Context context) {
		this.context = context;
	}

	public SubTitleBuilder(Context context, int separatorDrawableResourceId) {
		this(context);
		this.separatorDrawableResourceId = separatorDrawableResourceId;
	}

	public SubTitleBuilder addText(CharSequence text) {
		return addText(text, false);
	}

	public SubTitleBuilder addText(CharSequence text, boolean isIconVisible) {
		if (text == null || text.length() == 0) {
			return this;
		}

		// Adds a separator before every piece except the first, unless isIconVisible forces one
		// before the first as well. For example, "A" then "B" gives "A", a space, the placeholder
		// at position 2, a non-breaking space, then "B", for a length of 5.
		if (index > 0 || isIconVisible) {
			builder.append(" ");
			index++;

			builder.append('i');
			builder.setSpan(new CenteredImageSpan(context, separatorDrawableResourceId), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			index++;

			builder.append(NONE_BREAKABLE_SPACE);
			index++;
		}

		builder.append(text);
		index += text.length();

		return this;
	}

	public void addNewBadge(Boolean isNew) {
		if (isNew) {
			// Appends two characters; the first index++ steps over the space, so the badge span
			// lands on the 'i'.
			builder.append(" i");
			index++;

			builder.setSpan(new CenteredImageSpan(context, R.drawable.badge_20_new), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			index++;
		}
	}

	public SpannableStringBuilder build() {
		// Clears the context, so any later addText that adds a separator, or any later
		// addNewBadge, would pass null to CenteredImageSpan.
		this.context = null;
		return builder;
	}
}
