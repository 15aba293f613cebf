/*
 * Shows a list of IntimateClaimData items in a dialog with a transparent background and no title,
 * and hands the tapped item back to a claim screen. onCreateView reads three arguments: "data"
 * holds the items, "type" picks the row text and the receiver of a tap, and "type_of_claim" is
 * forwarded only to the other-details screen. On a tap the row's listener looks up the receiving
 * fragment by tag, calls its selection method and then cancels the dialog. A receiving fragment
 * that is not added under the exact tag used here gets no callback, and the tap only closes the
 * dialog.
 */
package com.rensalia.Claim;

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

import java.util.ArrayList;

/**
 * Dialog listing IntimateClaimData items. The "type" argument chooses which field each row shows
 * and which claim screen callback receives the tapped item.
 */
public class ListDialogIntimateClaim extends DialogFragment {
    ListView list;
    ArrayList<IntimateClaimData> al_list;
    /**
     * Both are read from the arguments in onCreateView and read again later by every row's click
     * listener.
     */
    String type, type_of_claim;
    MyAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears the window background and drops the title. requestFeature only works before the
        // dialog's content view is set, which is why it runs here, before any inflation.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.list_dialog, container, false);
        list = (ListView) v.findViewById(R.id.lv_list);
        // Unchecked cast: "data" must hold an ArrayList of IntimateClaimData, or a
        // ClassCastException follows when an item is read. getArguments() must have been set
        // before the dialog is shown.
        al_list = (ArrayList<IntimateClaimData>) getArguments().getSerializable("data");
        type = getArguments().getString("type");
        type_of_claim = getArguments().getString("type_of_claim");
        // The adapter receives al_list itself, so its row count and my_al index the same items.
        mAdapter = new MyAdapter(getActivity(), R.layout.list_cell, al_list);
        list.setAdapter(mAdapter);
        return v;
    }

    /**
     * Adapter over the list given to ArrayAdapter. It inflates list_cell, fills tv_item from the
     * field chosen by type and attaches a click handler to each row it binds.
     */
    private class MyAdapter extends ArrayAdapter<IntimateClaimData> {
        /**
         * Same reference that was passed to super, so get(position) here matches the position the
         * ListView asks for.
         */
        ArrayList<IntimateClaimData> my_al;

        public MyAdapter(Context context, int textViewResourceId, ArrayList<IntimateClaimData> items) {
            super(context, textViewResourceId, items);
            this.my_al = items;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Reuses convertView when the ListView offers one and inflates list_cell only
            // otherwise. A reused row keeps its old text when type matches none of the branches
            // below.
            View v = convertView;
            if (v == null) {
                LayoutInflater vi = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.list_cell, null);
            }
            // Declared final so the click listener created below captures this row's item.
            final IntimateClaimData item = my_al.get(position);
            TextView tv_item = (TextView) v.findViewById(R.id.tv_item);
            // type is compared ignoring case, and a null type throws here. Both losses types show
            // lossDescription; for example, "claim_losses_list_other" fills the row with
            // item.lossDescription.
            if (type.equalsIgnoreCase("claim_group_list"))
                tv_item.setText(item.claimGroupDescription);
            else if (type.equalsIgnoreCase("claim_types_list"))
                tv_item.setText(item.claimTypeDescription);
            else if (type.equalsIgnoreCase("claim_policy_number_list"))
                tv_item.setText(item.policyNumber);
            else if (type.equalsIgnoreCase("claim_losses_list") || type.equalsIgnoreCase("claim_losses_list_other"))
                tv_item.setText(item.lossDescription);

            // A new listener is set on every bind and replaces the one left on a reused row, so a
            // tap always acts on the item at the row's current position.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The group, type and policy number lists report to the fragment tagged
                    // "intimate_claim_fragment"; the two losses lists go to the health-details or
                    // other-details fragment. A null lookup skips the callback.
                    if (type.equalsIgnoreCase("claim_group_list")) {
                        // The cast assumes the fragment under this tag is an
                        // IntimateClaimFragment; a fragment of another class under this tag would
                        // throw ClassCastException.
                        IntimateClaimFragment frag = (IntimateClaimFragment) getFragmentManager().findFragmentByTag("intimate_claim_fragment");
                        if (frag != null) {
                            frag.onClaimGroupSelect(item.claimGroupId, item.claimGroupDescription);
                        }
                    } else if (type.equalsIgnoreCase("claim_types_list")) {
                        IntimateClaimFragment frag = (IntimateClaimFragment) getFragmentManager().findFragmentByTag("intimate_claim_fragment");
                        if (frag != null) {
                            frag.onClaimTypesSelect(item.claimTypeId, item.claimTypeDescription);
                        }
                    } else if (type.equalsIgnoreCase("claim_policy_number_list")) {
                        IntimateClaimFragment frag = (IntimateClaimFragment) getFragmentManager().findFragmentByTag("intimate_claim_fragment");
                        if (frag != null) {
                            frag.onClaimPolicyNumberSelect(item.policyNumber);
                        }
                    } else if (type.equalsIgnoreCase("claim_losses_list")) {
                        IntimateClaimHealthDetailsFragment frag = (IntimateClaimHealthDetailsFragment) getFragmentManager().findFragmentByTag("intimate_claim_health_details_fragment");
                        if (frag != null) {
                            // Passes description, code, id and product code, in that order.
                            frag.onClaimLossesSelect(item.lossDescription, item.lossCode, item.lossID, item.productCode);
                        }
                    } else if (type.equalsIgnoreCase("claim_losses_list_other")) {
                        IntimateClaimOtherDetailsFragment frag = (IntimateClaimOtherDetailsFragment) getFragmentManager().findFragmentByTag("intimate_claim_other_details_fragment");
                        if (frag != null) {
                            // Only this branch forwards type_of_claim, the argument read when the
                            // dialog was created.
                            frag.onClaimLossesSelect(item.lossDescription, item.lossCode, item.lossID, item.productCode, type_of_claim);
                        }
                    }
                    // Runs after every tap, whatever the type and whether or not a receiving
                    // fragment was found, so the dialog always closes.
                    getDialog().cancel();
                }
            });
            return v;
        }
    }
}
