package com.prilano.adapter;

import android.content.Context;

import com.prilano.services.model.Content;

import java.util.ArrayList;

/**
 * Shows each video's title, as EbookAdapter does for e-books.
 */
public class VideoAdapter extends EbookAdapter {

    public interface OnItemClickListener extends EbookAdapter.OnItemClickListener {
    }

    public VideoAdapter(Context context, ArrayList<Content> videos, int startOrder) {
        super(context, videos, startOrder);
    }
}
