/*
 * Shows a list of strings from the arguments bundle as a borderless dialog and, when a row is
 * tapped, sends the chosen string to a destination picked from the "called_from" and "type"
 * arguments. onCreateView reads the bundle and hands the list to MyAdapter, whose rows each carry
 * a click listener that does the routing. A destination is a fragment found by tag in the fragment
 * manager, the host activity through PolicyDialogListener, or a new activity started with a slide
 * transition. The dialog cancels itself after every tap, whether or not any branch matched.
 */
package com.rensalia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.rensalia.BuyNew.InsuranceDetailsFrag;
import com.rensalia.ClaimUpload.UploadClaimDocumentsFrag;
import com.rensalia.Customer.CustomerSms;
import com.rensalia.Customer.CustomerUssd;
import com.rensalia.Customer.LocateAgent;
import com.rensalia.Customer.LocateHospital;
import com.rensalia.Customer.LocateOiclOffice;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("ValidFragment")
public class ListDialog2 extends DialogFragment {
    ArrayList<String> al_list;
    HashMap hMap;
    ListView list;
    MyAdapter ad;
    String type;
    /**
     * Checked before type on every tap, so once called_from matches, type is never consulted. It
     * must be present in the arguments because equalsIgnoreCase is called on it.
     */
    String called_from;
    /**
     * Read from the "element_name" argument and passed on unchanged, together with way, to
     * InsuranceDetailsFrag.onDropdownSelect2.
     */
    String element_value;
    String way;
    /**
     * Set in onAttach when the host activity implements PolicyDialogListener; only the logged-in
     * renew branch reads it.
     */
    PolicyDialogListener mListener;

    /**
     * The host activity implements this to receive a tapped policy number: onSelectPolicy serves
     * the "renew_policy_list" case and onSelectPolicyRenew serves the
     * "renew_policy_list_logged_in" case.
     */
    public interface PolicyDialogListener {
        void onSelectPolicy(String policy_number);
        void onSelectPolicyRenew(String policy_number);
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A ColorDrawable of 0 is fully transparent ARGB, so only the inflated layout's own
        // background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0
                /*Color.TRANSPARENT*/));
        // The no-title feature is requested here, before the dialog's content is set, because a
        // window feature must be requested before its content view exists.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.list_dialog, container, false);
        list = (ListView) view.findViewById(R.id.lv_list);
        called_from=getArguments().getString("called_from");
        element_value=getArguments().getString("element_name");
        way=getArguments().getString("way");
        // The "data" argument must be a serializable ArrayList of strings; the list returned here
        // becomes the adapter's backing list.
        al_list = (ArrayList<String>) getArguments().getSerializable("data");
        type = getArguments().getString("type");
        implementListView(al_list);
        return view;
    }

    private void implementListView(ArrayList<String> al_list) {
        ad = new MyAdapter(getActivity(), R.layout.list_cell, al_list);
        list.setAdapter(ad);
        ad.notifyDataSetChanged();
    }

    private class MyAdapter extends ArrayAdapter<String> {
        ArrayList<String> my_al;
        public MyAdapter(Context context, int resource, ArrayList<String> objects) {
            super(context, resource, objects);
            my_al=objects;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // A new list_cell is inflated only when the ListView has no recycled row to offer;
            // otherwise the old row is rebound below.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getActivity()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.list_cell, null);
            }
            final TextView tv_txt = (TextView) convertView.findViewById(R.id.tv_item);
            tv_txt.setText(my_al.get(position).toString());

            // The listener is replaced on each bind so that the captured position matches the
            // row's current item, including on recycled rows.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: called_from "insurance_details_frag" sends the string to the
                    // fragment tagged "personal_accident_frag". If that fragment is not in the
                    // manager, the tap is dropped and the dialog still closes.
                    if(called_from.equalsIgnoreCase("insurance_details_frag")) {
                        InsuranceDetailsFrag insuranceDetailFrag=(InsuranceDetailsFrag) getFragmentManager().findFragmentByTag("personal_accident_frag");
                        if (insuranceDetailFrag!=null) {
                            insuranceDetailFrag.onDropdownSelect2(my_al.get(position),element_value,way);
                        }
                    }else if(called_from.equalsIgnoreCase("renew_policy_list"))
                    {
                            // This branch casts the host activity at tap time into a local
                            // variable, so it does not depend on onAttach having succeeded; the
                            // activity must implement PolicyDialogListener.
                            PolicyDialogListener mListener = (PolicyDialogListener) getActivity();
                            mListener.onSelectPolicy(my_al.get(position));

                    }
                    else if(called_from.equalsIgnoreCase("renew_policy_list_logged_in"))
                    {
                            // Uses the field set in onAttach instead of casting the activity
                            // again.
                            mListener.onSelectPolicyRenew(my_al.get(position));

                    }else if(type.equalsIgnoreCase("locate_list"))
                    {
                        // Item text is compared exactly and with case, unlike type. A row reading
                        // "Network Hospitals" opens LocateHospital, but "network hospitals" opens
                        // nothing and still closes the dialog.
                        if (my_al.get(position).equals("Network Hospitals")) {
                            // Each started activity gets the extra called_from set to
                            // "List_dialog_2".
                            Intent i=new Intent(getActivity(),LocateHospital.class).putExtra("called_from","List_dialog_2");
                            startActivity(i);
                            // The slide transition is applied right after startActivity, which
                            // overridePendingTransition requires in order to affect this launch.
                            getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                        }else if(my_al.get(position).equals("Office"))
                        {
                            Intent i1=new Intent(getActivity(),LocateOiclOffice.class).putExtra("called_from","List_dialog_2");
                            startActivity(i1);
                            getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                        }else if(my_al.get(position).equals("Agent"))
                        {
                            Intent i2=new Intent(getActivity(),LocateAgent.class).putExtra("called_from","List_dialog_2");
                            startActivity(i2);
                            getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                        }
                    }else if(type.equalsIgnoreCase("contact_list"))
                    {
                        if(my_al.get(position).equals("SMS"))
                        {
                            Intent i=new Intent(getActivity(),CustomerSms.class).putExtra("called_from","List_dialog_2");
                            startActivity(i);
                            getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                        }else if(my_al.get(position).equals("USSD"))
                        {
                            Intent i1=new Intent(getActivity(),CustomerUssd.class).putExtra("called_from","List_dialog_2");
                            startActivity(i1);
                            getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                        }
                    }else if(type.equalsIgnoreCase("claim_registration_number_list"))
                    {
                        // Passes the string to the fragment tagged "upload_claim_documents_frag";
                        // if that fragment is absent, nothing is reported.
                        UploadClaimDocumentsFrag uploadClaimDocumentsFrag=(UploadClaimDocumentsFrag)
                                getFragmentManager().findFragmentByTag("upload_claim_documents_frag");
                        if (uploadClaimDocumentsFrag!=null) {
                            uploadClaimDocumentsFrag.onDropdownSelectClaimRegistration(my_al.get(position).toString());
                        }
                    }
                    // Runs after the branches on every tap, so unmatched selections also close the
                    // dialog.
                    getDialog().cancel();
                }
            });
            return convertView;

        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the activity does not implement PolicyDialogListener, the exception built below is
        // thrown and caught at once, so attaching continues with mListener left null.
        try {
            mListener = (PolicyDialogListener) activity;
        } catch (ClassCastException e) {
            try {
                throw new ClassCastException(activity.toString()
                        + " must implement OnCompleteListener");
            } catch (Exception e1) {
            }
        }
    }

}
