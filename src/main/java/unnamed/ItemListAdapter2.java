/*
 * Filterable adapter that keeps its own copy of the base adapter's items in allItems and answers
 * count and item lookups from it. Most mutators call the base method and then rebuild the copy
 * with syncItems, while add appends to the copy directly. Filtering joins the chosen strings with
 * underscores and passes them to a lazily created ItemFilter.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class ItemListAdapter2 extends BaseItemAdapter2<FilterableItem>
    implements Filterable {

  public ArrayList<FilterableItem> allItems;

  public ArrayList<String> filterStrings;

  /**
   * Number of leading filter strings that take part in filtering. perfomeFiltering sets it to the
   * full list size.
   */
  public int filteredCount;

  public ItemFilter filter;


  public ItemListAdapter2() {
    super();

    allItems = new ArrayList<>(getAllItems());
    filterStrings = new ArrayList<>();
  }

  @Override
  public void addAll(final FilterableItem... items) {
    super.addAll(items);
    syncItems();
  }

  @Override
  public void remove(final int index) {
    super.remove(index);
    syncItems();
  }

  @Override
  public void add(final FilterableItem item) {
    super.add(item);
    synchronized ("lock") {
      allItems.add(item);
    }
  }

  @Override
  public void addAll(final Collection<FilterableItem> items) {
    super.addAll(items);
    syncItems();
  }

  /**
   * Replaces the copy with a new list holding the base adapter's current items in the same order.
   */
  public final void syncItems() {
    synchronized ("lock") {
      allItems = new ArrayList<>(getAllItems());
      Collections.copy(allItems, getAllItems());
    }
  }

  @Override
  public void clear() {
    super.clear();
    syncItems();
  }

  @Override
  public int getCount() {
    // Counts the copy, not the base adapter, so the count reflects the last sync or add.
    return allItems.size();
  }

  @Override
  public Filter getFilter() {
    // The filter is created on first request and reused afterwards.
    if (filter == null)
      filter = new ItemFilter(this);
    return filter;
  }

  public ArrayList<String> getFilterStr() {
    return filterStrings;
  }

  @Override
  public FilterableItem getItem(final int someNumber) {
    // Out-of-range positions, including negative ones, give null instead of throwing.
    if (someNumber >= 0 && someNumber < getCount())
      return allItems.get(someNumber);
    return null;
  }

  @Override
  public void insert(final FilterableItem item, final int atIndex) {
    super.insert(item, atIndex);
    syncItems();
  }

  @Override
  public void insertAll(final int atIndex, final Collection<FilterableItem> items) {
    super.insertAll(atIndex, items);
    syncItems();
  }

  public boolean isFltered() {
    // Example: filters 2019 and 2020 join to 2019_2020, which counts as filtered. An empty list
    // joins to an empty string.
    return CafeTextUtils.isNotEmpty(TextUtils.join("_", filterStrings.subList(0, filteredCount)));
  }

  /**
   * Perform filtering
   * 
   * @param filterYears filter strings
   * @param filterListener filter listener
   */
  public void perfomeFiltering(final ArrayList<String> filterYears, final Filter.FilterListener filterListener) {
    filteredCount = filterYears.size();
    // Keeps the caller's list itself, not a copy.
    filterStrings = filterYears;

    final String filterString = TextUtils.join("_", filterStrings.subList(0, filteredCount));
    getFilter().filter(filterString, filterListener);
  }

  @Override
  public void remove(final FilterableItem item) {
    super.remove(item);
    syncItems();
  }

  @Override
  public void replace(final FilterableItem item, final int atIndex) {
    super.replace(item, atIndex);
    syncItems();
  }

}
