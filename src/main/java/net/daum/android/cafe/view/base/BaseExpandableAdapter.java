/*
 * Backs an expandable list whose groups are enum keys, each mapped to a list of child items.
 * groups sets the group order, children holds the lists as given, and filteredChildren holds the
 * lists actually shown, which getChild, getChildrenCount and getChildItems read. insertGroups,
 * replaceGroups, addGroups and clear(NoticeType) rebuild filteredChildren from children, so a list
 * set through setFilteredChildren lasts only until the next such call. Every change ends with
 * notifyDataSetChanged.
 */
package net.daum.android.cafe.view.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.daum.android.cafe.model.NoticeType;

public class BaseExpandableAdapter<E, T extends View, S extends View> extends BaseExpandableListAdapter {

    private Context context;
    private ItemViewBuilder<T> groupbuilder;
    private ItemViewBuilder<S> builder;
    private List<Enum> groups = new ArrayList<Enum>();
    private Map<Enum, List<E>> children = new HashMap<Enum, List<E>>();
    private Map<Enum, List<E>> filteredChildren = new HashMap<Enum, List<E>>();

    public void initialize(Context context, ItemViewBuilder<T> groupbuilder, ItemViewBuilder<S> builder) {
        this.context = context;
        this.groupbuilder = groupbuilder;
        this.builder = builder;
    }

    /**
     * Each group in groups needs an entry in filteredChildren. For a group without one, list is
     * null and the call fails.
     */
    @Override
    public E getChild(int groupPosition, int childPosition) {
        Enum key = groups.get(groupPosition);
        List<E> list = filteredChildren.get(key);

        return list.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Reuses a view only if it implements GroupItemViewBinder, and builder's views must implement
     * it for the bind cast.
     */
    @SuppressWarnings("unchecked")
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (context == null || builder == null)
            return null;

        if (convertView == null || !(convertView instanceof GroupItemViewBinder<?>)) {
            convertView = builder.build(context);
        }
        E model = getChild(groupPosition, childPosition);
        if (model != null) {
            ((GroupItemViewBinder<E>) convertView).bind(this, model, groupPosition, childPosition, isLastChild);
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        Enum key = groups.get(groupPosition);
        List<E> list = filteredChildren.get(key);
        return list.size();
    }

    @Override
    public Enum getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * The group view gets groupPosition as both the group and the child position, with isExpanded
     * in the slot the child rows use for isLastChild.
     */
    @SuppressWarnings("unchecked")
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (context == null || builder == null)
            return null;
        if (convertView == null || !(convertView instanceof GroupItemViewBinder<?>)) {
            convertView = groupbuilder.build(context);
        }
        Enum model = getGroup(groupPosition);
        if (model != null) {
            ((GroupItemViewBinder<Enum>) convertView).bind(this, model, groupPosition, groupPosition, isExpanded);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
    
    public List<E> getChildItems(Enum key) {
        return filteredChildren.get(key);
    }
    
    /**
     * Replaces the shown list for one group without touching children or the group order.
     */
    public void setFilteredChildren(Enum key , List<E> filteredList) {
        filteredChildren.put(key, filteredList);
    }

    public int getGroupPosition(Enum type) {
        return groups.indexOf(type);
    }

    /**
     * A group already present keeps its position and only its children change. With groups [A, B],
     * inserting B at 0 leaves [A, B].
     */
    @SuppressWarnings("unchecked")
    public void insertGroups(int index, GroupItems groupItems) {
        Enum groupType = groupItems.getGroupType();
        if (!groups.contains(groupType)) {
            groups.add(index, groupType);
        }
        children.put(groupType, (List<E>) groupItems.getChildItem());
        // Makes filteredChildren a copy of children, dropping any filter set earlier; the two maps
        // stay separate.
        filteredChildren = new HashMap<Enum, List<E>>(children);
        notifyDataSetChanged();
    }

    /**
     * An empty child list removes the group. A non-empty one needs the group already present,
     * since a missing group gives position -1 and set throws.
     */
    @SuppressWarnings("unchecked")
    public void replaceGroups(GroupItems groupItems) {
        Enum groupType = groupItems.getGroupType();
        if (groupItems.getChildItem().size() > 0) {
            groups.set(getGroupPosition(groupType), groupType);
            children.put(groupType, (List<E>) groupItems.getChildItem());
        } else {
            groups.remove(groupType);
            children.remove(groupType);
        }
        filteredChildren = new HashMap<Enum, List<E>>(children);

        notifyDataSetChanged();

    }

    /**
     * There is no check for an existing entry: adding a type twice lists it twice, and both rows
     * read the same child list.
     */
    @SuppressWarnings("unchecked")
    public void addGroups(GroupItems groupItems) {
        Enum groupType = groupItems.getGroupType();
        groups.add(groupType);
        children.put(groupType, (List<E>) groupItems.getChildItem());
        filteredChildren = new HashMap<Enum, List<E>>(children);
        notifyDataSetChanged();
    }

    /**
     * Writes into the shown list. The HashMap copy shares list objects, so without a filter the
     * same list in children changes too.
     */
    public void replaceChild(Enum groupType, E model, int position) {
        getChildItems(groupType).set(position, model);
        notifyDataSetChanged();
    }

    public void clear() {
        groups.clear();
        children.clear();
        // filteredChildren is a separate map from children, so it is cleared as well.
        filteredChildren.clear();
        notifyDataSetChanged();
    }

    /**
     * Like replaceChild, this appends to the shown list for the group, which must already have an
     * entry.
     */
    public void addGroupItems(Enum type, List<E> items) {
        getChildItems(type).addAll(items);
        notifyDataSetChanged();
    }

    public void clear(NoticeType type) {
        groups.remove(type);
        children.remove(type);
        filteredChildren = new HashMap<Enum, List<E>>(children);
        notifyDataSetChanged();
    }
}
