/*
 * Base for a per-view-type item provider in a list adapter. A subclass supplies a layout id and a
 * convert method, and onCreateViewHolder inflates that layout into a BaseViewHolder. Ids of child
 * views that should get click or long-click handling are kept in two lazily created lists, which
 * callers fetch and fill. Every event hook is empty by default, and the long-click hooks return
 * false.
 */
package com.chad.library.adapter.base.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.util.getItemView
import kotlin.LazyThreadSafetyMode

abstract class BaseItemProvider<T> {
  /**
   * Being lateinit, it must be assigned before it is first read, or reading it throws.
   */
  lateinit var context: Context

  /**
   * 布局id
   */
  @LayoutRes
  abstract fun getLayoutId(): Int

  /**
   * 子view集合
   */
  private val clickViewIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) {
    ArrayList<Int>()
  }
  /**
   * With LazyThreadSafetyMode.NONE the list is created on first access without locking, so it
   * should only be used from one thread.
   */
  private val longClickViewIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) {
    ArrayList<Int>()
  }

  /**
   * Returns the field's own list, so ids the caller adds to it stay in this provider.
   */
  fun getChildClickViewIds() = clickViewIds

  fun getChildLongClickViewIds() = longClickViewIds

  /**
   * 转换
   */
  abstract fun convert(helper: BaseViewHolder, item: T)

  /**
   * 载荷转化
   */
  open fun convert(helper: BaseViewHolder, item: T, payloads: List<Any>) {}


  open fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
    // Inflates whatever layout getLayoutId returns, with parent as the inflation parent.
    return BaseViewHolder(parent.getItemView(getLayoutId()))
  }

  /**
   * 点击事件
   */
  open fun onClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

  /**
   * 长按事件
   */
  open fun onLongClick(
    helper: BaseViewHolder,
    view: View,
    data: T,
    position: Int
  ): Boolean = false

  /**
   * 子view点击
   */
  open fun onChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}
  /**
   * 子view长按
   */
  open fun onChildLongClick(
    helper: BaseViewHolder,
    view: View,
    data: T,
    position: Int
  ): Boolean = false

  open fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {}

  open fun onViewAttachedToWindow(holder: BaseViewHolder) {}

  open fun onViewDetachedFromWindow(holder: BaseViewHolder) {}

}
