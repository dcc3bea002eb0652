/*
 * Builds the rows of a search-suggestion list and colors the part of each suggestion that matches
 * what the user typed. The adapter's public keyword is copied into each SuggestViewHolder just
 * before BaseAdapter's bind runs, so a new keyword takes effect the next time rows are bound, not
 * on rows already on screen. Each row gets the search icon and the suggestion text, with the first
 * match of keyword drawn in search_app_color.
 */
package com.fennovel.xssearch.module.search.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fennovel.xssearch.R;
import common.lib.base.AppContext;
import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;

public class SuggestAdapter extends BaseAdapter {

    /**
     * Text to highlight; null or empty turns highlighting off, and the value is read only when a
     * row is bound.
     */
    public String keyword;

    /**
     * Both overloads copy keyword into the holder before delegating, because the holder's bind
     * receives only the item and position; the cast assumes every holder came from
     * createSuggestViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final SuggestViewHolder suggestHolder = (SuggestViewHolder) holder;
        suggestHolder.keyword = keyword;
        super.onBindViewHolder(suggestHolder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        final SuggestViewHolder suggestHolder = (SuggestViewHolder) holder;
        suggestHolder.keyword = keyword;
        super.onBindViewHolder(suggestHolder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createSuggestViewHolder(parent);
    }

    @NonNull
    public SuggestViewHolder createSuggestViewHolder(@NonNull ViewGroup parent) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_search, parent, false);
        return new SuggestViewHolder(itemView);
    }

    public static class SuggestViewHolder extends BaseViewHolder {

        public ImageView icon;
        public TextView searchText;
        /**
         * Copied from the adapter on every bind and read only by bindSuggestItem.
         */
        public String keyword;

        public SuggestViewHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.img_icon);
            searchText = itemView.findViewById(R.id.tv_search);
        }

        @Override
        public void bind(Object item, int position) {
            bindSuggestItem((SuggestItem) item);
        }

        public void bindSuggestItem(SuggestItem item) {
            if (item == null) {
                return;
            }
            icon.setImageResource(R.mipmap.ic_search);
            // Whatever this call sets is replaced by every branch below, each of which writes the
            // text again.
            setText(searchText, item.text);

            String text = item.text;
            if (text != null) {
                // highlight the first occurrence of the typed keyword
                if(!TextUtils.isEmpty(keyword) && text.contains(keyword) ){
                    // Example: keyword "ab" in "xabyab" gives start 1 and end 3, so only the first
                    // "ab" is colored; the contains() check guarantees start is never -1.
                    final int start = text.indexOf(keyword);
                    final int end = start+keyword.length();
                    final SpannableStringBuilder builder= new SpannableStringBuilder(text);
                    // EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at
                    // either edge; the color is resolved through AppContext.context.
                    builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppContext.context, R.color.search_app_color)), start,end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    searchText.setText(builder);
                    return;
                }
                searchText.setText(text);

            } else {
                // Null text clears the row so a recycled view shows no earlier suggestion.
                searchText.setText("");
            }
        }

    }

    /**
     * Holds one suggestion string, which may be null.
     */
    public static class SuggestItem {

        public String text;

        public SuggestItem(String text) {
            this.text = text;
        }

    }

}
