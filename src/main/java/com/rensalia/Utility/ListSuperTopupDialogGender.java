/*
 * Shows a transparent, untitled list dialog of SuperTopupData gender entries taken from the "data"
 * argument. The tapped entry is reported to the ItemgenderListener given to the constructor. Rows
 * show genderdescription only when "type" is "description_gender_depandant_child", compared
 * case-insensitively. In that case a tap sends the entry's genderid and description to the
 * listener. Every tap then cancels the dialog.
 */
package com.rensalia.Utility;

import android.app.DialogFragment;
import android.content.Context;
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
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.ItemgenderListener;
import com.rensalia.DTO.SuperTopupData;
import com.rensalia.R;

import java.util.ArrayList;

public class ListSuperTopupDialogGender extends DialogFragment {
    ListView list;
    MyAdapter ad;
    RecylerSuperHealthAdapter adapter;
    RecylerSuperHealthAdapter.myViewHolder holder;
    ArrayList<SuperTopupData> al_list;

    /**
     * type controls both the row text and whether a tap reaches the listener.
     */
    String type,type1;
    ItemgenderListener listner;


    /**
     * This constructor leaves listner null, so a dialog built this way only closes when a row is
     * tapped.
     */
    public ListSuperTopupDialogGender() {
    }

    /**
     * The listener is kept as given; the click handler skips it when it is null.
     */
    public ListSuperTopupDialogGender(ItemgenderListener listner) {
        this.listner = listner;


    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Both window changes come before inflation, because a window feature can only be
        // requested before content is added.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // hide to default title for Dialog
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.list_dialog, container, false);
        list = (ListView) view.findViewById(R.id.lv_list);
        // Unchecked cast: "data" must hold an ArrayList of SuperTopupData. The adapter reads this
        // same list by position.
        al_list = (ArrayList<SuperTopupData>) getArguments()
                .getSerializable("data");
        type = getArguments().getString("type");
        type1=getArguments().getString("type1");

        implementListView(al_list);
        return view;
    }

    private void implementListView(final ArrayList<SuperTopupData> al_list) {
        ad = new MyAdapter(getActivity(),R.layout.list_cell, al_list);
        list.setAdapter(ad);
        ad.notifyDataSetChanged();

    }
    /**
     * my_al is the list handed to ArrayAdapter, so a row's position indexes the entry it shows.
     */
    private class MyAdapter extends ArrayAdapter<SuperTopupData> {
        ArrayList<SuperTopupData> my_al;
        public MyAdapter(Context context, int resource,
                         ArrayList<SuperTopupData> objects) {
            super(context, resource, objects);
            this.my_al = objects;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A row view is inflated only when none is offered for reuse. Its text and click
            // listener are set again below each time.
            if(convertView == null){
                LayoutInflater vi = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = vi.inflate(R.layout.list_cell, null);
            }

            TextView tv_item = (TextView) convertView.findViewById(R.id.tv_item);
            // Only "description_gender_depandant_child" sets the text. Other types leave whatever
            // the layout or a reused row already shows.
            if (type.equalsIgnoreCase("description_gender_depandant_child"))
            {
                tv_item.setText(my_al.get(position).genderdescription);
            }

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The genderid and description sent come from the entry at the position this
                    // row was bound to.
                    if (type.equalsIgnoreCase("description_gender_depandant_child") && listner != null)
                    {
                        listner.ongenderchild(my_al.get(position).genderid,my_al.get(position).genderdescription);


                    }
                    // The dialog is cancelled on every tap, whether or not the listener was
                    // called.
                    getDialog().cancel();
                }
            });
            return convertView;
        }
    }
}
