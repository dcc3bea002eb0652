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
   * Must be assigned before the first read, or reading it throws
   * UninitializedPropertyAccessException.
   */
  lateinit var context: Context

  /**
   * 布局id
   */
  @LayoutRes
  abstract fun f(): Int

  /**
   * 子view集合
   */
  private val clickViewIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) {
    ArrayList<Int>()
  }
  /**
   * Both lists are created on first access without locking, so use them from one thread only.
   */
  private val longClickViewIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) {
    ArrayList<Int>()
  }

  /**
   * Returns the list itself, not a copy, so ids added by callers are kept.
   */
  fun c() = clickViewIds

  fun d() = longClickViewIds

  /**
   * 转换
   */
  abstract fun a(helper: BaseViewHolder, item: T)

  /**
   * 载荷转化
   */
  open fun b(helper: BaseViewHolder, item: T, payloads: List<Any>) {}


  open fun k(parent: ViewGroup, viewType: Int): BaseViewHolder {
    return BaseViewHolder(parent.getItemView(f()))
  }

  /**
   * 点击事件
   */
  open fun h(helper: BaseViewHolder, view: View, data: T, position: Int) {}

  /**
   * 长按事件
   */
  open fun i(
    helper: BaseViewHolder,
    view: View,
    data: T,
    position: Int
  ): Boolean = false

  /**
   * 子view点击
   */
  open fun j(helper: BaseViewHolder, view: View, data: T, position: Int) {}
  /**
   * 子view长按
   */
  open fun l(
    helper: BaseViewHolder,
    view: View,
    data: T,
    position: Int
  ): Boolean = false

  open fun o(viewHolder: BaseViewHolder, position: Int) {}

  open fun m(holder: BaseViewHolder) {}

  open fun n(holder: BaseViewHolder) {}

}
