/*
 * Binds News items to the title rows that TitleAdapter builds, supplying each item's title and
 * passing taps on to a listener. The listener can be set or replaced at any time after
 * construction.
 */
package com.prilano.adapter;

import android.content.Context;

import com.prilano.services.model.News;

import java.util.ArrayList;

/**
 * Shows each news item's title; a tap reports the news item and its order number.
 */
public class NewsAdapter extends TitleAdapter<News> {

    public interface OnItemClickListener {
        void onItemClick(int orderNum, News news);
    }

    private OnItemClickListener itemClickListener;

    public NewsAdapter(Context context, ArrayList<News> newsList, int startOrder) {
        super(context, newsList, startOrder);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    String getTitle(News news) {
        return news.getTitle();
    }

    @Override
    void onItemClick(int orderNum, News news) {
        // A tap that comes before any listener is set is dropped without error.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(orderNum, news);
        }
    }
}
