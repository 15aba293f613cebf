/*
 * Shows a titleless dialog with a transparent background that lists the ProductStageMapDTO items
 * passed in its arguments, one text row per item showing its type description. onCreateView reads
 * the list and a type string from the arguments and hands the list to an adapter. When the type is
 * "document_type_list", tapping a row reports the list and the tapped position to the fragment
 * tagged "upload_claim_documents_frag". Every tap then cancels the dialog.
 */
package com.rensalia;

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

import com.rensalia.ClaimUpload.UploadClaimDocumentsFrag;
import com.rensalia.DTO.ProductStageMapDTO;

import java.util.ArrayList;

public class ListDialogUploadClaimDocument extends DialogFragment {

    ListView list;
    MyAdapter ad;
    ArrayList<ProductStageMapDTO> al_list;
    String type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // request a window without the title
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Window features must be requested before the dialog's content is set, so this happens in
        // onCreateView before the inflated view is returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.list_dialog, container,
                false);

        list = (ListView) view.findViewById(R.id.lv_list);

        // Callers must put a serializable list under "data" and a string under "type" before the
        // dialog is shown.
        al_list = (ArrayList<ProductStageMapDTO>) getArguments().getSerializable(
                "data");
        type = getArguments().getString("type");
        for (int i = 0; i < al_list.size(); i++) {

        }

        implementListView(al_list);

        return view;
    }

    private void implementListView(ArrayList my_al) {
        ad = new MyAdapter(getActivity(), my_al);
        list.setAdapter(ad);
        ad.notifyDataSetChanged();
    }

    private class MyAdapter extends ArrayAdapter {

        ArrayList my_al;

        public MyAdapter(Context context, ArrayList my_al) {
            // Resource id 0 is passed because getView inflates list_cell itself instead of relying
            // on ArrayAdapter's default row view.
            super(context, 0, my_al);
            this.my_al = my_al;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                // LayoutInflater to inflate the cell layout
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.list_cell, null);
            }

            TextView tv_item = (TextView) convertView.findViewById(R.id.tv_item);
            tv_item.setText(((ProductStageMapDTO) my_al.get(position)).getTypeDesc());

            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Only the "document_type_list" type, matched ignoring case, forwards the
                    // selection; if no fragment with that tag is found, the tap just closes the
                    // dialog.
                    if (type.equalsIgnoreCase("document_type_list")) {
                        UploadClaimDocumentsFrag postFrag = (UploadClaimDocumentsFrag) getFragmentManager().findFragmentByTag("upload_claim_documents_frag");
                        if (postFrag != null) {
                            postFrag.onDocumentTypeSelect(my_al, position);
                        }
                    }
                    getDialog().cancel();
                }
            });
            return convertView;
        }
    }
}
