package com.rensalia.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.R;

import java.util.ArrayList;

/**
 * RecyclerView adapter for the pick-one list of the popup_list_item dialogs. Each row shows one
 * string; tapping a row reports its index to the ItemClick, which sets the choice and closes the
 * dialog.
 */
public class PopupListAdapter extends RecyclerView.Adapter<PopupListAdapter.ViewHolder> {

    private final ArrayList<String> items;
    private final ItemClick itemClick;

    public PopupListAdapter(ArrayList<String> items, ItemClick itemClick) {
        this.items = items;
        this.itemClick = itemClick;
    }

    /**
     * Told the index of the tapped row.
     */
    public interface ItemClick {
        void onClick(int index);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_cell, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_item.setText(items.get(position));
        holder.itemView.setOnClickListener(v -> itemClick.onClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_item = itemView.findViewById(R.id.tv_item);
        }
    }
}
