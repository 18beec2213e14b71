/*
 * Keeps an adapter's items in one list and lets callers add, insert, replace, remove, clear and
 * sort them. Each mutator changes the list while holding lock and then, outside the lock, calls
 * notifyChangeIfRequired, which refreshes attached views only while haveToNotifyChange is true.
 * Index-based mutators do nothing on an out-of-range index. Subclasses supply the views, and
 * getCount and getItem read the same list.
 */
package net.daum.android.cafe.view.base;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class ArrayAdapter<E> extends BaseAdapter {

	final private Object lock = new Object();
	
	private List<E> items = new ArrayList<E>();
	
	/**
	 * Set to false to batch several edits without refreshes. It stays false until
	 * notifyDataSetChanged is called directly, which notifies once and sets it back to true.
	 */
	private boolean haveToNotifyChange = true;
	
	public void add(E item) {
		synchronized (lock) {
			items.add(item);
		}
		notifyChangeIfRequired();
	}

	public void addAll(Collection<? extends E> collection) {
		synchronized (lock) {
			items.addAll(collection);
		}
		notifyChangeIfRequired();
	}

	public void addAll(E ... elements) {
		synchronized (lock) {
			Collections.addAll(items, elements);
		}
		notifyChangeIfRequired();
	}

	/**
	 * The index must be below the size. With three items, index 3 is ignored here, while insert
	 * accepts it and appends.
	 */
	public void replace(E item, int index) {
		if(isInvalidIndex(index)) {
			return;
		}
		synchronized (lock) {
			items.set(index, item);
		}
		notifyChangeIfRequired();
	}
	
	public void insert(E item, int index) {
		if(isInvalidInsertIndex(index)) {
			return;
		}
		synchronized (lock) {
			items.add(index, item);
		}
		notifyChangeIfRequired();
	}
	
	public void insertAll(int index, Collection<? extends E> collection) {
		if(isInvalidInsertIndex(index)) {
			return;
		}
		synchronized (lock) {
			items.addAll(index, collection);
		}
		notifyChangeIfRequired();
	}
	
	public void remove(E item) {
		synchronized (lock) {
			items.remove(item);
		}
		notifyChangeIfRequired();
	}

	public void remove(int index) {
		if(isInvalidIndex(index)) {
			return;
		}
		synchronized (lock) {
			items.remove(index);
		}
		notifyChangeIfRequired();
	}

	public void clear() {
		synchronized (lock) {
			items.clear();
		}
		notifyChangeIfRequired();
	}

	public void sort(Comparator<? super E> comparator) {
		synchronized (lock) {
			Collections.sort(items, comparator);
		}
		notifyChangeIfRequired();
	}
	
	private void notifyChangeIfRequired() {
		if(haveToNotifyChange) {
			notifyDataSetChanged();
		}
	}
	
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		haveToNotifyChange = true;
	}
	
	public void setHaveToNotifyChange(boolean haveToNotifyChange) {
		this.haveToNotifyChange = haveToNotifyChange;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public E getItem(int position) {
		if(isInvalidIndex(position)) {
			return null;
		}
		return items.get(position);
	}
	
	public int getPosition(E item) {
		return items.indexOf(item);
	}
	
	/**
	 * Returns the backing list itself, not a copy, so edits made through it don't trigger a
	 * refresh.
	 */
	public List<E> getAllItems() {
		return items;
	}
	
	private boolean isInvalidIndex(int index) {
		return index < 0 || index >= items.size();
	}

	private boolean isInvalidInsertIndex(int index) {
		return index < 0 || index > items.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}
	
}
