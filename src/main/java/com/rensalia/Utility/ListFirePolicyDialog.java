/*
 * Shows a list of FireInsuranceData items in a dialog and reports the tapped item back to a form
 * fragment. onCreateView reads the item list ("data") and a selector string ("type") from the
 * fragment arguments and stores them in fields. The inner adapter reads those same fields: for
 * each row, the selector decides which item field becomes the visible text. On a tap, the selector
 * also decides which host fragment is found by tag and which of its callbacks receives the item's
 * id and label. After any tap the dialog cancels itself, so each opening yields at most one
 * selection.
 */
package com.rensalia.Utility;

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

import com.rensalia.BuyNew.FireInsurancePolicy.FireInsuranceData;
import com.rensalia.BuyNew.FireInsurancePolicy.FireInsurancePersonalDetailsFragment;
import com.rensalia.BuyNew.FireInsurancePolicy.FireInsurancedetailsFragment;
import com.rensalia.R;

import java.util.ArrayList;

/**
 * Callers must set an arguments bundle holding both keys before the dialog is shown, because
 * onCreateView reads them without a fallback.
 */
public class ListFirePolicyDialog extends DialogFragment {

    /**
     * Bound to the layout's ListView in onCreateView; the adapter is attached to it there.
     */
    ListView list;
    MyAdapter ad;
    /**
     * The exact list object taken from the arguments; the adapter keeps a second reference to it
     * rather than a copy.
     */
    ArrayList<FireInsuranceData> al_list;
    /**
     * Compared case-insensitively in both getView and the click handler, so both must agree on the
     * spelling of each selector. A value matching no branch leaves the row text untouched and
     * makes a tap do nothing except close the dialog.
     */
    String type;

