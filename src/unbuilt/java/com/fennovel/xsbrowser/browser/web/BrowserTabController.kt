/*
 * Keeps a list of WebTab objects in step with the ViewFlipper's child containers, with
 * currentIndex selecting the visible one. Going back or forward first uses the current tab's page
 * history, then falls back to flipping one tab over with slide animations, pausing the tab being
 * left and resuming the one shown. Creating a tab first discards every tab after the current
 * index, trims the oldest container once the flipper holds more than 12, then appends a new
 * FrameLayout and WebTab and switches to it. Because showNext and showPrevious move by one child,
 * tabs and flipper children must stay in the same order and count.
 */
package com.fennovel.xsbrowser.browser.web

import android.app.Activity
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ViewFlipper
import com.fennovel.xssearch.R

/**
 * Web标签管理类
 */
class BrowserTabController(
    val activity: Activity,
    private val flipper: ViewFlipper?,
    private val onReceivedTitle: (String) -> Unit,
    private val onBack: () -> Unit,
    onForward: () -> Unit,
    private val onRemoteTop: () -> Unit,
    private val onAddTop: () -> Unit,
    val onFinish: () -> Unit,
) {
    /**
     * Position in this list matches child position in the flipper, and currentIndex points into
     * it.
     */
    val tabs = mutableListOf<WebTab>()
    /**
     * After removals this can leave the list's range, and getCurrentTab then falls back to the
     * last tab.
     */
    private var currentIndex = 0
    /**
     * Loaded once at construction; the next pair animates forward moves and the prev pair animates
     * backward moves.
     */
    private val nextInAnimation = AnimationUtils.loadAnimation(activity, R.anim.web_flipper_next_in)
    private val nextOutAnimation =
        AnimationUtils.loadAnimation(activity, R.anim.web_flipper_next_out)
    private val prevInAnimation = AnimationUtils.loadAnimation(activity, R.anim.web_flipper_pre_in)
    private val prevOutAnimation =
        AnimationUtils.loadAnimation(activity, R.anim.web_flipper_pre_out)

    /**
     * 后退
     * @param switchTab true 不走页面历史，直接切换至上一个标签
     */
    fun goBack(switchTab: Boolean = false) {
        val tab = getCurrentTab()
        if (tab != null) {
            // With switchTab true the page history is skipped, which the close callback in
            // createNewTab relies on to step straight to the previous tab.
            if (!switchTab && tab.canGoBack()) {
                tab.goBack()
            } else {
                if (currentIndex > 0) {
                    getCurrentTab()?.onPause()
                    // onPause() runs on the tab being left before the index moves, and onResume()
                    // runs on the one shown after.
                    currentIndex = (currentIndex - 1).coerceAtLeast(0)
                    //页面切换动画
                    flipper?.inAnimation = prevInAnimation
                    flipper?.outAnimation = prevOutAnimation
                    //切换至上一个tab
                    flipper?.showPrevious()
                    getCurrentTab()?.onResume()
                }
            }
        }
        // Runs on every call, even when there is no tab or nothing moved.
        onBack()
    }

    /**
     * 是否可以后退
     * @return true 可以 false 不能
     */
    fun canGoBack(): Boolean {
        val tab = getCurrentTab()
        // ?: binds tighter than ||, so this reads (canGoBack() or false) OR an earlier tab exists. An
        // empty list gives false.
        return tab?.canGoBack() ?: false || currentIndex > 0
    }

    /**
     * 是否可以前进
     * @return true 可以 false 不能
     */
    fun canGoForward(): Boolean {
        val tab = getCurrentTab()
        // For example, with 3 tabs and currentIndex 1, 1 < 2 gives true even if the page has no
        // forward history.
        return tab?.canGoForward() ?: false || currentIndex < tabs.size - 1
    }

    /**
     * 创建一个Web标签
     * @param url url地址
     */
    fun createNewTab(url: String?) {
        url?.let { tabUrl ->
            flipper?.let { it ->
                //前进后退的时候如果创建新的Web，之前走到后台那部分Web标签需要销毁
                val count = tabs.size - 1 - currentIndex
                if (count > 0) {
                    for (index in count - 1 downTo 0) {
                        //移除ViewGroup
                        it.removeViewAt(it.childCount - 1)
                        //销毁标签和标签数据
                        tabs.lastOrNull()?.destroy()
                        tabs.removeLastOrNull()
                    }
                }
                //如果总标签数超过12，则移除第一个
                if (it.childCount > 12) {
                    //移除容器
                    it.removeViewAt(0)
                    //销毁标签
                    tabs.firstOrNull()?.destroy()
                    tabs.removeFirstOrNull()
                    // Shifts the index down so it still points at the same tab after the first one
                    // is removed; the limit is checked before the new container is added.
                    currentIndex--
                }
                //容器
                val frameLayout = FrameLayout(activity)
                frameLayout.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The tab receives its container supplier, a callback that opens links through
                // this method, the title and top callbacks, and a close callback.
                val webTab = WebTab(activity,
                    tabUrl,
                    { frameLayout },
                    { createNewTab(it) },
                    onReceivedTitle,
                    onRemoteTop,
                    onAddTop,
                    {
                        // This is the closing callback: it switches to the previous tab or
                        // finishes, then drops the last tab and its container.
                        if (currentIndex > 0) {
                            goBack(true);
                        } else {
                            onFinish()
                        }
                        tabs.removeLastOrNull()
                        // Guards removeViewAt against an empty flipper.
                        if (it.childCount >= 1) {
                            it.removeViewAt(it.childCount - 1)
                        }
                    })

                // Container and tab are both appended at the end; when more than one child exists,
                // goForward(true) moves to the new tab, while the first tab stays at index 0.
                it.addView(frameLayout)
                tabs.add(webTab)
                //如果创建新的Web直接切换过去
                if (it.childCount > 1) goForward(true)
            }
        }
    }

    /**
     * 前进
     * @param switchTab true 不走页面历史，直接切换至下一个标签
     */
    fun goForward(switchTab: Boolean = false) {
        val tab = getCurrentTab()
        if (tab != null) {
            if (!switchTab && tab.canGoForward()) {
                tab.goForward()
            } else {
                if (currentIndex < tabs.size - 1) {
                    // Same order as goBack: pause the old tab, move the index, flip, then resume
                    // the new tab.
                    getCurrentTab()?.onPause()
                    currentIndex = (currentIndex + 1).coerceAtMost(tabs.size - 1)
                    //页面切换动画
                    flipper?.inAnimation = nextInAnimation
                    flipper?.outAnimation = nextOutAnimation
                    //切换至下一个tab
                    flipper?.showNext()
                    getCurrentTab()?.onResume()
                }
            }
        }
    }

    /**
     * 当前的Web标签
     * @return WebTab 标签
     */
    fun getCurrentTab(): WebTab? {
        return if (tabs.isNotEmpty()) {
            val size = tabs.size
            // An out-of-range index yields the last tab rather than null.
            if (currentIndex < 0 || currentIndex >= size) tabs.last() else tabs[currentIndex]
        } else null
    }

    /**
     * 获取当前页面title
     * @return string title
     */
    fun getCurrentTitle(): String? {
        return getCurrentTab()?.getTitle()
    }

    /**
     * 获取当前页面Url
     * @return string url
     */
    fun getCurrentUrl(): String? {
        return getCurrentTab()?.getUrl()
    }

    /**
     * 是否处理了返回键
     * @return true 已处理（后退），false 未处理
     */
    fun onBackPressed(): Boolean {
        // Returns true only when there is page history or an earlier tab, so the back key reaches
        // the caller on the first tab with no history.
        if (canGoBack()) {
            goBack()
            return true
        }
        return false
    }

    /**
     * 销毁所有标签
     */
    fun destroyAllTabs() {
        // Destroys each tab but leaves the list, currentIndex and flipper children unchanged.
        tabs.forEach {
            it.destroy()
        }
    }
    /**
     * 刷新当前标签
     */
    fun reload() {
        getCurrentTab()?.reload()
    }

    /**
     * 空实现
     */
    fun release() {

    }
}
