/*
 * Shows a pick list in a frameless dialog and hands the tapped item back to a host screen. The
 * caller puts an ArrayList of SuperTopupData under "data" and a selector string under "type" in
 * the arguments. onCreateView reads them, and implementListView wraps the list in MyAdapter. For
 * each row, MyAdapter.getView uses the shared type field to choose which SuperTopupData field
 * becomes the row text and which callback a tap triggers. A tap finds the host fragment by tag,
 * either "Super_top_up_details" or "topup_personal_details", passes it fields of the chosen item,
 * and then cancels the dialog; arguments must be set before the view is created, since they are
 * read there.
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

import com.rensalia.Adapters.RecylerSuperHealthAdapter;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.SupeTopupdetailsFragment;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.SuperTopupPersonaldetailsFragment;
import com.rensalia.DTO.SuperTopupData;
import com.rensalia.R;

import java.util.ArrayList;

/**
 * Extends the framework DialogFragment. Its click handler finds the host through
 * getFragmentManager, so a selection is delivered only when the host fragment is registered under
 * its tag in that same manager.
 */
public class ListSuperTopupDialog extends DialogFragment {
    /**
     * The ListView from the inflated list_dialog layout; it is given its adapter once, in
     * onCreateView.
     */
    ListView list;
    /**
     * The list read from the arguments; the same reference is handed to MyAdapter, so the dialog
     * and the adapter see the same items.
     */
    ArrayList<SuperTopupData> al_list;
    /**
     * type is read on every row bind and every tap. It is compared with equalsIgnoreCase, so case
     * differences in the argument do not matter, but it must not be null, because every branch
     * calls a method on it.
     */
    String type,type1;
    /**
     * Adapter created in implementListView and attached to list.
     */
    MyAdapter ad;
    RecylerSuperHealthAdapter adapter;
    RecylerSuperHealthAdapter.myViewHolder holder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // A transparent window background removes the default dialog panel, so only the
        // backgrounds drawn by the list_dialog layout are visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Drops the dialog's title area; window features have to be requested before content is
        // attached to the window, and the returned view is placed into the dialog only after
        // onCreateView, which is why the request happens here.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // attachToRoot is false because the dialog fragment places the returned view into its
        // dialog itself.
        View view=inflater.inflate(R.layout.list_dialog, container, false);
        list=(ListView)view.findViewById(R.id.lv_list);
        // The caller must put a non-null ArrayList<SuperTopupData> under "data". The cast is
        // unchecked, so a list holding another element type fails only later, with a
        // ClassCastException when a row reads one of its fields.
        al_list=(ArrayList<SuperTopupData>)getArguments().getSerializable("data");
        // getString returns null when the key is absent; every branch in getView calls
        // type.equalsIgnoreCase, so a missing "type" would throw on the first row bound.
        type=getArguments().getString("type");
        type1=getArguments().getString("type1");
        // type is assigned above before the adapter exists, since each row bind reads it.
        implementListView(al_list);
        return view;
    }

    /**
     * Wraps the list in a MyAdapter that uses list_cell as the row layout and attaches it to the
     * ListView; the notify call asks the list to re-read the count and redraw its rows.
     */
    private void implementListView(ArrayList<SuperTopupData> al) {
        ad=new MyAdapter(getActivity(), R.layout.list_cell, al);
        list.setAdapter(ad);
        ad.notifyDataSetChanged();
    }

    /**
     * ArrayAdapter subclass that inflates and fills its own rows instead of using the base text
     * binding, so the field shown can change with type.
     */
    private class MyAdapter extends ArrayAdapter<SuperTopupData> {
        /**
         * The same list object passed to the ArrayAdapter constructor, so position values from the
         * ListView index into it directly; with three items, the third row reads my_al.get(2).
         */
        ArrayList<SuperTopupData> my_al;
        public MyAdapter(Context context, int my_view, ArrayList<SuperTopupData> al) {
            super(context, my_view, al);
            my_al=al;
        }

        /**
         * Called by the ListView for each visible row; it sets the row text and a click listener,
         * both chosen by type.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // convertView is an earlier row that the ListView offers for reuse; reusing it avoids
            // inflating list_cell again for each row while scrolling.
            View v=convertView;

            if(v==null)
            {
                // A new list_cell is inflated through the activity's inflater service only when no
                // row is offered for reuse.
                LayoutInflater vi = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.list_cell, null);
            }
            // New and reused rows alike must contain a TextView with id tv_item.
            TextView tv_item=(TextView)v.findViewById(R.id.tv_item);
            // At most one branch sets the text. For example, type "description_sum_insured_father"
            // shows suminsureddescription_father of the item at this position. The four
            // description_gender types and "description_gender_depandant_child" all show
            // genderdescription, while "dependant_gender_child" shows the separate gender field.
            // If type matches none of the strings, the text is left as it was, which for a reused
            // row is the text from its earlier bind.
            if(type.equalsIgnoreCase("description_plan_types")) {
                tv_item.setText(my_al.get(position).plandescription);
            }else if(type.equalsIgnoreCase("description_deductible")) {
                tv_item.setText(my_al.get(position).deductibledescription);
            }else if(type.equalsIgnoreCase("description_deductible_spouse")) {
                tv_item.setText(my_al.get(position).deductibledescription_spouse);
            }else if(type.equalsIgnoreCase("description_deductible_dependant")){
                tv_item.setText(my_al.get(position).deductibledescription_child);
            }else if(type.equalsIgnoreCase("description_deductible_father")){
                tv_item.setText(my_al.get(position).deductibledescription_father);
            }else if(type.equalsIgnoreCase("description_deductible_mother")){
                tv_item.setText(my_al.get(position).deductibledescription_mother);
            }else if(type.equalsIgnoreCase("description_deductible_father_in_law")){
                tv_item.setText(my_al.get(position).deductibledescription_father_in_law);
            }else if(type.equalsIgnoreCase("description_deductible_mother_in_law")){
                tv_item.setText(my_al.get(position).deductibledescription_mother_in_law);
            }else if(type.equalsIgnoreCase("description_sum_insured")) {
                tv_item.setText(my_al.get(position).suminsureddescription);
            }else if(type.equalsIgnoreCase("description_sum_insured_spouse")) {
                tv_item.setText(my_al.get(position).suminsureddescription_spouse);
            }else if(type.equalsIgnoreCase("description_sum_insured_dependant")) {
            tv_item.setText(my_al.get(position).suminsureddescription_child);
        }else if(type.equalsIgnoreCase("description_sum_insured_father")) {
            tv_item.setText(my_al.get(position).suminsureddescription_father);
        }else if(type.equalsIgnoreCase("description_sum_insured_mother")) {
            tv_item.setText(my_al.get(position).suminsureddescription_mother);
        }else if(type.equalsIgnoreCase("description_sum_insured_father_in_law")) {
            tv_item.setText(my_al.get(position).suminsureddescription_father_in_law);
        }else if(type.equalsIgnoreCase("description_sum_insured_mother_in_law")) {
            tv_item.setText(my_al.get(position).suminsureddescription_mother_in_law);
        }else if(type.equalsIgnoreCase("description_gender_list")) {
            tv_item.setText(my_al.get(position).genderdescription);
        }else if(type.equalsIgnoreCase("description_gender_nominee")) {
            tv_item.setText(my_al.get(position).genderdescription);
        }else if(type.equalsIgnoreCase("description_gender_spouse")) {
            tv_item.setText(my_al.get(position).genderdescription);
        }else if(type.equalsIgnoreCase("description_gender_dependent")) {
            tv_item.setText(my_al.get(position).genderdescription);
        }else if(type.equalsIgnoreCase("dependant_gender_child")) {
            tv_item.setText(my_al.get(position).gender);
        }else if(type.equalsIgnoreCase("description_relationship")) {
            tv_item.setText(my_al.get(position).relationdescription);
        }else if(type.equalsIgnoreCase("oicl_state_list")) {
            tv_item.setText(my_al.get(position).stateDescription);
        }else if(type.equalsIgnoreCase("oicl_city_list")) {
            tv_item.setText(my_al.get(position).city_description);
        }else if(type.equalsIgnoreCase("oicl_branch_office_list")) {
            tv_item.setText(my_al.get(position).branch_description);
        }else if(type.equalsIgnoreCase("description_gender_depandant_child")) {
            tv_item.setText(my_al.get(position).genderdescription);
        }else if(type.equalsIgnoreCase("martial_list")) {
            tv_item.setText(my_al.get(position).martialstatusdescription);
        }else if(type.equalsIgnoreCase("occupation_list")) {
            tv_item.setText(my_al.get(position).occupationDescription);
        }else if(type.equalsIgnoreCase("address_type_list_personal_details")) {
            tv_item.setText(my_al.get(position).addressTypeDescription);
        }else if(type.equalsIgnoreCase("description_state_personal_details")) {
            tv_item.setText(my_al.get(position).statedescriptionpersonaldetails);
        }else if(type.equalsIgnoreCase("description_city_personal_details")) {
            tv_item.setText(my_al.get(position).cityPerdescription);
        }else if (type.equalsIgnoreCase("pin_code_list_personal_details")) {
            // The pincode string is shown as it is, and it is also the only value passed back when
            // this list is tapped.
            tv_item.setText(my_al.get(position).pincode);
        }
            // A new listener is set on every bind and replaces any listener from an earlier bind
            // of a reused view, so the captured position always matches the item the row now
            // shows.
            v.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Tap dispatch follows the text selection: each branch finds the host fragment
                    // by tag, casts it, and calls that list's method with fields of the tapped
                    // item. The fragment under the tag must be of the cast class, or the cast
                    // throws. When no fragment has the tag, the call is skipped and the dialog
                    // still closes. A type with no branch here also just closes the dialog.
                    if(type.equalsIgnoreCase("description_plan_types")){
                        SupeTopupdetailsFragment tr=(SupeTopupdetailsFragment) getFragmentManager().findFragmentByTag("Super_top_up_details");
                        if(tr!=null){
                            // Example: with type "description_plan_types" and a tap on the second
                            // row, the host receives planid and plandescription of my_al.get(1).
                            tr.onSuperTopupplantype(my_al.get(position).planid,my_al.get(position).plandescription);
                        }
                    }else if(type.equalsIgnoreCase("description_deductible")){
                        SupeTopupdetailsFragment tr=(SupeTopupdetailsFragment) getFragmentManager().findFragmentByTag("Super_top_up_details");
                        if(tr!=null){
                            // Deductible lists pass three values: id, code and description. Each
                            // relative variant below reads the matching suffixed fields, such as
                            // deductibleid_spouse for the spouse list.
                            tr.onSuperTopupdeductuble(my_al.get(position).deductibleid,my_al.get(position).deductiblecode,my_al.get(position).deductibledescription);
                        }
                    }else if(type.equalsIgnoreCase("description_deductible_spouse")){
                        SupeTopupdetailsFragment tr=(SupeTopupdetailsFragment) getFragmentManager().findFragmentByTag("Super_top_up_details");
                        if(tr!=null){
                            tr.onSuperTopupdeductublespouse(my_al.get(position).deductibleid_spouse,my_al.get(position).deductiblecode_spouse,my_al.get(position).deductibledescription_spouse);
                        }
                    }else if(type.equalsIgnoreCase("description_deductible_dependant")){
                        SupeTopupdetailsFragment tr=(SupeTopupdetailsFragment) getFragmentManager().findFragmentByTag("Super_top_up_details");
                        if(tr!=null){
                            tr.onSuperTopupdeductubledependant(my_al.get(position).deductibleid_child,my_al.get(position).deductiblecode_child,my_al.get(position).deductibledescription_child);
                        }
                    }else if(type.equalsIgnoreCase("description_deductible_father")){
                        SupeTopupdetailsFragment tr=(SupeTopupdetailsFragment) getFragmentManager().findFragmentByTag("Super_top_up_details");
                        if(tr!=null){
                            tr.onSuperTopupdeductublefather(my_al.get(position).deductibleid_father,my_al.get(position).deductiblecode_father,my_al.get(position).deductibledescription_father);
                        }
                    }else if(type.equalsIgnoreCase("description_deductible_mother")){
                        SupeTopupdetailsFragment tr=(SupeTopupdetailsFragment) getFragmentManager().findFragmentByTag("Super_top_up_details");
                        if(tr!=null){
                            tr.onSuperTopupdeductublemother(my_al.get(position).deductibleid_mother,my_al.get(position).deductiblecode_mother,my_al.get(position).deductibledescription_mother);
                        }
                    }else if(type.equalsIgnoreCase("description_deductible_father_in_law")){
                        SupeTopupdetailsFragment tr=(SupeTopupdetailsFragment) getFragmentManager().findFragmentByTag("Super_top_up_details");
                        if(tr!=null){
                            tr.onSuperTopupdeductublefather_in_law(my_al.get(position).deductibleid_father_in_law,my_al.get(position).deductiblecode_father_in_law,my_al.get(position).deductibledescription_father_in_law);
                        }
                    }else if(type.equalsIgnoreCase("description_deductible_mother_in_law")){
                        SupeTopupdetailsFragment tr=(SupeTopupdetailsFragment) getFragmentManager().findFragmentByTag("Super_top_up_details");
                        if(tr!=null){
                            tr.onSuperTopupdeductublemother_in_law(my_al.get(position).deductibleid_mother_in_law,my_al.get(position).deductiblecode_mother_in_law,my_al.get(position).deductibledescription_mother_in_law);
                        }
                    }else if(type.equalsIgnoreCase("description_sum_insured")){
                        SupeTopupdetailsFragment tr=(SupeTopupdetailsFragment) getFragmentManager().findFragmentByTag("Super_top_up_details");
                        if(tr!=null){
                            // Sum insured lists follow the same id, code and description pattern,
                            // and each relative variant reads its suffixed suminsured fields.
                            tr.onSupersuminsured(my_al.get(position).suminsuredid,my_al.get(position).suminsuredcode,my_al.get(position).suminsureddescription);
                        }
                    }else if(type.equalsIgnoreCase("description_sum_insured_spouse")){
                        SupeTopupdetailsFragment tr=(SupeTopupdetailsFragment) getFragmentManager().findFragmentByTag("Super_top_up_details");
                        if(tr!=null){
                            tr.onSupersuminsuredspouse(my_al.get(position).suminsuredid_spouse,my_al.get(position).suminsuredcode_spouse,my_al.get(position).suminsureddescription_spouse);
                        }


                    }
    else if(type.equalsIgnoreCase("description_sum_insured_dependant")){
                        SupeTopupdetailsFragment tr=(SupeTopupdetailsFragment) getFragmentManager().findFragmentByTag("Super_top_up_details");
                        if(tr!=null){
                            tr.onSupersuminsureddependant(my_al.get(position).suminsuredid_child,my_al.get(position).suminsuredcode_child,my_al.get(position).suminsureddescription_child);
                        }
                    }else if(type.equalsIgnoreCase("description_sum_insured_father")){
                        SupeTopupdetailsFragment tr=(SupeTopupdetailsFragment) getFragmentManager().findFragmentByTag("Super_top_up_details");
                        if(tr!=null){
                            tr.onSupersuminsuredfather(my_al.get(position).suminsuredid_father,my_al.get(position).suminsuredcode_father,my_al.get(position).suminsureddescription_father);
                        }

                    }else if(type.equalsIgnoreCase("description_sum_insured_mother")){
                        SupeTopupdetailsFragment tr=(SupeTopupdetailsFragment) getFragmentManager().findFragmentByTag("Super_top_up_details");
                        if(tr!=null){
                            tr.onSupersuminsuredmother(my_al.get(position).suminsuredid_mother,my_al.get(position).suminsuredcode_mother,my_al.get(position).suminsureddescription_mother);
                        }
                    }else if(type.equalsIgnoreCase("description_sum_insured_father_in_law")){
                        SupeTopupdetailsFragment tr=(SupeTopupdetailsFragment) getFragmentManager().findFragmentByTag("Super_top_up_details");
                        if(tr!=null){
                            tr.onSupersuminsuredfather_in_law(my_al.get(position).suminsuredid_father_in_law,my_al.get(position).suminsuredcode_father_in_law,my_al.get(position).suminsureddescription_father_in_law);
                        }
                    }else if(type.equalsIgnoreCase("description_sum_insured_mother_in_law")){
                        SupeTopupdetailsFragment tr=(SupeTopupdetailsFragment) getFragmentManager().findFragmentByTag("Super_top_up_details");
                        if(tr!=null){
                            tr.onSupersuminsuredmother_in_law(my_al.get(position).suminsuredid_mother_in_law,my_al.get(position).suminsuredcode_mother_in_law,my_al.get(position).suminsureddescription_mother_in_law);
                        }
                    }
                    else if(type.equalsIgnoreCase("description_gender_list")){
                        SupeTopupdetailsFragment tr=(SupeTopupdetailsFragment) getFragmentManager().findFragmentByTag("Super_top_up_details");
                        if(tr!=null){
                            // For the gender lists the id field changes with the target (genderid,
                            // genderidNominee, genderidspouse, genderiddepandant), while the
                            // description passed is always the shared genderdescription.
                            tr.onSuperGender(my_al.get(position).genderid,my_al.get(position).genderdescription);
                        }
                    }
                    else if(type.equalsIgnoreCase("description_gender_nominee")){
                        SupeTopupdetailsFragment tr=(SupeTopupdetailsFragment) getFragmentManager().findFragmentByTag("Super_top_up_details");
                        if(tr!=null){
                            tr.onSuperGenderNominee(my_al.get(position).genderidNominee,my_al.get(position).genderdescription);
                        }
                    }else if(type.equalsIgnoreCase("description_gender_spouse")){
                        SupeTopupdetailsFragment tr=(SupeTopupdetailsFragment) getFragmentManager().findFragmentByTag("Super_top_up_details");
                        if(tr!=null){
                            tr.onSuperGenderSpouse(my_al.get(position).genderidspouse,my_al.get(position).genderdescription);
                        }
                    }else if(type.equalsIgnoreCase("description_gender_dependent")){
                        SupeTopupdetailsFragment tr=(SupeTopupdetailsFragment) getFragmentManager().findFragmentByTag("Super_top_up_details");
                        if(tr!=null){
                            tr.onSuperGenderDependant(my_al.get(position).genderiddepandant,my_al.get(position).genderdescription);
                        }
                    }
                    else if(type.equalsIgnoreCase("description_gender_depandant_child")){
                        // no callback for this selection; the dialog is just closed
                    }
                    else if(type.equalsIgnoreCase("description_relationship")){
                        SupeTopupdetailsFragment tr=(SupeTopupdetailsFragment) getFragmentManager().findFragmentByTag("Super_top_up_details");
                        if(tr!=null){
                            // Relationship passes two identifiers, relaid and relationshipId,
                            // ahead of the description.
                            tr.onSuperrelationship(my_al.get(position).relaid,my_al.get(position).relationshipId,my_al.get(position).relationdescription);
                        }
                    }
                    else if(type.equalsIgnoreCase("oicl_state_list")){
                        SupeTopupdetailsFragment tr=(SupeTopupdetailsFragment) getFragmentManager().findFragmentByTag("Super_top_up_details");
                        if(tr!=null){
                            // The chosen state's id and description go to the details host.
                            tr.onoiclstatelistComplete(my_al.get(position).stateId,my_al.get(position).stateDescription);
                        }
                    }
                    else if(type.equalsIgnoreCase("oicl_city_list")){
                        SupeTopupdetailsFragment tr=(SupeTopupdetailsFragment) getFragmentManager().findFragmentByTag("Super_top_up_details");
                        if(tr!=null){
                            // The city id comes from OiclcityId, with city_description as its
                            // label.
                            tr.onoiclcitylistComplete(my_al.get(position).OiclcityId,my_al.get(position).city_description);
                        }
                    }
                    else if(type.equalsIgnoreCase("oicl_branch_office_list")){
                        SupeTopupdetailsFragment tr=(SupeTopupdetailsFragment) getFragmentManager().findFragmentByTag("Super_top_up_details");
                        if(tr!=null){
                            // Sends the branch id and its description to the details host.
                            tr.onoiclBranchlistComplete(my_al.get(position).oicl_branch_id,my_al.get(position).branch_description);
                        }
                    }
                    else if(type.equalsIgnoreCase("oicl_branch_office_list")){
                        SupeTopupdetailsFragment tr=(SupeTopupdetailsFragment) getFragmentManager().findFragmentByTag("Super_top_up_details");
                        if(tr!=null){
                            tr.onoiclBranchlistComplete(my_al.get(position).oicl_branch_id,my_al.get(position).branch_description);
                        }
                    }
                    else if(type.equalsIgnoreCase("martial_list")){
                        SupeTopupdetailsFragment tr=(SupeTopupdetailsFragment) getFragmentManager().findFragmentByTag("Super_top_up_details");
                        if(tr!=null){
                            // Marital status goes to the same details host as the plan, cover and
                            // gender lists.
                            tr.onmartialstatus(my_al.get(position).martialstatusid,my_al.get(position).martialstatusdescription);
                        }
                    }
                    else if(type.equalsIgnoreCase("occupation_list")){
                        // The remaining lists belong to the personal details screen, so the host
                        // is found under "topup_personal_details" and cast to
                        // SuperTopupPersonaldetailsFragment instead.
                        SuperTopupPersonaldetailsFragment tr=(SuperTopupPersonaldetailsFragment) getFragmentManager().findFragmentByTag("topup_personal_details");
                        if(tr!=null){
                            tr.Onoccupationlist(my_al.get(position).occupationId,my_al.get(position).occupationDescription);
                        }
                    }else if(type.equalsIgnoreCase("address_type_list_personal_details")){
                        SuperTopupPersonaldetailsFragment tr=(SuperTopupPersonaldetailsFragment) getFragmentManager().findFragmentByTag("topup_personal_details");
                        if(tr!=null){
                            tr.onaddresstypelist(my_al.get(position).addressTypeId,my_al.get(position).addressTypeDescription);
                        }
                    }
                    else if(type.equalsIgnoreCase("description_state_personal_details")){
                        SuperTopupPersonaldetailsFragment tr=(SuperTopupPersonaldetailsFragment) getFragmentManager().findFragmentByTag("topup_personal_details");
                        if(tr!=null){
                            // The personal details state id comes from stateid, not from the
                            // stateId field used by the details-screen state list.
                            tr.onstatepersonaldetails(my_al.get(position).stateid,my_al.get(position).statedescriptionpersonaldetails);
                        }
                    }else if(type.equalsIgnoreCase("description_city_personal_details")){
                        SuperTopupPersonaldetailsFragment tr=(SuperTopupPersonaldetailsFragment) getFragmentManager().findFragmentByTag("topup_personal_details");
                        if(tr!=null){
                            tr.oncitypersonaldetails(my_al.get(position).cityid,my_al.get(position).cityPerdescription);
                        }
                    }
                    else if(type.equalsIgnoreCase("pin_code_list_personal_details")){
                        SuperTopupPersonaldetailsFragment tr=(SuperTopupPersonaldetailsFragment) getFragmentManager().findFragmentByTag("topup_personal_details");
                        if(tr!=null){
                            // Only the pincode string is passed; this list has no separate id
                            // field.
                            tr.onpincodepersonaldetails(my_al.get(position).pincode);
                        }
                    }
                    // Runs after every tap, whichever branch ran, so the dialog closes even when
                    // no host was found; cancel on the Dialog dismisses it through its cancel
                    // path.
                    getDialog().cancel();
                }
            });

            // Returns the new or reused row with its text and listener set.
            return v;
        }

    }

}