    /**
     * A public no-argument constructor lets the framework recreate the fragment; state comes only
     * through setArguments.
     */
    public ListFirePolicyDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The transparent window background lets the inflated layout's own background and shape
        // show instead of the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Window features must be requested before the dialog's content view is set, and
        // DialogFragment sets it only after onCreateView returns, so this call has to stay here
        // rather than move later.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // attachToRoot is false because DialogFragment installs the returned view into the dialog
        // itself.
        View v = inflater.inflate(R.layout.list_dialog, container, false);
        list = (ListView) v.findViewById(R.id.lv_list);
        // Unchecked cast: the caller must have stored an ArrayList of FireInsuranceData under
        // "data", otherwise this throws ClassCastException; a missing bundle fails with
        // NullPointerException on getArguments().
        al_list = (ArrayList<FireInsuranceData>) getArguments().getSerializable("data");
        // Read before implementListView so that type is already set when the adapter first draws
        // rows.
        type = getArguments().getString("type");
        // Passes the freshly read list; an empty list gives an empty dialog whose rows can never
        // be tapped.
        implementListView(al_list);
        return v;
    }

    /**
     * Builds the adapter over the given list and attaches it, which makes the ListView request
     * rows through MyAdapter.getView.
     */
    private void implementListView(ArrayList<FireInsuranceData> al) {
        ad = new MyAdapter(getActivity(), R.layout.list_cell, al);
        list.setAdapter(ad);
        ad.notifyDataSetChanged();
    }

    /**
     * An inner (non-static) class, so it reads the outer fragment's type field and calls
     * getActivity, getFragmentManager and getDialog directly.
     */
    private class MyAdapter extends ArrayAdapter<FireInsuranceData> {

        ArrayList<FireInsuranceData> my_al;

        public MyAdapter(Context context, int resource, ArrayList<FireInsuranceData> objects) {
            super(context, resource, objects);
            // Same list object as the one given to super, so position indices from the ListView
            // line up with my_al.get(position).
            this.my_al = objects;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Rows scrolled off screen come back as convertView; reusing them avoids inflating a
            // new row for every position.
            View v = convertView;

            if (v == null) {
                LayoutInflater vi = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated with a null parent, so the layout params on the list_cell root are not
                // applied to the row.
                v = vi.inflate(R.layout.list_cell, null);
            }
            // The text view is looked up on every call because a reused row may have shown another
            // position's text.
            TextView tv = (TextView) v.findViewById(R.id.tv_item);

            // Most selectors show the generic description field; the exceptions pick a
            // type-specific field instead. For example, "description" shows indemnity_description,
            // and "oicl_city_list" shows OiclcityDescription. Matching ignores case, so
            // "DESCRIPTION_TENURE" takes the same branch as "description_tenure".
            if (type.equalsIgnoreCase("description")) {
                tv.setText(my_al.get(position).indemnity_description);
            } else if (type.equalsIgnoreCase("description_state")) {
                tv.setText(my_al.get(position).description);
            } else if (type.equalsIgnoreCase("description_city")) {
                tv.setText(my_al.get(position).description);
            } else if (type.equalsIgnoreCase("description_pincode")) {
                tv.setText(my_al.get(position).description);
            } else if (type.equalsIgnoreCase("description_district")) {
                tv.setText(my_al.get(position).description);
            } else if (type.equalsIgnoreCase("description_section")) {
                tv.setText(my_al.get(position).description);
            } else if (type.equalsIgnoreCase("description_occupation")) {
                tv.setText(my_al.get(position).description);
            } else if (type.equalsIgnoreCase("description_tenure")) {
                tv.setText(my_al.get(position).description);
            } else if (type.equalsIgnoreCase("description_premium_type")) {
                tv.setText(my_al.get(position).description);
            } else if (type.equalsIgnoreCase("description_opted_list")) {
                tv.setText(my_al.get(position).description);
            } else if (type.equalsIgnoreCase("description_opted_construction")) {
                tv.setText(my_al.get(position).description);
            } else if (type.equalsIgnoreCase("description_regul_compiled")) {
                tv.setText(my_al.get(position).description);
            } else if (type.equalsIgnoreCase("description_protection")) {
                tv.setText(my_al.get(position).description);
            } else if (type.equalsIgnoreCase("description_hazarwoods_goods")) {
                tv.setText(my_al.get(position).description);
            } else if (type.equalsIgnoreCase("description_hazarwoods_storage")) {
                tv.setText(my_al.get(position).description);
            } else if (type.equalsIgnoreCase("description_storage_category")) {
                tv.setText(my_al.get(position).description);
            } else if (type.equalsIgnoreCase("description_category_content")) {
                tv.setText(my_al.get(position).description);
            } else if (type.equalsIgnoreCase("description_fire_installation")) {
                tv.setText(my_al.get(position).description);
            } else if (type.equalsIgnoreCase("oicl_state_list")) {
                // OICL state rows use stateDescription rather than description, and their tap
                // handler sends stateId, a different field from stateid.
                tv.setText(my_al.get(position).stateDescription);
            } else if (type.equalsIgnoreCase("oicl_city_list")) {
                tv.setText(my_al.get(position).OiclcityDescription);
            } else if (type.equalsIgnoreCase("oicl_branch_office_list")) {
                tv.setText(my_al.get(position).description);
            }else if (type.equalsIgnoreCase("description_machinary")) {
                tv.setText(my_al.get(position).description);
            } else if (type.equalsIgnoreCase("description_boiler")) {
                tv.setText(my_al.get(position).description);
            }else if (type.equalsIgnoreCase("occupation_list")) {
                // From here on the selectors serve the personal-details form, and each reads its
                // own label field rather than description.
                tv.setText(my_al.get(position).occupationDescription);
            }else if (type.equalsIgnoreCase("address_type_list_personal_details")) {
                tv.setText(my_al.get(position).addressTypeDescription);
            }else if (type.equalsIgnoreCase("description_state_personal_details")) {
                tv.setText(my_al.get(position).statedescriptionpersonaldetails);
            }else if (type.equalsIgnoreCase("description_city_personal_details")) {
                tv.setText(my_al.get(position).cityPerdescription);
            }else if (type.equalsIgnoreCase("pin_code_list_personal_details")) {
                // The pincode branch shows the pincode itself, and its tap handler sends only that
                // value, with no separate id.
                tv.setText(my_al.get(position).pincode);
            }

            // A new listener is set on every getView call so that a recycled row reports the
            // position it currently shows, captured through the final parameter.
            v.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    FireInsurancedetailsFragment frag;
                    FireInsurancePersonalDetailsFragment fragmentpersonaldetails;
                    // Each branch finds the detail form by the tag "Fire_insurance_details" and
                    // passes the item's type-specific id plus the label shown in the row. If that
                    // fragment is not in the manager, the null check skips the callback, but the
                    // dialog still closes below.
                    if (type.equalsIgnoreCase("description")) {
                        frag = (FireInsurancedetailsFragment) getFragmentManager().findFragmentByTag("Fire_insurance_details");
                        if (frag != null) {
                            // The id field here is id, paired with indemnity_description to match
                            // the text shown for this selector.
                            frag.onLocationdetailscomplete(my_al.get(position).id, my_al.get(position).indemnity_description);
                        }
                    } else if (type.equalsIgnoreCase("description_state")) {
                        frag = (FireInsurancedetailsFragment) getFragmentManager().findFragmentByTag("Fire_insurance_details");
                        if (frag != null) {
                            // Selectors that display description still send different id fields;
                            // this one sends stateid, and the city branch below sends cityid.
                            frag.onStatedetailsComplete(my_al.get(position).stateid, my_al.get(position).description);
                        }
                    } else if (type.equalsIgnoreCase("description_city")) {
                        frag = (FireInsurancedetailsFragment) getFragmentManager().findFragmentByTag("Fire_insurance_details");
                        if (frag != null) {
                            frag.onCityedetailsComplete(my_al.get(position).cityid, my_al.get(position).description);
                        }
                    } else if (type.equalsIgnoreCase("description_pincode")) {
                        frag = (FireInsurancedetailsFragment) getFragmentManager().findFragmentByTag("Fire_insurance_details");
                        if (frag != null) {
                            frag.onPincodedetailsComplete(my_al.get(position).pincodeid, my_al.get(position).description);
                        }
                    } else if (type.equalsIgnoreCase("description_district")) {
                        frag = (FireInsurancedetailsFragment) getFragmentManager().findFragmentByTag("Fire_insurance_details");
                        if (frag != null) {
                            // Unlike the other branches, the district callback takes four values:
                            // the district id and label plus the zone description and zone id from
                            // the same item.
                            frag.onDistrictdetailsComplete(my_al.get(position).districtid, my_al.get(position).description, my_al.get(position).zoneDescription, my_al.get(position).zoneId);
                        }
                    } else if (type.equalsIgnoreCase("description_section")) {
                        frag = (FireInsurancedetailsFragment) getFragmentManager().findFragmentByTag("Fire_insurance_details");
                        if (frag != null) {
                            frag.onSectiondetailsComplete(my_al.get(position).sectionid, my_al.get(position).description);
                        }
                    } else if (type.equalsIgnoreCase("description_occupation")) {
                        frag = (FireInsurancedetailsFragment) getFragmentManager().findFragmentByTag("Fire_insurance_details");
                        if (frag != null) {
                            frag.onOccupationdetailsComplete(my_al.get(position).occupancyid, my_al.get(position).description);
                        }
                    } else if (type.equalsIgnoreCase("description_tenure")) {
                        frag = (FireInsurancedetailsFragment) getFragmentManager().findFragmentByTag("Fire_insurance_details");
                        if (frag != null) {
                            frag.onTenuredetailsComplete(my_al.get(position).tenureid, my_al.get(position).description);
                        }
                    } else if (type.equalsIgnoreCase("description_premium_type")) {
                        frag = (FireInsurancedetailsFragment) getFragmentManager().findFragmentByTag("Fire_insurance_details");
                        if (frag != null) {
                            frag.onPremiumTypeComplete(my_al.get(position).premiumtypeid, my_al.get(position).description);
                        }
                    } else if (type.equalsIgnoreCase("description_opted_list")) {
                        frag = (FireInsurancedetailsFragment) getFragmentManager().findFragmentByTag("Fire_insurance_details");
                        if (frag != null) {
                            frag.onOptedlistComplete(my_al.get(position).Optedid, my_al.get(position).description);
                        }
                    } else if (type.equalsIgnoreCase("description_opted_construction")) {
                        frag = (FireInsurancedetailsFragment) getFragmentManager().findFragmentByTag("Fire_insurance_details");
                        if (frag != null) {
                            frag.onOptedConstructionComplete(my_al.get(position).constructionid, my_al.get(position).description);
                        }
                    } else if (type.equalsIgnoreCase("description_regul_compiled")) {
                        frag = (FireInsurancedetailsFragment) getFragmentManager().findFragmentByTag("Fire_insurance_details");
                        if (frag != null) {
                            frag.onregulCompiledComplete(my_al.get(position).regulcompiledid, my_al.get(position).description);
                        }
                    } else if (type.equalsIgnoreCase("description_protection")) {
                        frag = (FireInsurancedetailsFragment) getFragmentManager().findFragmentByTag("Fire_insurance_details");
                        if (frag != null) {
                            frag.onrprotectionComplete(my_al.get(position).protectiontypeid, my_al.get(position).description);
                        }
                    } else if (type.equalsIgnoreCase("description_hazarwoods_goods")) {
                        frag = (FireInsurancedetailsFragment) getFragmentManager().findFragmentByTag("Fire_insurance_details");
                        if (frag != null) {
                            frag.onHazarwoodsGoodsComplete(my_al.get(position).hazardousgoodsid, my_al.get(position).description);
                        }
                    } else if (type.equalsIgnoreCase("description_hazarwoods_storage")) {
                        frag = (FireInsurancedetailsFragment) getFragmentManager().findFragmentByTag("Fire_insurance_details");
                        if (frag != null) {
                            frag.onHazarwoodsStorageComplete(my_al.get(position).hazardousstorageid, my_al.get(position).description);
                        }
                    } else if (type.equalsIgnoreCase("description_storage_category")) {
                        frag = (FireInsurancedetailsFragment) getFragmentManager().findFragmentByTag("Fire_insurance_details");
                        if (frag != null) {
                            frag.onstorageriskComplete(my_al.get(position).storageriskid, my_al.get(position).description);
                        }
                    } else if (type.equalsIgnoreCase("description_category_content")) {
                        frag = (FireInsurancedetailsFragment) getFragmentManager().findFragmentByTag("Fire_insurance_details");
                        if (frag != null) {
                            frag.oncategorycontentComplete(my_al.get(position).categorycontentid, my_al.get(position).description);
                        }
                    } else if (type.equalsIgnoreCase("description_fire_installation")) {
                        frag = (FireInsurancedetailsFragment) getFragmentManager().findFragmentByTag("Fire_insurance_details");
                        if (frag != null) {
                            frag.onfireinstallationComplete(my_al.get(position).fireinstallationid, my_al.get(position).description);
                        }
                    } else if (type.equalsIgnoreCase("oicl_state_list")) {
                        frag = (FireInsurancedetailsFragment) getFragmentManager().findFragmentByTag("Fire_insurance_details");
                        if(frag!=null){
                            // Sends stateId together with stateDescription, the same label the row
                            // displayed for this selector.
                            frag.onoiclstatelistComplete(my_al.get(position).stateId,my_al.get(position).stateDescription);
                        }
                    } else if (type.equalsIgnoreCase("oicl_city_list")) {
                        frag = (FireInsurancedetailsFragment) getFragmentManager().findFragmentByTag("Fire_insurance_details");
                        if(frag!=null){
                            frag.onoiclcitylistComplete(my_al.get(position).OiclcityId,my_al.get(position).OiclcityDescription);
                        }
                    } else if (type.equalsIgnoreCase("oicl_branch_office_list")) {
                        frag = (FireInsurancedetailsFragment) getFragmentManager().findFragmentByTag("Fire_insurance_details");
                        if(frag!=null){
                            // The branch office id comes from oicl_branch_id, while the label is
                            // the generic description.
                            frag.onoiclBranchlistComplete(my_al.get(position).oicl_branch_id,my_al.get(position).description);
                        }
                    }  else if (type.equalsIgnoreCase("description_machinary")) {
                        frag = (FireInsurancedetailsFragment) getFragmentManager().findFragmentByTag("Fire_insurance_details");
                        if(frag!=null){
                            frag.onmachinarylistComplete(my_al.get(position).machinaryid,my_al.get(position).description);
                        }
                    } else if (type.equalsIgnoreCase("description_boiler")) {
                        frag = (FireInsurancedetailsFragment) getFragmentManager().findFragmentByTag("Fire_insurance_details");
                        if(frag!=null){
                            // The id is read from the field boilderid, spelled as it is declared
                            // on FireInsuranceData.
                            frag.onboilerlistComplete(my_al.get(position).boilderid,my_al.get(position).description);
                        }
                    } else if (type.equalsIgnoreCase("occupation_list")) {
                        // The personal-details selectors look up a different host, tagged
                        // "fireinsurance_personal_details", and call its own callbacks.
                        fragmentpersonaldetails = (FireInsurancePersonalDetailsFragment) getFragmentManager().findFragmentByTag("fireinsurance_personal_details");
                        if(fragmentpersonaldetails!=null){
                            fragmentpersonaldetails.onoccupationlist(my_al.get(position).occupationId,my_al.get(position).occupationDescription);
                        }
                    } else if (type.equalsIgnoreCase("address_type_list_personal_details")) {
                        fragmentpersonaldetails = (FireInsurancePersonalDetailsFragment) getFragmentManager().findFragmentByTag("fireinsurance_personal_details");
                        if(fragmentpersonaldetails!=null){
                            fragmentpersonaldetails.onaddresstypelist(my_al.get(position).addressTypeId,my_al.get(position).addressTypeDescription);
                        }
                    } else if (type.equalsIgnoreCase("description_state_personal_details")) {
                        fragmentpersonaldetails = (FireInsurancePersonalDetailsFragment) getFragmentManager().findFragmentByTag("fireinsurance_personal_details");
                        if(fragmentpersonaldetails!=null){
                            // Reuses stateid, the same id field as description_state, but pairs it
                            // with the personal-details state label.
                            fragmentpersonaldetails.onstatepersonaldetails(my_al.get(position).stateid,my_al.get(position).statedescriptionpersonaldetails);
                        }
                    } else if (type.equalsIgnoreCase("description_city_personal_details")) {
                        fragmentpersonaldetails = (FireInsurancePersonalDetailsFragment) getFragmentManager().findFragmentByTag("fireinsurance_personal_details");
                        if(fragmentpersonaldetails!=null){
                            // Sends cityid alongside cityPerdescription, matching the text this
                            // row displayed.
                            fragmentpersonaldetails.oncitypersonaldetails(my_al.get(position).cityid,my_al.get(position).cityPerdescription);
                        }
                    } else if (type.equalsIgnoreCase("pin_code_list_personal_details")) {
                        fragmentpersonaldetails = (FireInsurancePersonalDetailsFragment) getFragmentManager().findFragmentByTag("fireinsurance_personal_details");
                        if(fragmentpersonaldetails!=null){
                            // Only the pincode is passed, because this callback takes a single
                            // value.
                            fragmentpersonaldetails.onpincodepersonaldetails(my_al.get(position).pincode);
                        }
                    }
                    // Runs after every branch, including an unmatched selector or a missing host
                    // fragment, so a tap always closes the dialog. Cancelling also fires the
                    // dialog's cancel listener, if one is set, before it is dismissed.
                    getDialog().cancel();
                }
            });

            // Returns the reused or newly inflated row with its text and click listener bound to
            // the current position.
            return v;
        }
    }
}
