/*
 * Shows a list of occupations in a dialog with no title and a transparent background, and reports
 * the tapped one back to the personal-details fragment. onCreateView reads the list and two
 * strings from the arguments, then implementListView binds the list to MyAdapter. Each row shows
 * an occupation description. Tapping a row passes that occupation's id and description to the
 * fragment tagged "HappyCashPersonalDetailsFragment" and then cancels the dialog.
 */
package com.rensalia.BuyNew.HappyCashPolicy;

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

import com.rensalia.R;
import com.rensalia.module.happy_cash_policy_request.OccupationDTO;

import java.util.ArrayList;

public class HappyCashPersonalDetailsOccupationListDialog extends DialogFragment {

    ListView list;
    ArrayList<OccupationDTO> dataList = new ArrayList<OccupationDTO>();
    MyAdapter ad;
    String type, type1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Window features have to be requested before the dialog's content is set, and that
        // happens only after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.list_dialog, container, false);
        list = (ListView) view.findViewById(R.id.lv_list);

        // The caller must put an ArrayList of OccupationDTO under "data" as a Serializable; null
        // arguments, or a value that is not an ArrayList, make this line throw.
        dataList = (ArrayList<OccupationDTO>) getArguments().getSerializable("data");
        type = getArguments().getString("type");
        type1 = getArguments().getString("type1");

        implementListView(dataList);

        return view;
    }

    private void implementListView(ArrayList<OccupationDTO> dataList) {
        // The adapter keeps a reference to the same list it gives ArrayAdapter, so the positions
        // getView receives index straight into my_al.
        ad = new MyAdapter(getActivity(), R.layout.list_cell, dataList);
        list.setAdapter(ad);
        ad.notifyDataSetChanged();
    }

    private class MyAdapter extends ArrayAdapter<OccupationDTO>{

        ArrayList<OccupationDTO> my_al;
        public MyAdapter(Context context, int resource, ArrayList<OccupationDTO> objects) {
            super(context, resource, objects);
            my_al=objects;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // A non-null convertView is a recycled row that is only relabelled, so everything
            // below must be set again on every call.
            View v = convertView;
            if (v == null) {
                LayoutInflater vi = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.list_cell, null);
            }

            final TextView tv_item = (TextView) v.findViewById(R.id.tv_item);

            tv_item.setText(my_al.get(position).getOccupationDescription());

            // A new listener replaces the old one each time the row is bound, so a recycled row
            // reports the item it now shows, not the one it showed before.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {

                    // The receiver is looked up by tag rather than held as a reference, so the
                    // parent fragment must have been added with exactly this tag; if it is not
                    // found, the choice is dropped but the dialog still closes.
                    HappyCashPersonalDetailsFragment commonContainerFragment  = (HappyCashPersonalDetailsFragment) getFragmentManager().findFragmentByTag("HappyCashPersonalDetailsFragment");
                    if(commonContainerFragment!=null) {
                        commonContainerFragment.onOccupationSelect(my_al.get(position).getOccupationId(), my_al.get(position).getOccupationDescription());
                    }
                    getDialog().cancel();
                }
            });
            return v;
        }
    }

}
