/*
 * Shows HHPData entries as list rows with seven text cells: item number, plane square, lettering,
 * framework, description, dimension and value. Rows are inflated only when none is recycled, and
 * each row keeps its looked-up TextViews in a Holder set as its tag. Every call sets the row
 * background by position parity and writes the entry's sec4 fields into the cells.
 */
package com.rensalia.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rensalia.BuyNew.HouseholderPolicy.HHPData;
import com.rensalia.R;

import java.util.ArrayList;

public class HHPSec4Adapter extends BaseAdapter {
    Context context;
    ArrayList<HHPData> childList;
    /**
     * One static inflater serves all instances, and each new adapter overwrites it with one from
     * the activity it was given.
     */
    private static LayoutInflater inflater=null;
    public HHPSec4Adapter(Activity activity,ArrayList<HHPData> list) {
        childList=list;
        context = activity;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public class Holder
    {
        TextView sec4_item_no,sec4_plane_square,sec4_lettering,sec4_framework,sec4_desc,sec4_dimension,sec4_value;
    }

    @Override
    public int getCount() {
        return childList.size();
    }

    @Override
    public Object getItem(int position) {
        // Yields the position number, not the row's HHPData.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Only a fresh row needs the seven findViewById lookups. A reused row already carries its
        // Holder in the tag set just below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.house_holder_sec4_list, null);
            holder = new Holder();
            holder.sec4_item_no=convertView.findViewById(R.id.tv_sec4_item_no);
            holder.sec4_plane_square=convertView.findViewById(R.id.tv_sec4_plane_square);
            holder.sec4_lettering=convertView.findViewById(R.id.tv_sec4_lettering);
            holder.sec4_framework=convertView.findViewById(R.id.tv_sec4_framework);
            holder.sec4_desc=convertView.findViewById(R.id.tv_sec4_description);
            holder.sec4_dimension=convertView.findViewById(R.id.tv_sec4_dimension);
            holder.sec4_value=convertView.findViewById(R.id.tv_sec4_value);

            convertView.setTag(holder);
        }
        else
        {
            holder = (Holder) convertView.getTag();
        }

        // Reapplied on each bind so that a reused view does not keep the colour of the row it
        // showed before. For example, position 4 is white and position 5 is light blue.
        if(position % 2 == 0){
            convertView.setBackgroundResource(R.drawable.white_bg);
        }else{
            convertView.setBackgroundResource(R.drawable.light_blue_bg);
        }

        // Each of the seven cells below is overwritten on every bind, so a recycled row shows none
        // of its previous entry's text.
        HHPData hhpData=childList.get(position);

        holder.sec4_item_no.setText(hhpData.sec4_item_no);
        holder.sec4_plane_square.setText(hhpData.sec4_plane_square);
        holder.sec4_lettering.setText(hhpData.sec4_lettering);
        holder.sec4_framework.setText(hhpData.sec4_framework);
        holder.sec4_desc.setText(hhpData.sec4_desc);
        holder.sec4_dimension.setText(hhpData.sec4_dimension);
        holder.sec4_value.setText(hhpData.sec4_value);

        return convertView;
    }

}
