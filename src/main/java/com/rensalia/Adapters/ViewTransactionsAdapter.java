/*
 * Supplies rows of the row_view_transactions layout to a RecyclerView and takes a click callback
 * at construction.
 */
package com.rensalia.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.R;

import java.util.List;

public class ViewTransactionsAdapter  extends RecyclerView.Adapter<ViewTransactionsAdapter.ViewHolder>{

    private List<String> dataList;
    private ItemClick itemClick;

    public ViewTransactionsAdapter(ItemClick itemClick) {
        dataList=dataList;
        this.itemClick=itemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new   ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_view_transactions,parent,false));
    }


    /**
     * Callback that receives the position of a clicked row.
     */
    public interface ItemClick{
        void onClick(int position);
    }


    /**
     * The row count is fixed at ten whatever data exists, and binding sets no values, so every row
     * shows the layout as inflated.
     */
    @Override
    public int getItemCount() {
        return 10;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    class ViewHolder extends RecyclerView.ViewHolder{

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
