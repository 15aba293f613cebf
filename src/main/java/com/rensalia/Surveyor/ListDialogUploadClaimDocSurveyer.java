/*
 * Shows a dialog without a title that lists the ProductStageMapDTO entries passed in its
 * arguments, and opens the upload dialog for the entry that is tapped. onCreateView reads the list
 * and the claim number from the arguments and hands the list to an adapter. Each row's click
 * listener builds the arguments for UploadClaimDocFrag from that same list and the row's position,
 * then cancels this dialog.
 */
package com.rensalia.Surveyor;

import android.app.DialogFragment;
import android.app.FragmentTransaction;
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

import com.rensalia.DTO.ProductStageMapDTO;
import com.rensalia.R;

import java.util.ArrayList;

public class ListDialogUploadClaimDocSurveyer extends DialogFragment {
    ListView list;
    MyAdapter ad;
    ArrayList<ProductStageMapDTO> al_list;
    String type, claim_number;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Window window = getDialog().getWindow();
        // With a transparent window background, only the inflated layout's own drawing shows
        // around the list.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The no-title request has to come before the dialog gets its content view, which
        // DialogFragment sets only after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View v = inflater.inflate(R.layout.list_dialog, container, false);

        list = (ListView) v.findViewById(R.id.lv_list);
        // The caller must put the list under "data". claim_number is passed on to the upload
        // dialog, while type is only stored.
        al_list = (ArrayList<ProductStageMapDTO>) getArguments().getSerializable("data");
        type = getArguments().getString("type");
        claim_number = getArguments().getString("claim_number");


        for (int i = 0; i < al_list.size(); i++) {
        }

        implementListView(al_list);

        return v;
    }

    private void implementListView(ArrayList<ProductStageMapDTO> al_list) {

        ad = new MyAdapter(getActivity(), al_list);
        list.setAdapter(ad);
        ad.notifyDataSetChanged();
    }

    private class MyAdapter extends ArrayAdapter<ProductStageMapDTO> {

        /**
         * This is the same list the adapter shows. It is passed whole to the next dialog, together
         * with the tapped position.
         */
        ArrayList my_al;

        public MyAdapter(Context context, ArrayList al_stages) {
            super(context, 0, al_stages);
            my_al = al_stages;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view = convertView;
            // Check if an existing view is being reused, otherwise inflate the view
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) getActivity()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.list_cell, null);
            }

            TextView tv_item = (TextView) view.findViewById(R.id.tv_item);
            ProductStageMapDTO ad = (ProductStageMapDTO) my_al.get(position);
            tv_item.setText(ad.getTypeDesc());

            // Each time a row is bound, a new listener replaces the old one, so a recycled view
            // always opens the entry at its current position.
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    FragmentTransaction xfragmentTransaction = getFragmentManager().beginTransaction();
                    xfragmentTransaction.addToBackStack(null);
                    DialogFragment newFragment;
                    newFragment = UploadClaimDocFrag.newInstance();
                    Bundle bundle = new Bundle();
                    // Unlike the "first" call in MyPendingTaskFrag, which sends only the claim
                    // number, this call sends callType "second" with the full list and the tapped
                    // position.
                    bundle.putString("claim_number", claim_number);
                    bundle.putString("callType", "second");
                    bundle.putSerializable("arrayList", my_al);
                    bundle.putInt("position", position);
                    newFragment.setArguments(bundle);
                    // This tag matches the one MyPendingTaskFrag looks up, so a later call there
                    // removes this dialog if it is still showing.
                    newFragment.show(getFragmentManager(), "upload_claimdoc_dialog_frag");
                    // Cancelling the list dialog leaves only the upload dialog on screen.
                    getDialog().cancel();
                }
            });

            return view;
        }
    }
}
