package net.daum.android.cafe.widget.slideexpandablelistview;

import android.database.DataSetObserver;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import java.util.BitSet;

/**
 * Wraps a list adapter so that each row has a part that slides open under it: a click on the row's
 * toggle button (getExpandToggleButton) shows or hides its expandable view (getExpandableView).
 * Only one row is open at a time; opening a row closes the one open before. The open rows are
 * remembered by position, so recycled row views show the right state.
 */
public abstract class AbstractSlideExpandableListAdapter implements WrapperListAdapter {
    private final ListAdapter wrapped;
    /** The open rows' positions. */
    private BitSet openItems = new BitSet();
    /** The expandable view of the row opened last, while that row is on screen. */
    private View lastOpen = null;
    private int lastOpenPosition = -1;

    public AbstractSlideExpandableListAdapter(ListAdapter wrapped) {
        this.wrapped = wrapped;
    }

    /** The button in the row that opens and closes its expandable part. */
    public abstract View getExpandToggleButton(View parent);

    /** The row's part that opens under it. */
    public abstract View getExpandableView(View parent);

    @Override
    public ListAdapter getWrappedAdapter() {
        return wrapped;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = wrapped.getView(position, convertView, parent);
        enableFor(view, position);
        return view;
    }

    /** Wires the row's toggle button and shows its expandable part as open or closed. */
    public void enableFor(View parent, int position) {
        View button = getExpandToggleButton(parent);
        View target = getExpandableView(parent);
        if (button == null || target == null) {
            return;
        }
        // A recycled view that showed the last open row no longer does.
        if (target == lastOpen && position != lastOpenPosition) {
            lastOpen = null;
        }
        if (position == lastOpenPosition) {
            lastOpen = target;
        }
        target.setVisibility(openItems.get(position) ? View.VISIBLE : View.GONE);
        button.setOnClickListener(v -> toggle(target, position));
    }

    private void toggle(View target, int position) {
        boolean open = !openItems.get(position);
        if (open) {
            // Opening a row closes the one that was open.
            if (lastOpenPosition != -1 && lastOpenPosition != position) {
                openItems.set(lastOpenPosition, false);
                if (lastOpen != null) {
                    lastOpen.setVisibility(View.GONE);
                }
            }
            lastOpen = target;
            lastOpenPosition = position;
        } else if (lastOpenPosition == position) {
            lastOpenPosition = -1;
            lastOpen = null;
        }
        openItems.set(position, open);
        target.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    public boolean isAnyItemExpanded() {
        return lastOpenPosition != -1;
    }

    /** Closes the open row; answers whether one was open. */
    public boolean collapseLastOpen() {
        if (!isAnyItemExpanded()) {
            return false;
        }
        if (lastOpen != null) {
            lastOpen.setVisibility(View.GONE);
        }
        openItems.set(lastOpenPosition, false);
        lastOpenPosition = -1;
        lastOpen = null;
        return true;
    }

    public Parcelable onSaveInstanceState(Parcelable superState) {
        SavedState state = new SavedState(superState);
        state.lastOpenPosition = lastOpenPosition;
        state.openItems = openItems;
        return state;
    }

    public void onRestoreInstanceState(SavedState state) {
        if (state != null) {
            lastOpenPosition = state.lastOpenPosition;
            openItems = state.openItems != null ? state.openItems : new BitSet();
        }
    }

    // The list adapter calls, handed to the wrapped adapter.

    @Override
    public boolean areAllItemsEnabled() {
        return wrapped.areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int position) {
        return wrapped.isEnabled(position);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        wrapped.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        wrapped.unregisterDataSetObserver(observer);
    }

    @Override
    public int getCount() {
        return wrapped.getCount();
    }

    @Override
    public Object getItem(int position) {
        return wrapped.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return wrapped.getItemId(position);
    }

    @Override
    public boolean hasStableIds() {
        return wrapped.hasStableIds();
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return wrapped.getViewTypeCount();
    }

    @Override
    public boolean isEmpty() {
        return wrapped.isEmpty();
    }

    /** The open rows and the last opened one, kept across a configuration change. */
    public static class SavedState extends View.BaseSavedState {
        public BitSet openItems = null;
        public int lastOpenPosition = -1;

        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /** SavedStateCreator reads the fields after this. */
        public SavedState(Parcel in) {
            super(in);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(lastOpenPosition);
            BitSet items = openItems != null ? openItems : new BitSet();
            out.writeInt(items.cardinality());
            for (int i = items.nextSetBit(0); i >= 0; i = items.nextSetBit(i + 1)) {
                out.writeInt(i);
            }
        }
    }
}
