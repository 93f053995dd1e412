/*
 * Shows one indicator image per banner in a RecyclerView, drawing the item at currentPosition with
 * the selected dot and every other item with the normal dot. The banner list only sets the item
 * count; no banner field is read. currentPosition is final and has no setter, so moving the
 * highlight takes a new adapter instance.
 */
package com.prilano.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnovik.nlt001.R;
import com.prilano.services.model.Banner;

import java.util.ArrayList;

/**
 * A dot per banner, the one of the banner on show marked.
 */
public class BannerIndicatorAdapter extends RecyclerView.Adapter<BannerIndicatorAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<Banner> banners;
    /**
     * Index of the highlighted dot; a value outside 0 to size-1 leaves every dot normal.
     */
    private final int currentPosition;

    public BannerIndicatorAdapter(Context context, ArrayList<Banner> banners, int currentPosition) {
        this.context = context;
        this.banners = banners;
        this.currentPosition = currentPosition;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_indicator, parent, false));
    }

    /**
     * The item view is cast to ImageView, so the root of item_indicator must be an ImageView. With
     * 3 banners and currentPosition 1, positions 0 and 2 get dot_normal and position 1 gets
     * dot_selected. The image is set on every bind because a recycled holder keeps its previous
     * image.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(position == currentPosition ? R.drawable.dot_selected : R.drawable.dot_normal);
    }

    @Override
    public int getItemCount() {
        // The list is stored by reference and read on each call, so changes the caller makes to it
        // appear once the adapter is notified.
        return banners.size();
    }

    /**
     * Holds nothing beyond itemView, which onBindViewHolder reads directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
