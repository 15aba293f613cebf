/*
 * Feeds a RecyclerView a report table where position 0 is a header row from broker_report_header
 * and each later position shows one BrokerageReportDTO from broker_report_display. getItemCount
 * adds one slot for the header, getItemViewType picks the header type only at position 0,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills a report row from
 * the list entry at pos - 1. Department summaries are paired with report rows by the same list
 * index and are left blank once they run out. The lists given to the constructor are read directly
 * at bind time rather than copied.
 */
package com.rensalia.Adapters;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.DTO.BrokerageReportDTO;
import com.rensalia.DTO.DepartmentSummaryDTO;
import com.rensalia.DTO.MISBrokerDTO;
import com.rensalia.R;

import java.util.ArrayList;
import java.util.List;

public class BrokerReportDisplayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Static, so it is shared by every instance of the adapter and each construction overwrites
     * it.
     */
    static List<MISBrokerDTO> misBrokerDTOList;
    List<BrokerageReportDTO> brokerageReportDTOList;
    List<DepartmentSummaryDTO> departmentSummaryDTOList;
    private static ArrayList<CardView> cardViewArrayList = new ArrayList<>();
    private static final int TYPE_HEADER = 0;  // Declaring Variable to Understand which View is being worked on
    private static final int TYPE_ITEM = 1;    // IF the view under inflation and population is header or Item
    /**
     * Set to true each time a header is bound; nothing in this class resets it.
     */
    private boolean setheadersdata_flag;

    /**
     * Keeps the caller's list references as given, so later edits to those lists change what the
     * rows show once the RecyclerView rebinds.
     */
    public BrokerReportDisplayAdapter(Context context, List<MISBrokerDTO> misBrokerDTOList, List<BrokerageReportDTO> brokerageReportDTOList, List<DepartmentSummaryDTO>
            departmentSummaryDTOList) {
        this.context = context;
        BrokerReportDisplayAdapter.misBrokerDTOList = misBrokerDTOList;
        this.brokerageReportDTOList = brokerageReportDTOList;
        this.departmentSummaryDTOList = departmentSummaryDTOList;
    }

    /**
     * Only the two types from getItemViewType reach here: TYPE_ITEM gets a BrokerReportViewHolder
     * and TYPE_HEADER a HeaderViewHolder. Inflating with attachToRoot false lets the RecyclerView
     * attach the row itself.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        if (viewType == TYPE_ITEM) {  // Here we inflate the corresponding layout of the viewType is Item
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.broker_report_display, viewGroup, false);
            return new BrokerReportViewHolder(view);
        } else if (viewType == TYPE_HEADER) {   // Here we inflate the corresponding
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.broker_report_header, viewGroup, false);
            return new BrokerReportDisplayAdapter.HeaderViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int pos) {
        if (viewHolder instanceof BrokerReportDisplayAdapter.HeaderViewHolder) {
            // The header has no data to bind.
            setheadersdata_flag = true;
        } else if (viewHolder instanceof BrokerReportViewHolder) {
            // Here we populate the report rows; position 0 is the header, so the list index is pos - 1
            BrokerReportViewHolder brokerReportViewHolder = (BrokerReportViewHolder) viewHolder;
            // The serial number is the adapter position itself, so with the header at 0 the first
            // report row reads 1.
            brokerReportViewHolder.serialNumber.setText("" + pos);
            // Example: with three reports, positions 1, 2 and 3 read list indexes 0, 1 and 2, and
            // their serial numbers read 1, 2 and 3.
            brokerReportViewHolder.roCode.setText(brokerageReportDTOList.get(pos - 1).getRoCode());
            brokerReportViewHolder.officeCode.setText(brokerageReportDTOList.get(pos - 1).getDivnCode());
            brokerReportViewHolder.policyNumber.setText(brokerageReportDTOList.get(pos - 1).getPolNo());
            brokerReportViewHolder.endNumber.setText(brokerageReportDTOList.get(pos - 1).getEndNo());
            brokerReportViewHolder.fromDate.setText(brokerageReportDTOList.get(pos - 1).getFromDate());
            brokerReportViewHolder.toDate.setText(brokerageReportDTOList.get(pos - 1).getTodate());
            brokerReportViewHolder.oldPremium.setText(brokerageReportDTOList.get(pos - 1).getOdPremium());
            brokerReportViewHolder.tpPremium.setText(brokerageReportDTOList.get(pos - 1).getTpPremium());
            brokerReportViewHolder.totalPremiumAmount.setText(brokerageReportDTOList.get(pos - 1).getTotalPremiumAmount());
            brokerReportViewHolder.odComm.setText(brokerageReportDTOList.get(pos - 1).getOdComm());
            brokerReportViewHolder.tpComm.setText(brokerageReportDTOList.get(pos - 1).getTpComm());
            brokerReportViewHolder.totalCommAmount.setText(brokerageReportDTOList.get(pos - 1).getTotalCommAmount());
            // The department summary at the same list index, if there is one; a row past the summaries shows none
            boolean hasSummary = pos - 1 < departmentSummaryDTOList.size();
            // Example: with two summaries and three reports, the third row has index 2, fails 2 <
            // 2, and shows empty text in all four summary fields.
            brokerReportViewHolder.deptCode.setText(hasSummary ? departmentSummaryDTOList.get(pos - 1).getDeptCode() : "");
            brokerReportViewHolder.polCount.setText(hasSummary ? departmentSummaryDTOList.get(pos - 1).getPolCount() : "");
            brokerReportViewHolder.prem.setText(hasSummary ? departmentSummaryDTOList.get(pos - 1).getPrem() : "");
            brokerReportViewHolder.comm.setText(hasSummary ? departmentSummaryDTOList.get(pos - 1).getComm() : "");

        }
    }

    @Override
    public int getItemCount() {
        Log.e("Report Size>>>>", String.valueOf(brokerageReportDTOList.size() + 1));
        // One extra slot for the header; an empty report list still returns 1, so the header shows
        // on its own.
        return brokerageReportDTOList.size() + 1;
    }

    private boolean isPositionHeader(int position) {
        return position == 0;  // The header is always the first row
    }

    @Override
    public int getItemViewType(int position) {
        return isPositionHeader(position) ? TYPE_HEADER : TYPE_ITEM;  // Position == 0 because thats where we are planning to put the header
    }

    /**
     * Holds each TextView of one report row. They are looked up once when the holder is created,
     * so binding only sets text.
     */
    public class BrokerReportViewHolder extends RecyclerView.ViewHolder {

        TextView serialNumber, roCode, officeCode, policyNumber, endNumber, fromDate, toDate, oldPremium, tpPremium,
                totalPremiumAmount, odComm, tpComm, totalCommAmount, deptCode, polCount, prem, comm;
        CardView cardView;

        public BrokerReportViewHolder(@NonNull final View itemView) {
            super(itemView);
            serialNumber = itemView.findViewById(R.id.serial_number_text);
            roCode = itemView.findViewById(R.id.ro_code_text);
            officeCode = itemView.findViewById(R.id.office_code_text);
            policyNumber = itemView.findViewById(R.id.policy_number_text);
            endNumber = itemView.findViewById(R.id.end_number_text);
            fromDate = itemView.findViewById(R.id.from_date_text);
            toDate = itemView.findViewById(R.id.to_date_text);
            oldPremium = itemView.findViewById(R.id.old_premium_text);
            tpPremium = itemView.findViewById(R.id.tp_premium_text);
            totalPremiumAmount = itemView.findViewById(R.id.total_premium_amount_text);
            odComm = itemView.findViewById(R.id.od_comm_text);
            tpComm = itemView.findViewById(R.id.tp_comm_text);
            totalCommAmount = itemView.findViewById(R.id.total_comm_account_text);
            deptCode = itemView.findViewById(R.id.dept_code_text);
            polCount = itemView.findViewById(R.id.pol_account_text);
            prem = itemView.findViewById(R.id.prem_text);
            comm = itemView.findViewById(R.id.comm_text);
        }
    }

    /**
     * Wraps the inflated header view; nothing is looked up or bound for it here.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView serialNumberHeader, txt_completed, txt_inprogress, txt_planned;

        public HeaderViewHolder(View v) {

            super(v);
        }
    }
}
