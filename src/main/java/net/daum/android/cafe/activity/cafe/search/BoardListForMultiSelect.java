/*
 * Wraps a list of SearchContentsBoard as a read-only List. The work is done by static *_impl
 * methods that take the raw list as their first argument. Each instance method forwards to one of
 * them, passing boards. box_impl wraps a raw list and unbox_impl returns the same reference. Every
 * mutator here throws UnsupportedOperationException, but the iterators and subList come straight
 * from the backing list. filterMultiSelectedBoardList_impl picks boards out of a full list.
 * onEachCheckedWith_gP2fl04 sets each board's checked flag from a selection state.
 */
package net.daum.android.cafe.activity.cafe.search;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.UnaryOperator;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class BoardListForMultiSelect implements List, KMappedMarker {
   /**
    * The wrapped list itself; the constructor stores the reference without copying it, so later
    * changes to the source list show through this wrapper.
    */
   public final List boards;

   /**
    * The iterator belongs to the backing list, so its own mutation methods are not blocked by this
    * class.
    */
   public static ListIterator<SearchContentsBoard> listIterator_impl(List<? extends SearchContentsBoard> $this) {
      return (ListIterator)$this.listIterator();
   }

   @Override
   public ListIterator<SearchContentsBoard> listIterator() {
      return listIterator_impl(this.boards);
   }

   public static ListIterator<SearchContentsBoard> listIterator_impl(List<? extends SearchContentsBoard> $this, int index) {
      return (ListIterator)$this.listIterator(index);
   }

   @Override
   public ListIterator<SearchContentsBoard> listIterator(int index) {
      return listIterator_impl(this.boards, index);
   }

   /**
    * This and the other add, addAll, addFirst, addLast, remove, set, clear, removeAll, retainAll,
    * replaceAll and sort methods all throw, leaving the wrapped list unchanged through this
    * wrapper.
    */
   public void add(int index, SearchContentsBoard element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean addAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public void addFirst(SearchContentsBoard element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public void addLast(SearchContentsBoard element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public SearchContentsBoard remove(int index) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public SearchContentsBoard removeFirst() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public SearchContentsBoard removeLast() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public SearchContentsBoard set(int index, SearchContentsBoard element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public Object[] toArray() {
      // The array is built from this wrapper's size and iterator, which both come from the backing
      // list.
      return CollectionToArray.toArray(this);
   }

   @Override
   public boolean add(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean remove(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public boolean add(SearchContentsBoard element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   /**
    * Typed overload; the Object overload below screens out other types before reaching it.
    */
   public boolean contains(SearchContentsBoard element) {
      return contains_impl(this.boards, element);
   }

   public int indexOf(SearchContentsBoard element) {
      return indexOf_impl(this.boards, element);
   }

   public int lastIndexOf(SearchContentsBoard element) {
      return lastIndexOf_impl(this.boards, element);
   }

   public BoardListForMultiSelect(List list) {
      this.boards = list;
   }

   public static final BoardListForMultiSelect box_impl(List value) {
      return new BoardListForMultiSelect(value);
   }

   /**
    * Returns its argument unchanged, so wrapping does no validation and makes no copy.
    */
   public static List<? extends SearchContentsBoard> constructor_impl(List<SearchContentsBoard> list) {
      return list;
   }

   public static boolean contains_impl(List<? extends SearchContentsBoard> $this, SearchContentsBoard element) {
      return $this.contains(element);
   }

   public static boolean containsAll_impl(List<? extends SearchContentsBoard> $this, Collection<SearchContentsBoard> elements) {
      return $this.containsAll(elements);
   }

   /**
    * Only another wrapper can be equal: a plain List holding the same boards returns false, even
    * though hashCode matches that list's hash code.
    */
   public static boolean equals_impl(List<? extends SearchContentsBoard> $this, Object other) {
      if (!(other instanceof BoardListForMultiSelect)) {
         return false;
      } else {
         return Intrinsics.areEqual($this, ((BoardListForMultiSelect)other).unbox_impl());
      }
   }

   /**
    * Compares two raw lists with Kotlin's null-safe equality, so two null lists are equal.
    */
   public static final boolean equals_impl0(List<? extends SearchContentsBoard> first, List<? extends SearchContentsBoard> second) {
      return Intrinsics.areEqual(first, second);
   }

   /**
    * Keeps the boards of fullBoardList that this list contains, in fullBoardList's order. For
    * example, a full list [A, B, C] filtered by [C, A] gives [A, C]. If this list is empty, the
    * result is empty.
    */
   public static final List<SearchContentsBoard> filterMultiSelectedBoardList_impl(List<? extends SearchContentsBoard> $this, List<SearchContentsBoard> fullBoardList) {
      List result = (List)(new ArrayList());
      Iterable allBoards = (Iterable)fullBoardList;
      Iterator iterator = allBoards.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         SearchContentsBoard board = (SearchContentsBoard)element;
         if (contains_impl($this, board)) {
            result.add(element);
         }
      }

      return result;
   }

   /**
    * Out-of-range indexes fail the same way the backing list's get does.
    */
   public static SearchContentsBoard get_impl(List<? extends SearchContentsBoard> $this, int index) {
      return (SearchContentsBoard)$this.get(index);
   }

   @Override
   public SearchContentsBoard get(int index) {
      return get_impl(this.boards, index);
   }

   public static int getSize_impl(List<? extends SearchContentsBoard> $this) {
      return $this.size();
   }

   public int getSize() {
      return getSize_impl(this.boards);
   }

   /**
    * Uses the backing list's hash code, so it agrees with equals for wrappers around equal lists.
    */
   public static int hashCode_impl(List<? extends SearchContentsBoard> $this) {
      return $this.hashCode();
   }

   @Override
   public int hashCode() {
      return hashCode_impl(this.boards);
   }

   public static int indexOf_impl(List<? extends SearchContentsBoard> $this, SearchContentsBoard element) {
      return $this.indexOf(element);
   }

   public static boolean isEmpty_impl(List<? extends SearchContentsBoard> $this) {
      return $this.isEmpty();
   }

   @Override
   public boolean isEmpty() {
      return isEmpty_impl(this.boards);
   }

   public static Iterator<SearchContentsBoard> iterator_impl(List<? extends SearchContentsBoard> $this) {
      return (Iterator)$this.iterator();
   }

   @Override
   public Iterator<SearchContentsBoard> iterator() {
      return iterator_impl(this.boards);
   }

   public static int lastIndexOf_impl(List<? extends SearchContentsBoard> $this, SearchContentsBoard element) {
      return $this.lastIndexOf(element);
   }

   /**
    * Changes each board's checked flag in place; the read-only rule covers the list, not the
    * boards in it. AllBoard checks every board. SingleBoard checks only boards whose fldId equals
    * the selected board's fldid, so with selected fldid X, boards [X, Y] become [true, false].
    * MultiBoard leaves every flag as it is. On success the same list reference is returned.
    */
   public static final List<? extends SearchContentsBoard> onEachCheckedWith_gP2fl04(List<? extends SearchContentsBoard> $this, SelectedBoardState selectedBoardState) {
      BoardListForMultiSelect boardList = box_impl($this);
      Iterator iterator = ((Iterable)boardList).iterator();

      while(iterator.hasNext()) {
         SearchContentsBoard board = (SearchContentsBoard)iterator.next();
         if (selectedBoardState instanceof SelectedBoardState.AllBoard) {
            board.setChecked(true);
         } else if (selectedBoardState instanceof SelectedBoardState.SingleBoard) {
            board.setChecked(Intrinsics.areEqual(board.getFldId(), ((SelectedBoardState.SingleBoard)selectedBoardState).getSelectedBoard().getFldid()));
         } else if (selectedBoardState instanceof SelectedBoardState.MultiBoard) {
            // Multi-selection leaves each board's check state unchanged
         } else {
            // Any other state returns null while handling the first board; an empty list skips the
            // loop and comes back as itself.
            return null;
         }
      }

      return boardList.unbox_impl();
   }

   /**
    * The sublist is the backing list's own view and is not wrapped, so it is not read-only through
    * this class.
    */
   public static List<SearchContentsBoard> subList_impl(List<? extends SearchContentsBoard> $this, int fromIndex, int toIndex) {
      return (List)$this.subList(fromIndex, toIndex);
   }

   @Override
   public List<SearchContentsBoard> subList(int fromIndex, int toIndex) {
      return subList_impl(this.boards, fromIndex, toIndex);
   }

   /**
    * For example, an empty list prints as BoardListForMultiSelect(list=[]).
    */
   public static String toString_impl(List<? extends SearchContentsBoard> $this) {
      return "BoardListForMultiSelect(list=" + $this + ")";
   }

   @Override
   public String toString() {
      return toString_impl(this.boards);
   }

   public final List unbox_impl() {
      return this.boards;
   }

   @Override
   public void add(int index, Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean addAll(int index, Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public void addFirst(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public void addLast(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean contains(Object element) {
      // Anything that is not a SearchContentsBoard, null included, returns false without touching
      // the list.
      return element instanceof SearchContentsBoard ? this.contains((SearchContentsBoard)element) : false;
   }

   @Override
   public boolean containsAll(Collection elements) {
      return containsAll_impl(this.boards, elements);
   }

   @Override
   public boolean equals(Object other) {
      return equals_impl(this.boards, other);
   }

   @Override
   public Object set(int index, Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public int size() {
      // Routes through getSize so that size() and getSize() always agree.
      return this.getSize();
   }

   @Override
   public final int indexOf(Object element) {
      // Any other type gives -1, the same result as a board that is absent.
      return element instanceof SearchContentsBoard ? this.indexOf((SearchContentsBoard)element) : -1;
   }

   @Override
   public boolean removeAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean retainAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final int lastIndexOf(Object element) {
      return element instanceof SearchContentsBoard ? this.lastIndexOf((SearchContentsBoard)element) : -1;
   }

   @Override
   public void replaceAll(UnaryOperator operator) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public void sort(Comparator comparator) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public Object[] toArray(Object[] array) {
      return CollectionToArray.toArray(this, array);
   }
}
