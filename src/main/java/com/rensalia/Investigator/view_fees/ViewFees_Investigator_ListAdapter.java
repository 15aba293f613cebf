/*
 * Shows each ViewFeesDTO as one row of eight text fields. It keeps the list it was given without
 * copying it and reports that list's size as the item count. It inflates investigator_list_item
 * for each row and fills the row's text views from the record at the bound position.
 */
package com.rensalia.Investigator.view_fees;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.R;

import java.util.ArrayList;

public class ViewFees_Investigator_ListAdapter extends RecyclerView.Adapter<ViewFees_Investigator_ListAdapter.ViewHolder> {

    /**
     * This is the activity's list at construction time; the activity builds a new adapter for each
     * response rather than changing this one.
     */
    private ArrayList<ViewFeesDTO> viewFeesDTODTOArrayList;


    public ViewFees_Investigator_ListAdapter(ArrayList<ViewFeesDTO> viewFeesDTODTOArrayList) {
        this.viewFeesDTODTOArrayList = viewFeesDTODTOArrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself, and the parent is
        // still passed so the row's layout params apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.investigator_list_item, viewGroup, false);
        ViewFees_Investigator_ListAdapter.ViewHolder viewHolder = new ViewFees_Investigator_ListAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        final ViewFeesDTO viewFeesDTO= viewFeesDTODTOArrayList.get(position);

        // Any exception while filling a row is logged, and that row's remaining fields keep their
        // old text, which may come from a recycled record.
        try{

        viewHolder.txt_policy_o.setText(viewFeesDTO.getPolicyNumber());
        viewHolder.txt_claim_number.setText(viewFeesDTO.getClaimNo());
        viewHolder.txt_case_no.setText(viewFeesDTO.getCaseNo());
        viewHolder.txtInsuredname.setText(viewFeesDTO.getInsuredName());
        viewHolder.txt_fees_paid.setText(viewFeesDTO.getFeesPaid());
        viewHolder.txt_cheque_number.setText(viewFeesDTO.getChequeNo());
        viewHolder.txt_date_chaque.setText(viewFeesDTO.getDateOfCheque());
        viewHolder.txt_bankName.setText(viewFeesDTO.getBankName());
        }catch (Exception e){
            e.printStackTrace();
        }
    }



    @Override
    public int getItemCount() {
        return viewFeesDTODTOArrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_policy_o, txt_claim_number, txt_case_no, txtInsuredname, txt_fees_paid,txt_cheque_number,txt_date_chaque,txt_bankName;

        /**
         * Looks up the eight views once per inflated row, so binding does no view searches.
         */
        public ViewHolder(View view) {
            super(view);
            txt_policy_o = view.findViewById(R.id.txt_policy_o);
            txt_claim_number = view.findViewById(R.id.txt_claim_number);
            txt_case_no = view.findViewById(R.id.txt_case_no);
            txtInsuredname = view.findViewById(R.id.txtInsuredname);
            txt_fees_paid = view.findViewById(R.id.txt_fees_paid);
            txt_cheque_number = view.findViewById(R.id.txt_cheque_number);
            txt_date_chaque = view.findViewById(R.id.txt_date_chaque);
            txt_bankName = view.findViewById(R.id.txt_bankName);
        }
    }
}
