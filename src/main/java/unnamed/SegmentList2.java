/*
 * Lock-free helpers over a singly linked list of segments ordered by id, where a segment's next
 * slot holds null, the next segment or CLOSED_MARKER. findSegmentInternal walks from a start
 * segment to the first segment that is not removed and has an id at least the target, creating
 * missing segments through the supplied factory. The findSegmentAndMoveForward variants then
 * advance a shared pointer, held in an array slot, a field updater or an AtomicReference, to that
 * segment. Each move pins the new segment with tryIncPointers before the CAS and calls decPointers
 * on the old one afterwards, or on the new one if the CAS loses. A segment is removed when
 * decPointers returns true.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class SegmentList2 {
	/**
	 * Sentinel stored in a next slot once the list is closed; findSegmentInternal reports closed
	 * on seeing it instead of appending.
	 */
	public static final SegmentMarker CLOSED_MARKER = new SegmentMarker("CLOSED");

	/**
	 * Walks to the current tail and marks it closed, returning that segment; if markAsClosed
	 * returns false, the same segment's slot is reread and the walk continues. If already closed,
	 * returns the segment whose slot holds the marker.
	 */
	public static final <N extends SegmentBase> N close(N n) {
		while (true) {
			Object nextOrClosed = SegmentBase._access$getNextOrClosed(n);
			if (nextOrClosed == CLOSED_MARKER) {
				return n;
			}
			SegmentBase segment2 = (SegmentBase) nextOrClosed;
			if (segment2 == null) {
				if (n.markAsClosed()) {
					return n;
				}
			} else {
				//noinspection unchecked
				n = (N) segment2;
			}
		}
	}

	/**
	 * Array-slot variant: finds the segment for id j from s, then moves slot i to it unless the
	 * slot already holds that id or a later one; returns the SegmentResult, which may be closed.
	 */
	public static final <S extends Segment> Object findSegmentAndMoveForward$atomicfu$ATOMIC_ARRAY$Any(
			AtomicReferenceArray atomicReferenceArray,
			int i,
			long j,
			S s,
			Function2 function2) {
		while (true) {
			Object obj = findSegmentInternal(s, j, function2);
			if (SegmentResult.isClosed_impl(obj)) {
				return obj;
			}
			Segment segment = (Segment) SegmentResult.getSegment_impl(obj);
			while (true) {
				Segment segment2 = (Segment) atomicReferenceArray.get(i);
				// Another thread already moved the pointer this far or further, so the result
				// stands as found.
				if (segment2.id >= segment.id) {
					return obj;
				}
				// If the found segment cannot be pinned, break to the outer loop and search again
				// from s.
				if (!segment.tryIncPointers$kotlinx_coroutines_core()) {
					break;
				}
				// Retry the swap while the slot still holds the old segment
				do {
					// On success, the old segment loses the reference the slot held; when
					// decPointers reports true, it is removed.
					if (atomicReferenceArray.compareAndSet(i, segment2, segment)) {
						if (segment2.decPointers$kotlinx_coroutines_core()) {
							segment2.remove();
						}
						return obj;
					}
				} while (atomicReferenceArray.get(i) == segment2);
				// The CAS lost to a different segment, so the pin taken above is released before
				// the slot is reread.
				if (segment.decPointers$kotlinx_coroutines_core()) {
					segment.remove();
				}
			}
		}
	}

	/**
	 * Same algorithm as the array variant, with the pointer kept in a field of obj and accessed
	 * through the updater.
	 */
	public static final <S extends Segment> Object findSegmentAndMoveForward$atomicfu$ATOMIC_FIELD_UPDATER$Any(
			AtomicReferenceFieldUpdater atomicReferenceFieldUpdater,
			Object obj,
			long j,
			S s,
			Function2 function2) {
		while (true) {
			Object obj2 = findSegmentInternal(s, j, function2);
			if (SegmentResult.isClosed_impl(obj2)) {
				return obj2;
			}
			Segment segment = (Segment) SegmentResult.getSegment_impl(obj2);
			while (true) {
				Segment segment2 = (Segment) atomicReferenceFieldUpdater.get(obj);
				if (segment2.id >= segment.id) {
					return obj2;
				}
				if (!segment.tryIncPointers$kotlinx_coroutines_core()) {
					break;
				}
				do {
					if (atomicReferenceFieldUpdater.compareAndSet(obj, segment2, segment)) {
						if (segment2.decPointers$kotlinx_coroutines_core()) {
							segment2.remove();
						}
						return obj2;
					}
				} while (atomicReferenceFieldUpdater.get(obj) == segment2);
				if (segment.decPointers$kotlinx_coroutines_core()) {
					segment.remove();
				}
			}
		}
	}

	/**
	 * Same algorithm, with the pointer kept in an AtomicReference.
	 */
	public static final <S extends Segment> Object findSegmentAndMoveForward$atomicfu$BOXED_ATOMIC$Any(
			AtomicReference atomicReference,
			long j,
			S s,
			Function2 function2) {
		while (true) {
			Object obj = findSegmentInternal(s, j, function2);
			if (SegmentResult.isClosed_impl(obj)) {
				return obj;
			}
			Segment segment = (Segment) SegmentResult.getSegment_impl(obj);
			while (true) {
				Segment segment2 = (Segment) atomicReference.get();
				if (segment2.id >= segment.id) {
					return obj;
				}
				if (!segment.tryIncPointers$kotlinx_coroutines_core()) {
					break;
				}
				do {
					if (atomicReference.compareAndSet(segment2, segment)) {
						if (segment2.decPointers$kotlinx_coroutines_core()) {
							segment2.remove();
						}
						return obj;
					}
				} while (atomicReference.get() == segment2);
				if (segment.decPointers$kotlinx_coroutines_core()) {
					segment.remove();
				}
			}
		}
	}

	/**
	 * Returns the first segment reached from s whose id is at least j and that is not removed, or
	 * a closed result. For example, starting at id 3 with j = 5, when segment 4 has a null next,
	 * the loop builds segment 5 from (5, segment 4) and returns it.
	 */
	public static final <S extends Segment> Object findSegmentInternal(
			S s,
			long j,
			Function2 function2) {
		while (true) {
			if (s.id >= j && !s.isRemoved()) {
				return SegmentResult.constructor_impl(s);
			}
			Object nextOrClosed = SegmentBase._access$getNextOrClosed(s);
			if (nextOrClosed == CLOSED_MARKER) {
				return SegmentResult.constructor_impl(CLOSED_MARKER);
			}
			Segment segment2 = (Segment) ((SegmentBase) nextOrClosed);
			if (segment2 == null) {
				// Create the next segment and try to link it after the current one
				long j2 = s.id + 1;
				// The factory receives the new id and its predecessor.
				Segment segment = (Segment) function2.invoke(Long.valueOf(j2), s);
				// If another thread linked a segment first, trySetNext fails and the loop rereads
				// s's next slot, moving to that segment instead.
				if (s.trySetNext(segment)) {
					// A removed s is passed to remove again now that it has a successor.
					if (s.isRemoved()) {
						s.remove();
					}
					//noinspection unchecked
					s = (S) segment;
				}
			} else {
				//noinspection unchecked
				s = (S) segment2;
			}
		}
	}

	/**
	 * Moves slot i to s unless it already holds s's id or a later one, and returns true. Returns
	 * false only when s cannot be pinned by tryIncPointers, so the caller knows the pointer did
	 * not move.
	 */
	public static final <S extends Segment> boolean moveForward$atomicfu$ATOMIC_ARRAY$Any(
			AtomicReferenceArray atomicReferenceArray,
			int i,
			S s) {
		while (true) {
			Segment segment = (Segment) atomicReferenceArray.get(i);
			if (segment.id >= s.id) {
				return true;
			}
			if (!s.tryIncPointers$kotlinx_coroutines_core()) {
				return false;
			}
			do {
				if (atomicReferenceArray.compareAndSet(i, segment, s)) {
					if (segment.decPointers$kotlinx_coroutines_core()) {
						segment.remove();
					}
					return true;
				}
			} while (atomicReferenceArray.get(i) == segment);
			if (s.decPointers$kotlinx_coroutines_core()) {
				s.remove();
			}
		}
	}

	/**
	 * Field-updater form of moveForward, with the pointer held in a field of obj.
	 */
	public static final <S extends Segment> boolean moveForward$atomicfu$ATOMIC_FIELD_UPDATER$Any(
			AtomicReferenceFieldUpdater atomicReferenceFieldUpdater,
			Object obj,
			S s) {
		while (true) {
			Segment segment = (Segment) atomicReferenceFieldUpdater.get(obj);
			if (segment.id >= s.id) {
				return true;
			}
			if (!s.tryIncPointers$kotlinx_coroutines_core()) {
				return false;
			}
			do {
				if (atomicReferenceFieldUpdater.compareAndSet(obj, segment, s)) {
					if (segment.decPointers$kotlinx_coroutines_core()) {
						segment.remove();
					}
					return true;
				}
			} while (atomicReferenceFieldUpdater.get(obj) == segment);
			if (s.decPointers$kotlinx_coroutines_core()) {
				s.remove();
			}
		}
	}

	/**
	 * AtomicReference form of moveForward; same return rules.
	 */
	public static final <S extends Segment> boolean moveForward$atomicfu$BOXED_ATOMIC$Any(AtomicReference atomicReference, S s) {
		while (true) {
			Segment segment = (Segment) atomicReference.get();
			if (segment.id >= s.id) {
				return true;
			}
			if (!s.tryIncPointers$kotlinx_coroutines_core()) {
				return false;
			}
			do {
				if (atomicReference.compareAndSet(segment, s)) {
					if (segment.decPointers$kotlinx_coroutines_core()) {
						segment.remove();
					}
					return true;
				}
			} while (atomicReference.get() == segment);
			if (s.decPointers$kotlinx_coroutines_core()) {
				s.remove();
			}
		}
	}
}
