/*
 * Supplies a RecyclerView with a fixed ten rows from row_check_renewal_items and binds nothing
 * into them, so each row shows its layout as inflated.
 */
package com.rensalia.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.R;

public class CheckRenewalAdapter extends RecyclerView.Adapter<CheckRenewalAdapter.ViewHolder> {

    private ItemClick itemClick;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_check_renewal_items,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is fixed at ten and does not follow any data.
        return 10;
    }

    /**
     * Callback that carries the position of a tapped row.
     */
    public interface ItemClick{
        void onClick(int position);
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_name;

        ViewHolder(@NonNull View itemView) {
            super(itemView);


        }
    }
}
