/*
 * Lists the claims SearchClaimFrag found and lets the user open one. onCreateView sets the header
 * through the host, reads the search_data list from its arguments and hands it to
 * SearchListAdapter, which fills one row per claim with striped backgrounds. Tapping a row's claim
 * number replaces this screen with SearchClaimDetails for that claim. That change goes on the back
 * stack, so Back returns here.
 */
package com.rensalia.ClaimSearch;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.rensalia.R;

import java.util.ArrayList;

public class SearchClaimResult extends Fragment
{
    ListView listView_claim_search_result;

    ArrayList<SearchClaimData> claimsearchList;

    SearchClaimHeaderInterface hi;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.search_claim_result_frag, container, false);

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        hi.onHeaderChange("Claim Search Result");

        listView_claim_search_result = (ListView) v.findViewById(R.id.lv_search_result);
        // The arguments must carry search_data; SearchClaimFrag puts it there before adding this
        // fragment.
        claimsearchList = (ArrayList<SearchClaimData>) this.getArguments().getSerializable("search_data");

        SearchListAdapter searchListAdapter = new SearchListAdapter(getActivity(), claimsearchList);
        listView_claim_search_result.setAdapter(searchListAdapter);

        return v;
    }

    /**
     * As in SearchClaimFrag, both attach overloads cast the host, so hi is ready before
     * onCreateView uses it.
     */
    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        try
        {
            hi = (SearchClaimHeaderInterface) activity;
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException(activity.toString() + " must implement SearchClaimHeaderInterface");
        }
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        try
        {
            hi = (SearchClaimHeaderInterface) context;
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException(context.toString() + " must implement SearchClaimHeaderInterface");
        }
    }


    /**
     * Binds one SearchClaimData to each row. my_al is the same list the ArrayAdapter holds, so
     * positions in getView match getCount.
     */
    public class SearchListAdapter extends ArrayAdapter<SearchClaimData>
    {
        Context context;
        Activity activity;
        ArrayList<SearchClaimData> my_al;
        private static final int CELL1 = 0;
        private static final int CELL2 = 1;

        public SearchListAdapter(Context context, ArrayList<SearchClaimData> al)
        {
            // Resource id 0 is passed because getView inflates search_claim_result_item itself
            // instead of using ArrayAdapter's default view.
            super(context, 0, al);
            this.context = context;
            this.activity = activity;
            this.my_al = al;
        }

        // Alternating row types for striped backgrounds
        @Override
        public int getItemViewType(int position)
        {
            return position % 2 == 0 ? CELL1 : CELL2;
        }

        /**
         * Must be 2 to match the two values getItemViewType returns; ListView requires every view
         * type to be below this count.
         */
        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent)
        {
            View view = convertView;

            // A recycled row still carries the previous claim's text and background, so every view
            // below is set again on each call.
            if (view == null)
            {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.search_claim_result_item, null);
            }

            LinearLayout ll_item = (LinearLayout) view.findViewById(R.id.ll_item);

            // Position 0 gets drawer_list_blue, position 1 white, position 2 blue again, and so
            // on.
            int type = getItemViewType(position);
            switch (type)
            {
                case CELL1:
                    ll_item.setBackgroundResource(R.color.drawer_list_blue);
                    break;

                case CELL2:
                    ll_item.setBackgroundResource(R.color.white);
                    break;
            }

            TextView tv_claim_ref_no = (TextView) view.findViewById(R.id.tv_claim_ref_nop);
            SpannableString content = new SpannableString(my_al.get(position).claim_number);
            // The underline runs over the whole claim number, from 0 to its length, marking it as
            // the tap target.
            content.setSpan(new UnderlineSpan(), 0, my_al.get(position).claim_number.length(), 0);
            tv_claim_ref_no.setText(content);
            tv_claim_ref_no.setTextColor(getResources().getColor(R.color.blue));

            TextView tv_insured_name = (TextView) view.findViewById(R.id.tv_insured_name);
            tv_insured_name.setText(my_al.get(position).insured_name);

            TextView tv_policy_no = (TextView) view.findViewById(R.id.tv_policy_number);
            tv_policy_no.setText(my_al.get(position).policy_number);

            TextView tv_branch_office = (TextView) view.findViewById(R.id.tv_branch_office);
            tv_branch_office.setText(my_al.get(position).oicl_department);

            TextView tv_date_of_loss = (TextView) view.findViewById(R.id.tv_date_of_loss);
            tv_date_of_loss.setText(my_al.get(position).date_of_loss);

            TextView tv_nature_of_loss = (TextView) view.findViewById(R.id.tv_nature_of_loss);
            tv_nature_of_loss.setText(my_al.get(position).nature_of_loss);

            TextView tv_amount_claim = (TextView) view.findViewById(R.id.tv_amount_claim);
            tv_amount_claim.setText(my_al.get(position).amount_claimed);

            TextView tv_amount_paid = (TextView) view.findViewById(R.id.tv_amount_paid);
            tv_amount_paid.setText(my_al.get(position).total_amount_paid);

            TextView tv_claim_status = (TextView) view.findViewById(R.id.tv_claim_status);
            tv_claim_status.setText(my_al.get(position).claim_status);

            // Details open for the claim at this row's position. The listener is set anew on each
            // bind, so a recycled row never opens an older claim.
            tv_claim_ref_no.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {

                    SearchClaimDetails searchClaimDetails = new SearchClaimDetails();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("claim_number", my_al.get(position).claim_number);
                    searchClaimDetails.setArguments(bundle);
                    getFragmentManager().beginTransaction().replace(R.id.ll_container, searchClaimDetails, "search_claim_deatils").addToBackStack("search_claim_deatils").commit();


                }
            });

            // The row's own listener does nothing, so a tap anywhere except the claim number has
            // no effect.
            view.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {

                }
            });

            return view;
        }
    }
}
