/*
 * A RecyclerView subclass with no behaviour of its own: the (Context, AttributeSet) constructor
 * lets layout XML inflate it, and the one-argument constructor serves creation from code.
 */
package com.fennovel.xssearch.weight.nestrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list inside a news page.
 */
public class ChildRecyclerView extends RecyclerView {

    public ChildRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ChildRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
