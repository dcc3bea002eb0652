package com.app.main.module.news.view;

import com.baidu.mobads.nativecpu.IBasicCPUData;

import java.util.List;

/**
 * The news list screen as its presenter sees it.
 */
public interface NewsListView {
    void showNewsList(List<IBasicCPUData> newsList, boolean refresh);

    void finishLoading(boolean refresh);
}
