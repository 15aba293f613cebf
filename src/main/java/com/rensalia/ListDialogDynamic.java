/*
 * Shows the entries of a HashMap from the arguments bundle as a borderless list dialog and reports
 * the tapped entry's key and value to a form fragment. onCreateView turns each map entry into a
 * BuyNewModelData that holds the key as id and the value's text as value, then hands that list to
 * MyAdapter. The row listener picks the receiving fragment by the "called_from" argument and
 * closes the dialog afterwards.
 */
package com.rensalia;

import android.annotation.SuppressLint;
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

import com.rensalia.BuyNew.BuyNewModelData;
import com.rensalia.BuyNew.InsuranceDetailsFrag;
import com.rensalia.BuyNew.PersonalDetailsFrag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

@SuppressLint("ValidFragment")
public class ListDialogDynamic extends DialogFragment {
    ArrayList al_list;
    HashMap hMap;
    /**
     * Built from hMap in onCreateView; this list, not al_list, backs the adapter.
     */
    ArrayList<BuyNewModelData> arrayList;
    ListView list;
    MyAdapter ad;
    String type;
    String called_from;
    /**
     * Taken from the "element_name" argument and forwarded unchanged to whichever fragment
     * receives the pick; way goes only to InsuranceDetailsFrag.
     */
    String element_value;
    String way;

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0
                /*Color.TRANSPARENT*/));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.list_dialog, container, false);
        list = (ListView) view.findViewById(R.id.lv_list);
        called_from=getArguments().getString("called_from");
        hMap = (HashMap)getArguments().getSerializable("data");
        arrayList=new ArrayList<>();
        type = getArguments().getString("type");
        element_value=getArguments().getString("element_name");
        way=getArguments().getString("way");
        // Row order is the order in which the map's key set iterates. Example:
        // {"M"="Male","F"="Female"} gives two rows showing "Male" and "Female" in that iteration
        // order, and tapping "Male" reports id "M" with value "Male".
        for(String key : (Set<String>) hMap.keySet()) {
            BuyNewModelData bn = new BuyNewModelData();
            bn.id=key;
            // Each value must be non-null, since its toString becomes the row text; the cast above
            // assumes the keys are strings.
            bn.value=hMap.get(key).toString();
            arrayList.add(bn);
        }
        implementListView(arrayList);
        return view;
    }

    private void implementListView(ArrayList<BuyNewModelData> al_list) {
        ad = new MyAdapter(getActivity(), R.layout.list_cell, al_list);
        list.setAdapter(ad);
        ad.notifyDataSetChanged();
    }

    private class MyAdapter extends ArrayAdapter<BuyNewModelData> {
        ArrayList<BuyNewModelData> my_al;
        public MyAdapter(Context context, int resource, ArrayList<BuyNewModelData> objects) {
            super(context, resource, objects);
            my_al=objects;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getActivity()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.list_cell, null);
            }
            TextView tv_txt = (TextView) convertView.findViewById(R.id.tv_item);
            tv_txt.setText(my_al.get(position).value);

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // InsuranceDetailsFrag is looked up under the tag "personal_accident_frag" and
                    // receives id, value, element_value and way. If that fragment is missing, the
                    // pick is dropped.
                    if(called_from.equalsIgnoreCase("insurance_details_frag")) {
                        InsuranceDetailsFrag insuranceDetailFrag=(InsuranceDetailsFrag) getFragmentManager().findFragmentByTag("personal_accident_frag");
                        if (insuranceDetailFrag!=null) {
                            insuranceDetailFrag.onDropdownSelect(my_al.get(position).id,my_al.get(position).value,element_value,way);
                        }
                    }
                    else if(called_from.equalsIgnoreCase("personal_details_frag"))
                    {
                        // PersonalDetailsFrag receives the same pick, but without way.
                        PersonalDetailsFrag personalDetailsFrag=(PersonalDetailsFrag) getFragmentManager().findFragmentByTag("personal_details_frag");
                        if (personalDetailsFrag!=null) {
                            personalDetailsFrag.onDropdownSelect(my_al.get(position).id,my_al.get(position).value,element_value);
                        }
                    }
                    // Runs after any branch, so the dialog closes even when called_from matches
                    // neither case.
                    getDialog().cancel();
                }
            });
            return convertView;

        }
    }

}
