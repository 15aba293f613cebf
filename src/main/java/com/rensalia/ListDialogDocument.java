/*
 * Shows a list of DocumentTypeData entries from the arguments bundle as a borderless dialog and
 * labels each row with its description. When the "type" argument is "document_type_list", a tap
 * passes the whole list and the tapped position to whichever upload fragment is found by tag. The
 * dialog then cancels itself.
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

import com.rensalia.ClaimUpload.UploadClaimDocumentsFrag;
import com.rensalia.Surveyor.DocumentTypeData;
import com.rensalia.Surveyor.UploadClaimDocFrag;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("ValidFragment")
public class ListDialogDocument extends DialogFragment {
    /**
     * A raw ArrayList that holds DocumentTypeData entries, as the casts in onCreateView and
     * getView assume.
     */
    ArrayList al_list;
    HashMap hMap;
    ListView list;
    MyAdapter ad;
    OnCompanyNameListener mListener;
    String type;

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0
                /*Color.TRANSPARENT*/));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.list_dialog, container, false);
        list = (ListView) view.findViewById(R.id.lv_list);
        // The "data" argument must be a serializable list whose elements are DocumentTypeData. The
        // cast is unchecked, so a wrong element type only fails when a row is drawn.
        al_list = (ArrayList<DocumentTypeData>) getArguments().getSerializable("data");
        type = getArguments().getString("type");
        for (int i = 0; i < al_list.size(); ++i) {
        }
        implementListView(al_list);
        return view;
    }

    private void implementListView(ArrayList al_list) {
        ad = new MyAdapter(getActivity(), al_list);
        list.setAdapter(ad);
        ad.notifyDataSetChanged();
    }

    private class MyAdapter extends ArrayAdapter {
        ArrayList my_al;

        public MyAdapter(Context context, ArrayList objects) {
            // Resource 0 is passed to the base adapter because rows come only from the overridden
            // getView, which inflates list_cell itself.
            super(context, 0, objects);
            my_al = objects;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getActivity()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.list_cell, null);
            }
            TextView tv_txt = (TextView) convertView.findViewById(R.id.tv_item);
            // Rows show only the description field; a tap reports the position, not the text.
            tv_txt.setText(((DocumentTypeData) my_al.get(position)).description);

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type.equalsIgnoreCase("document_type_list")) {
                        UploadClaimDocFrag uploadClaimDocsFrag = (UploadClaimDocFrag) getFragmentManager().findFragmentByTag("upload_claimdoc_dialog_frag");
                        UploadClaimDocumentsFrag uploadClaimDocumentsFrag=(UploadClaimDocumentsFrag) getFragmentManager().findFragmentByTag("upload_claim_documents_frag");
                        // The fragment tagged "upload_claimdoc_dialog_frag" takes precedence.
                        // "upload_claim_documents_frag" is used only when the first is absent, and
                        // if neither is present the tap is dropped.
                        if (uploadClaimDocsFrag != null) {
                            uploadClaimDocsFrag.onDocumentTypeSelect(my_al,position);
                        } else if (uploadClaimDocumentsFrag != null) {
                            uploadClaimDocumentsFrag.onDocumentTypeSelect(my_al,position);
                        }
                    }
                    // Closes the dialog after every tap, including when type is not
                    // "document_type_list".
                    getDialog().cancel();
                }
            });
            return convertView;

        }
    }
    public interface OnCompanyNameListener {
        void onSelectCompanyName(String company_id,String company_name);
    }
}
