/*
 * Builds the rows of a hot-word list. Each row is inflated from one layout into a
 * HotWordViewHolder, which shows a HotWordBean.Word's text and shows or hides a marker image by
 * its isHot flag. Items reach bindWord through the casting bind override, so the list must hold
 * Word objects; anything else throws ClassCastException.
 */
package com.fennovel.xssearch.module.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennovel.xssearch.R;
import com.fennovel.xssearch.module.search.bean.HotWordBean;
import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;

public class HotWordAdapter extends BaseAdapter {
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHotWordViewHolder(parent);
    }

    @NonNull
    public HotWordViewHolder createHotWordViewHolder(@NonNull ViewGroup parent) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_hot_word, parent, false);
        return new HotWordViewHolder(itemView);
    }

    public static class HotWordViewHolder extends BaseViewHolder {

        public ImageView hotImage;
        public TextView hotWordText;

        public HotWordViewHolder(@NonNull View itemView) {
            super(itemView);

            hotImage = itemView.findViewById(R.id.img_hot);
            hotWordText = itemView.findViewById(R.id.tv_hot_word);
        }

        @Override
        public void bind(Object item, int position) {
            bindWord((HotWordBean.Word) item);
        }

        public void bindWord(HotWordBean.Word item) {
            // Null returns with both views unchanged, including the image's visibility left from
            // an earlier row.
            if (item == null) {
                return;
            }
            // Only isHot equal to 1 shows the image; 0 or any other value uses GONE, which removes
            // the image from layout rather than leaving a blank gap.
            hotImage.setVisibility(item.getIsHot() == 1 ? View.VISIBLE : View.GONE);
            setText(hotWordText, item.getWord());
        }
    }

}
