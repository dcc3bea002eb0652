/*
 * Shows CheckBoxItem rows as a single-choice list. The adapter keeps one checkedPosition, starting
 * at -1, and copies it into each holder on bind. While it is -1, each row shows its item's own
 * isChecked flag. Once a row is checked, checkedPosition takes that row, every row is rebound so
 * only that row stays checked, and selectListener gets the chosen item.
 */
package com.dorromex.baselib.widget.dialog.checkbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;

import lib.base.core.LayoutIds;
import lib.base.core.ViewIds;
import lib.base.core.widget.dialog.checkbox.CheckBoxItem;
import lib.base.core.widget.dialog.checkbox.CheckBoxSelectListener;

/**
 * @ClassName: CheckBoxDialogAdapter
 */
public class CheckBoxDialogAdapter extends BaseAdapter<CheckBoxItem,CheckBoxDialogAdapter.CheckBoxViewHolder> {

    public CheckBoxSelectListener selectListener;
    /**
     * -1 means no row has been chosen through this adapter yet.
     */
    public int checkedPosition=-1;

    @Override
    public void onBindViewHolder(@NonNull CheckBoxViewHolder holder, int position) {
        // Each bind replaces the holder's copy, so a recycled holder never keeps an old selection.
        holder.setCheckedPosition(checkedPosition);
        holder.setItemCheckListener(new CheckBoxViewHolder.OnItemCheckListener() {
            @Override
            public void onItemChecked(View view, boolean isChecked, int position) {
                // Unchecks are ignored, and checking the row already selected does nothing, so the
                // listener fires once per change. For example, starting from -1, checking row 2
                // sets checkedPosition to 2, rebinds all rows and reports getItem(2).
                if (isChecked){
                    if (checkedPosition!=position){
                        checkedPosition=position;
                        notifyDataSetChanged();
                        if (selectListener !=null){
                            selectListener.onSelected(CheckBoxDialogAdapter.this.getItem(checkedPosition));
                        }
                    }
                }
            }
        });
        super.onBindViewHolder(holder, position);
    }

    @NonNull
    @Override
    public CheckBoxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.base_lib_view_holder_check_box_dialog, parent, false);
        return new CheckBoxViewHolder(view);
    }

    public void setSelectListener(CheckBoxSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public static class CheckBoxViewHolder extends BaseViewHolder<CheckBoxItem>{

        public CheckBox checkBox;
        public OnItemCheckListener itemCheckListener;
        public int checkedPosition;

        public CheckBoxViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox=itemView.findViewById(ViewIds.checkbox_dialog);
        }

        @Override
        public void bindData(CheckBoxItem item, final int position) {
            checkBox.setText(item.getText());
            // The listener of the row this holder showed before must not hear the new row's state
            checkBox.setOnCheckedChangeListener(null);
            // A selection made in this adapter overrides every item's own flag.
            if (checkedPosition!=-1){
                checkBox.setChecked(checkedPosition==position);
            }else {
                checkBox.setChecked(item.isChecked());
            }
            // A checked box is not clickable, so the user cannot uncheck the selection; it changes
            // only when another row is checked.
            if (checkBox.isChecked()){
                checkBox.setClickable(false);
            }else {
                checkBox.setClickable(true);
            }
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (itemCheckListener !=null){
                        // position is the one captured at this bind; notifyDataSetChanged rebinds
                        // the row and refreshes it.
                        itemCheckListener.onItemChecked(compoundButton,isChecked,position);
                    }
                }
            });
        }

        public void setItemCheckListener(OnItemCheckListener itemCheckListener) {
            this.itemCheckListener = itemCheckListener;
        }

        public void setCheckedPosition(int checkedPosition) {
            this.checkedPosition = checkedPosition;
        }

        public interface OnItemCheckListener{
            void onItemChecked(View view,boolean isChecked,int position);
        }
    }
}
