/*
 * Yields the elements of source that do not occur in excludes. Every call to iterator reads
 * excludes in full into a list before filtering.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.SequencesKt___SequencesKt;

public final class ExcludingSequence2 implements FilterableSequence {

	public final FilterableSequence excludes;
	public final FilterableSequence source;

	public ExcludingSequence2(
			FilterableSequence excludes,
			FilterableSequence source) {

		this.excludes = excludes;
		this.source = source;
	}

	@Override
	public Iterator iterator() {
		final List excluded = SequencesKt___SequencesKt.toList(this.excludes);
		// With nothing to exclude, source's iterator is returned unfiltered; otherwise each
		// element is checked with List.contains, which is linear in the number of excluded
		// elements.
		return
			excluded.isEmpty() ?
			this.source.iterator() :
			SequencesKt___SequencesKt.filterNot(this.source, element ->
				excluded.contains(element)).iterator();
	}
}
