package com.rensalia.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.R;
import com.rensalia.module.public_liability_act.PlaHazSubDetailse;

import java.util.List;

/**
 * Read-only counterpart: shows the serial number and unit address already stored in each
 * PlaHazSubDetailse.
 */
public class HazardousSubstancesPublicLiabilityActDataAdapter extends RecyclerView.Adapter<HazardousSubstancesPublicLiabilityActDataAdapter.ViewHolder> {
    private List<PlaHazSubDetailse> dataList;
    public interface OnClickView{
        void removeChild(View view, int position);
    }


    /**
     * The list is kept by reference. After changing it, call the adapter's notify methods.
     */
    public HazardousSubstancesPublicLiabilityActDataAdapter(List<PlaHazSubDetailse> dataList) {

        this.dataList=dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewtype) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hazardous_substances_public_liability_act_data,parent,false));
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Get element from your dataset at this position and replace the contents of the view
        // with that element

        holder.etSrNo.setText(dataList.get(position).getSrNo());
        // Both fields are set on every bind so a recycled row shows its own item's values.
        holder.etUnitsAddress.setText(dataList.get(position).getUnitAddress());

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return dataList.size();
    }
    /**
     * Looks up the two fields once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        // Provide a reference to the views for each data item
        private EditText etSrNo,etUnitsAddress;

        ViewHolder(View v) {
            super(v);

            etSrNo=v.findViewById(R.id.et_sr_no);
            etUnitsAddress=v.findViewById(R.id.et_units_address);

        }

    }
}
