/*
 * Builds the rows of a search-history list on top of BaseAdapter. Every row is inflated from one
 * layout into a HistoryViewHolder, which shows the word stored in a SearchHistoryEntity.
 * BaseAdapter hands each item to bind, which casts it, so the list must hold only entities.
 */
package com.fennovel.xssearch.module.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennovel.xssearch.R;
import com.fennovel.xssearch.database.entity.SearchHistoryEntity;
import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;

public class HistoryAdapter extends BaseAdapter {
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so the list has a single kind of row.
        return createHistoryViewHolder(parent);
    }

    @NonNull
    public HistoryViewHolder createHistoryViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout's params are resolved against it.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_history, parent, false);
        return new HistoryViewHolder(itemView);
    }

    public static class HistoryViewHolder extends BaseViewHolder {
        public TextView historyText;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            historyText = itemView.findViewById(R.id.tv_history);
        }

        @Override
        public void bind(Object item, int position) {
            bindHistory((SearchHistoryEntity) item);
        }

        public void bindHistory(SearchHistoryEntity item) {
            // A null entry returns without touching the view, so a recycled holder keeps the word
            // it showed before.
            if (item == null) {
                return;
            }
            setText(historyText, item.getWord());
        }

    }

}
