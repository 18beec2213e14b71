package net.daum.android.cafe.legacychat.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;

/**
 * Spinner adapter for choosing a chat room's maximum member count, from the lower limit (the
 * members already in or invited to the room, at least 2) up to 100; getItem returns the count as
 * an Integer.
 */
public class CountPopupListAdapter extends BaseAdapter {

    private static final int MIN_COUNT = 2;
    private static final int MAX_COUNT = 100;

    private final Context context;
    private final LayoutInflater inflater;
    private final List<Integer> countList = new ArrayList<Integer>();

    public CountPopupListAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        fill(MIN_COUNT);
    }

    /**
     * Keeps only counts of at least memberNum, so the room cannot be made smaller than its members.
     */
    public void setCountLimit(int memberNum) {
        fill(Math.max(MIN_COUNT, Math.min(memberNum, MAX_COUNT)));
        notifyDataSetChanged();
    }

    /**
     * The position of the count, or -1 when the list does not hold it.
     */
    public int getPositionByNum(int num) {
        return countList.indexOf(num);
    }

    private void fill(int from) {
        countList.clear();
        for (int i = from; i <= MAX_COUNT; i++) {
            countList.add(i);
        }
    }

    @Override
    public int getCount() {
        return countList.size();
    }

    @Override
    public Object getItem(int position) {
        return countList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The closed spinner shows a plain right-aligned TextView, as the grade spinner does.
        TextView title;
        if (convertView == null) {
            title = new TextView(context);
            title.setTextSize(16);
            title.setSingleLine();
            title.setTextColor(context.getResources().getColorStateList(R.color.point_color));
            title.setGravity(Gravity.RIGHT);
            convertView = title;
        } else {
            title = (TextView) convertView;
        }
        title.setText(String.valueOf(countList.get(position)));
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_cafe_flatdialog_list, null);
        }
        TextView title = (TextView) convertView.findViewById(android.R.id.text1);
        title.setText(String.valueOf(countList.get(position)));
        return convertView;
    }
}
