/*
 * Shows a list of states in a dialog with no title and a transparent background, and sends the
 * tapped one to the personal-details fragment. onCreateView parses the list from a JSON string in
 * the arguments, reads two more strings, then implementListView binds the list to MyAdapter. Each
 * row shows a state description. Tapping a row passes that state's id and description to the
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.R;
import com.rensalia.module.happy_cash_policy_request.StateDTO;

import java.util.ArrayList;
import java.util.List;

public class HappyCashPersonalDetailsStateListDialog extends DialogFragment {

    ListView list;
    ArrayList<StateDTO> dataList = new ArrayList<StateDTO>();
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

        final Gson gson = new Gson();
        // Gson turns the JSON array under "data" into a list of StateDTO through the type token,
        // creating an ArrayList for the List target so it fits this field; an input of "[]" gives
        // an empty list and no rows.
        dataList = gson.fromJson(getArguments().getString("data"), new TypeToken<List<StateDTO>>(){}.getType());
        type = getArguments().getString("type");
        type1 = getArguments().getString("type1");

        implementListView(dataList);

        return view;
    }

    private void implementListView(ArrayList<StateDTO> dataList) {
        // The adapter keeps a reference to the same list it gives ArrayAdapter, so the positions
        // getView receives index straight into my_al.
        ad = new MyAdapter(getActivity(), R.layout.list_cell, dataList);
        list.setAdapter(ad);
        ad.notifyDataSetChanged();
    }

    private class MyAdapter extends ArrayAdapter<StateDTO>{

        ArrayList<StateDTO> my_al;
        public MyAdapter(Context context, int resource, ArrayList<StateDTO> objects) {
            super(context, resource, objects);
            my_al=objects;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // A non-null convertView is a recycled row, so the text and listener below are set
            // again on every call rather than only when the row is inflated.
            View v = convertView;
            if (v == null) {
                LayoutInflater vi = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.list_cell, null);
            }

            final TextView tv_item = (TextView) v.findViewById(R.id.tv_item);

            tv_item.setText(my_al.get(position).getStateDescription());

            // The listener is replaced each time the row is bound, so its captured position always
            // matches the state now shown in the row.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {

                    // The receiver is looked up by tag, so the parent must have been added with
                    // exactly this tag; it receives both the state id and the description, and if
                    // it is missing the choice is dropped but the dialog still closes.
                    HappyCashPersonalDetailsFragment commonContainerFragment  = (HappyCashPersonalDetailsFragment) getFragmentManager().findFragmentByTag("HappyCashPersonalDetailsFragment");
                    if(commonContainerFragment!=null) {
                        commonContainerFragment.onStateSelect(my_al.get(position).getStateId(), my_al.get(position).getStateDescription());
                    }
                    getDialog().cancel();
                }
            });
            return v;
        }
    }

}
