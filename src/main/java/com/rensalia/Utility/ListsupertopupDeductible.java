/*
 * Shows a borderless list dialog of SuperTopupData rows and passes the tapped row's deductible id,
 * code and description to the Itemdeductiblechild listener given at construction. onCreateView
 * reads the rows and a "type" string from the fragment arguments. implementListView then binds
 * them through the inner MyAdapter, which labels each row and attaches a click handler that calls
 * the listener and cancels the dialog. Labelling and reporting both happen only when type is
 * "deductible_child", compared ignoring case.
 */
package com.rensalia.Utility;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.rensalia.Adapters.RecylerSuperHealthAdapter;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.Itemdeductiblechild;
import com.rensalia.DTO.SuperTopupData;
import com.rensalia.R;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class ListsupertopupDeductible extends DialogFragment {
    ListView list;
    Itemdeductiblechild listner;
    ArrayList<SuperTopupData> al_list;
    RecylerSuperHealthAdapter adapter;
    RecylerSuperHealthAdapter.myViewHolder holder;
    MyAdapter ad;

    String type;
    String type1;

    public ListsupertopupDeductible() {
    }

    /**
     * The listener is kept as given; the click handler skips it when it is null, as after the
     * framework recreated the dialog with the constructor above.
     */
    @SuppressLint("ValidFragment")
    public ListsupertopupDeductible(Itemdeductiblechild listner) {
        this.listner = listner;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The transparent background and the no-title request leave only the list_dialog layout
        // visible. requestFeature must run before the dialog window gets its content.
        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        getDialog().getWindow().setBackgroundDrawable(back);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View root = inflater.inflate(R.layout.list_dialog, container, false);

        list = root.findViewById(R.id.lv_list);

        // Callers must set arguments with a serializable ArrayList under "data" and a non-null
        // string under "type" before showing the dialog, since getView and the click handler call
        // equalsIgnoreCase on type.
        al_list = (ArrayList<SuperTopupData>) getArguments().getSerializable("data");
        type = getArguments().getString("type");
        type1 = getArguments().getString("type1");

        implementListView(al_list);
        return root;
    }

    private void implementListView(ArrayList<SuperTopupData> my_al) {
        ad = new MyAdapter(getActivity(), R.layout.list_cell, my_al);
        list.setAdapter(ad);
        ad.notifyDataSetChanged();
    }

    private class MyAdapter extends ArrayAdapter<SuperTopupData> {
        ArrayList<SuperTopupData> my_al;

        public MyAdapter(Context c, int resourceId, ArrayList<SuperTopupData> al) {
            super(c, resourceId, al);
            my_al = al;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            View v = convertView;
            // A recycled row view is reused; only a missing one is inflated from list_cell.
            if (v == null) {
                LayoutInflater vi;
                vi = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.list_cell, null);
            }
            TextView tv = v.findViewById(R.id.tv_item);

            if (type.equalsIgnoreCase("deductible_child")) {
                tv.setText(my_al.get(position).deductibledescription);
            }
            // The listener is attached again on each bind so that a recycled row reports the
            // position it shows now.
            v.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if(type.equalsIgnoreCase("deductible_child") && listner != null){
                        listner.ondeductiable(my_al.get(position).deductibleid,my_al.get(position).deductiblecode,my_al.get(position).deductibledescription);
                    }
                    // Every tap cancels the dialog, whether or not the listener was called.
                    getDialog().cancel();
                }
            });
            return v;
        }
    }
}
