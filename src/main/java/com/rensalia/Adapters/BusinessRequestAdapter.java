/*
 * Supplies a RecyclerView with a fixed ten rows, each inflated from row_business_request_items
 * with nothing bound, so every row shows the layout as inflated. The constructor takes an
 * ItemClick callback that is keyed by row position.
 */
package com.rensalia.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.R;

public class BusinessRequestAdapter extends RecyclerView.Adapter<BusinessRequestAdapter.ViewHolder> {

    private ItemClick itemClick;

    public BusinessRequestAdapter(ItemClick itemClick){
        this.itemClick=itemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_business_request_items,parent,false));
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
     * Callback that receives the position of a tapped row.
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
