/*
 * Binds Content items to the title rows that TitleAdapter builds, supplying each item's title and
 * passing taps on to a listener. The listener can be set or replaced at any time after
 * construction.
 */
package com.prilano.adapter;

import android.content.Context;

import com.prilano.services.model.Content;

import java.util.ArrayList;

/**
 * Shows each e-book's title; a tap reports the e-book and its order number.
 */
public class EbookAdapter extends TitleAdapter<Content> {

    public interface OnItemClickListener {
        void onItemClick(int orderNum, Content content);
    }

    private OnItemClickListener itemClickListener;

    public EbookAdapter(Context context, ArrayList<Content> contents, int startOrder) {
        super(context, contents, startOrder);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    String getTitle(Content content) {
        return content.getTitle();
    }

    @Override
    void onItemClick(int orderNum, Content content) {
        // A tap that comes before any listener is set is dropped without error.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(orderNum, content);
        }
    }
}
