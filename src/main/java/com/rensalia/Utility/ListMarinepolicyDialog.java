/*
 * Shows a transparent, untitled single-choice list dialog for the marine policy flow, filled from
 * the "data" argument. The "type" argument decides both which MarineInsuranceData field each row
 * shows and where a tap is delivered. For each known type, getView sets the row text from the
 * matching field. A tap sends that item's id and description, or just the pin code, to either the
 * fragment tagged "Marine_insurance_details" or the one tagged "marine_personal_details", and then
 * cancels the dialog. The display chain and the click chain use the same type strings, so a new
 * type needs a branch in both.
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

import com.rensalia.BuyNew.MarinePolicy.MarineInsuranceData;
import com.rensalia.BuyNew.MarinePolicy.MarinePersonaldetailsFragment;
import com.rensalia.BuyNew.MarinePolicy.MarinedetailsFragment;
import com.rensalia.R;

import java.util.ArrayList;

public class ListMarinepolicyDialog extends DialogFragment {
    ListView list;
    MyAdapter ad;
    ArrayList<MarineInsuranceData> al_list;
    String type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The transparent background lets the layout draw its own frame. The title feature has to
        // be requested before content is added, so both calls come before inflation.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // hide to default title for Dialog
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.list_dialog, container, false);
        list = (ListView) view.findViewById(R.id.lv_list);
        // Unchecked cast from the Serializable "data" argument. Each item must carry the fields
        // that the chosen type reads, for example stateId and stateDescription for
        // "oicl_state_list".
        al_list = (ArrayList<MarineInsuranceData>) getArguments()
                .getSerializable("data");
        // Both chains compare type case-insensitively, so "OICL_STATE_LIST" matches
        // "oicl_state_list".
        type = getArguments().getString("type");

        implementListView(al_list);
        return view;
    }

    /**
     * Gives the argument list to MyAdapter. The refresh call after setAdapter only asks for a
     * redraw of the data just set.
     */
    private void implementListView(final ArrayList<MarineInsuranceData> al_list) {
        ad = new MyAdapter(getActivity(),R.layout.list_cell, al_list);
        list.setAdapter(ad);
        ad.notifyDataSetChanged();
    }

    /**
     * my_al is the same list given to ArrayAdapter, so a position passed to getView indexes the
     * item that row shows.
     */
    private class MyAdapter extends ArrayAdapter<MarineInsuranceData> {
        ArrayList<MarineInsuranceData> my_al;
        public MyAdapter(Context context, int resource,
                         ArrayList<MarineInsuranceData> objects) {
            super(context, resource, objects);
            this.my_al = objects;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A row is inflated only when no recycled view is offered. The click listener is
            // replaced on every call below, so a reused view never reports its old position.
            if(convertView == null){
                LayoutInflater vi = (LayoutInflater)getActivity().
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = vi.inflate(R.layout.list_cell, null);
            }

            // Each type reads its own field; for example, "oicl_city_list" shows
            // OiclcityDescription. If no type matches, the text stays as the layout or a
            // previously bound row left it.
            TextView tv_item = (TextView) convertView.findViewById(R.id.tv_item);
            if (type.equalsIgnoreCase("description_mode_of_transit"))
            {
                tv_item.setText(my_al.get(position).marinedescription);
            }
           else if (type.equalsIgnoreCase("description_policy_type"))
            {
                tv_item.setText(my_al.get(position).policydescription);
            }
            else if (type.equalsIgnoreCase("description_mode_terms_of_sale"))
            {
                tv_item.setText(my_al.get(position).termsofsaledescription);
            }
            else if (type.equalsIgnoreCase("oicl_state_list"))
            {
                tv_item.setText(my_al.get(position).stateDescription);
            }
            else if (type.equalsIgnoreCase("oicl_city_list"))
            {
                tv_item.setText(my_al.get(position).OiclcityDescription);
            }
            else if (type.equalsIgnoreCase("oicl_branch_office_list"))
            {
                tv_item.setText(my_al.get(position).description);
            }
            else if (type.equalsIgnoreCase("occupation_list"))
            {
                tv_item.setText(my_al.get(position).occupationDescription);
            }
            else if (type.equalsIgnoreCase("address_type_list_personal_details"))
            {
                tv_item.setText(my_al.get(position).addressTypeDescription);
            }
            else if (type.equalsIgnoreCase("description_state_personal_details"))
            {
                tv_item.setText(my_al.get(position).statedescriptionpersonaldetails);
            }
            else if (type.equalsIgnoreCase("description_city_personal_details"))
            {
                tv_item.setText(my_al.get(position).cityPerdescription);
            }
            else if (type.equalsIgnoreCase("pin_code_list_personal_details"))
            {
                // The pin code is shown directly as the row text, and it is also the only value
                // sent when this row is tapped.
                tv_item.setText(my_al.get(position).pincode);
            }

            // On tap the same type chain runs again. Each branch looks up its target fragment by
            // tag and calls that fragment's callback for the type. If the lookup returns null, the
            // call is skipped without notice.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type.equalsIgnoreCase("description_mode_of_transit"))
                    {
                        // Transit mode, policy type, terms of sale, and the OICL state, city and
                        // branch lists all send results to the fragment tagged
                        // "Marine_insurance_details".
                        MarinedetailsFragment fragment=(MarinedetailsFragment)getFragmentManager().findFragmentByTag("Marine_insurance_details");
                        if (fragment!=null)
                        {
                            fragment.onMarinetransitMode(my_al.get(position).marineid,my_al.get(position).marinedescription);


                        }


                    }
                    else if (type.equalsIgnoreCase("description_policy_type"))
                    {
                        MarinedetailsFragment fragment=(MarinedetailsFragment)getFragmentManager().findFragmentByTag("Marine_insurance_details");
                        if (fragment!=null)
                        {
                            fragment.onMarinepolicytype(my_al.get(position).policyid,my_al.get(position).policydescription);


                        }
                    }
                    else if (type.equalsIgnoreCase("description_mode_terms_of_sale"))
                    {
                        MarinedetailsFragment fragment=(MarinedetailsFragment)getFragmentManager().findFragmentByTag("Marine_insurance_details");
                        if (fragment!=null)
                        {
                            fragment.onMarinetermstype(my_al.get(position).termsofsaleid,my_al.get(position).termsofsaledescription);


                        }
                    }
                    else if (type.equalsIgnoreCase("oicl_state_list"))
                    {
                        MarinedetailsFragment fragment=(MarinedetailsFragment)getFragmentManager().findFragmentByTag("Marine_insurance_details");
                        if (fragment!=null)
                        {
                            // The OICL state list sends stateId with stateDescription. These are
                            // different fields from the stateid and
                            // statedescriptionpersonaldetails used by the personal-details state
                            // list further down.
                            fragment.onoiclstatelistComplete(my_al.get(position).stateId,my_al.get(position).stateDescription);


                        }
                    }
                    else if (type.equalsIgnoreCase("oicl_city_list"))
                    {
                        MarinedetailsFragment fragment=(MarinedetailsFragment)getFragmentManager().findFragmentByTag("Marine_insurance_details");
                        if (fragment!=null)
                        {
                            fragment.onoiclcitylistComplete(my_al.get(position).OiclcityId,my_al.get(position).OiclcityDescription);


                        }
                    }
                    else if (type.equalsIgnoreCase("oicl_branch_office_list"))
                    {
                        MarinedetailsFragment fragment=(MarinedetailsFragment)getFragmentManager().findFragmentByTag("Marine_insurance_details");
                        if (fragment!=null)
                        {
                            // Branch picks send oicl_branch_id together with the generic
                            // description field, the same text the row displays.
                            fragment.onoiclBranchlistComplete(my_al.get(position).oicl_branch_id,my_al.get(position).description);


                        }
                    }
                    else if (type.equalsIgnoreCase("oicl_branch_office_list"))
                    {
                        MarinedetailsFragment fragment=(MarinedetailsFragment)getFragmentManager().findFragmentByTag("Marine_insurance_details");
                        if (fragment!=null)
                        {
                            fragment.onoiclBranchlistComplete(my_al.get(position).oicl_branch_id,my_al.get(position).description);


                        }
                    }
                    else if (type.equalsIgnoreCase("occupation_list"))
                    {
                        // Occupation, address type, state, city and pin code picks go to the
                        // fragment tagged "marine_personal_details" instead of the marine details
                        // fragment.
                        MarinePersonaldetailsFragment fragment=(MarinePersonaldetailsFragment)getFragmentManager().findFragmentByTag("marine_personal_details");
                        if (fragment!=null)
                        {
                            fragment.Onoccupationlist(my_al.get(position).occupationId,my_al.get(position).occupationDescription);


                        }
                    }
                    else if (type.equalsIgnoreCase("address_type_list_personal_details"))
                    {
                        MarinePersonaldetailsFragment fragment=(MarinePersonaldetailsFragment)getFragmentManager().findFragmentByTag("marine_personal_details");
                        if (fragment!=null)
                        {
                            fragment.onaddresstypelist(my_al.get(position).addressTypeId,my_al.get(position).addressTypeDescription);


                        }
                    }
                    else if (type.equalsIgnoreCase("description_state_personal_details"))
                    {
                        MarinePersonaldetailsFragment fragment=(MarinePersonaldetailsFragment)getFragmentManager().findFragmentByTag("marine_personal_details");
                        if (fragment!=null)
                        {
                            // The personal-details state sends stateid and
                            // statedescriptionpersonaldetails, matching the field this type shows
                            // as row text.
                            fragment.onstatepersonaldetails(my_al.get(position).stateid,my_al.get(position).statedescriptionpersonaldetails);


                        }
                    }
                    else if (type.equalsIgnoreCase("description_city_personal_details"))
                    {
                        MarinePersonaldetailsFragment fragment=(MarinePersonaldetailsFragment)getFragmentManager().findFragmentByTag("marine_personal_details");
                        if (fragment!=null)
                        {
                            // The personal-details city sends cityid with cityPerdescription, the
                            // same description the row shows.
                            fragment.oncitypersonaldetails(my_al.get(position).cityid,my_al.get(position).cityPerdescription);


                        }
                    }
                    else if (type.equalsIgnoreCase("pin_code_list_personal_details"))
                    {
                        MarinePersonaldetailsFragment fragment=(MarinePersonaldetailsFragment)getFragmentManager().findFragmentByTag("marine_personal_details");
                        if (fragment!=null)
                        {
                            // Only the pin code is passed, because this callback takes no separate
                            // id.
                            fragment.onpincodepersonaldetails(my_al.get(position).pincode);


                        }
                    }
                    // The dialog is cancelled after the chain on every tap. This includes a type
                    // that matched no branch, where the tap delivers nothing and still closes the
                    // list.
                    getDialog().cancel();
                }
            });
            return convertView;
        }
    }
}
