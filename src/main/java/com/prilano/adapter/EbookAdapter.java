package com.prilano.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnovik.nlt001.R;
import com.prilano.services.model.Content;

import java.util.ArrayList;

/**
 * Shows each e-book's title; a tap reports the item and its order number, counted from startOrder.
 */
public class EbookAdapter extends RecyclerView.Adapter<EbookAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int orderNum, Content content);
    }

    private final Context context;
    private final ArrayList<Content> contents;
    private final int startOrder;
    private OnItemClickListener itemClickListener;

    public EbookAdapter(Context context, ArrayList<Content> contents, int startOrder) {
        this.context = context;
        this.contents = contents;
        this.startOrder = startOrder;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_content, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Content content = contents.get(position);
        holder.txtTitle.setText(content.getTitle());
        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(startOrder + position, content);
            }
        });
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView txtTitle;

        ViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txt_title);
        }
    }
}
