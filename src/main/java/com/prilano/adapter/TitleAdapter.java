/*
 * Base of the title lists. It holds the items and the order offset, inflates one item_content row
 * per item and writes the title that the subclass's getTitle gives. On a tap it calls the
 * subclass's onItemClick with the item and its order number, so a subclass supplies only those two
 * methods.
 */
package com.prilano.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnovik.nlt001.R;

import java.util.ArrayList;

/**
 * Shows each item's title; a tap hands the item and its order number, counted from startOrder, to
 * onItemClick.
 */
abstract class TitleAdapter<T> extends RecyclerView.Adapter<TitleAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<T> items;
    private final int startOrder;

    TitleAdapter(Context context, ArrayList<T> items, int startOrder) {
        this.context = context;
        this.items = items;
        this.startOrder = startOrder;
    }

    abstract String getTitle(T item);

    abstract void onItemClick(int orderNum, T item);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_content, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T item = items.get(position);
        ((TextView) holder.itemView).setText(getTitle(item));
        // The order number is startOrder plus the adapter position, so with startOrder 10 the
        // third row (position 2) reports 12. The item and position are captured when the row is
        // bound.
        holder.itemView.setOnClickListener(view -> onItemClick(startOrder + position, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
