/*
 * Backs a list of cafe member grades whose rows are labelled with the makechatroom_grade_limit
 * string. setCafeRoleInfo stores the role info and fills the list with every role except code 5.
 * setGradeLimit rebuilds the list from that stored info, keeping only roles whose numeric code is
 * at or below the user's, and then refreshes the view. getView and getDropDownView both format
 * each row from the role's custom name, while getItem and getPositionByCode work in role code
 * strings.
 */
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
import net.daum.android.cafe.model.CafeRoleInfo;
import net.daum.android.cafe.model.Rolecode;

public class GradePopupListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;

    /**
     * Filtered copy of the roles. Every adapter position indexes this list, so positions are only
     * meaningful after one of the two setters has filled it.
     */
    private List<Rolecode> rolecodeList = new ArrayList<Rolecode>();

    /**
     * Kept so setGradeLimit can refilter from the full role set. Until setCafeRoleInfo runs it is
     * null, and setGradeLimit then returns without changing anything.
     */
    private CafeRoleInfo cafeRoleInfo;

    public GradePopupListAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setCafeRoleInfo(CafeRoleInfo cafeRoleInfo) {
        this.cafeRoleInfo = cafeRoleInfo;
        rolecodeList.clear();
        // Each code is parsed with Integer.valueOf, so a non-numeric code throws
        // NumberFormatException here.
        for(Rolecode rolecode : cafeRoleInfo.getRolecode()) {
            if(5 == Integer.valueOf(rolecode.getCode())) {
                continue;
            } else {
                rolecodeList.add(rolecode);
            }
        }
    }

    public void setGradeLimit(String nickNameGradeCode) {
        if(cafeRoleInfo == null) {
            return;
        }
        // The comparison is numeric. With a user code of "3", roles "1", "2" and "3" stay and "4"
        // drops, while "5" is skipped whatever the user's code is.
        int userGradeCode = Integer.valueOf(nickNameGradeCode);
        rolecodeList.clear();
        for(Rolecode rolecode : cafeRoleInfo.getRolecode()) {
            int listItemGradeCode = Integer.valueOf(rolecode.getCode());
            if(5 == listItemGradeCode) {
                continue;
            }
            if (listItemGradeCode <= userGradeCode) {
                rolecodeList.add(rolecode);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the index in the filtered list of the role whose code equals the argument. It
     * returns -1 when the filter removed that role or it never existed, and a null argument
     * throws.
     */
    public int getPositionByCode(String nickNameGradeLimit) {
        int length = rolecodeList.size();
        for(int i = 0; i < length; i++) {
            Rolecode rolecode = rolecodeList.get(i);
            if(nickNameGradeLimit.equals(rolecode.getCode()))
                return i;
        }
        return -1;
    }

    @Override
    public int getCount() {
        return rolecodeList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the role's code string rather than the Rolecode, which is the same form
        // getPositionByCode accepts.
        return rolecodeList.get(position).getCode();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The closed view is a bare TextView built in code: 16sp, single line, right-aligned and
        // coloured from point_color. Its holder is stored as the tag so recycled views skip this
        // setup.
        if(convertView == null) {
            viewHolder = new ViewHolder();
            convertView = new TextView(context);
            viewHolder.title = (TextView)convertView;
            viewHolder.title.setTextSize(16);
            viewHolder.title.setSingleLine();
            viewHolder.title.setTextColor(context.getResources().getColorStateList(R.color.point_color));
            viewHolder.title.setGravity(Gravity.RIGHT);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        String title = context.getString(R.string.makechatroom_grade_limit,rolecodeList.get(position).getCustomName());
        viewHolder.title.setText(title);
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Drop-down rows instead inflate item_cafe_flatdialog_list and write into its
        // android.R.id.text1 view, so they share the holder type with getView but not its styling.
        if(convertView == null){
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_cafe_flatdialog_list, null);
            viewHolder.title = (TextView)convertView.findViewById(android.R.id.text1);
            convertView.setTag(viewHolder);

        }else{
            viewHolder = (ViewHolder)convertView.getTag();
        }
        String title = context.getString(R.string.makechatroom_grade_limit,rolecodeList.get(position).getCustomName());
        viewHolder.title.setText(title);
        return convertView;
    }

    class ViewHolder{
        TextView title;
    }

}
