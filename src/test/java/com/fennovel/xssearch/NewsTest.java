/*
 * Tests the news tab under Robolectric; its lists are filled from NativeCPUManager in the Baidu
 * content SDK package. Tests queue items with NativeCPUManager.queueItems for the next load, show
 * the tab in a bare FragmentActivity, and read lastChannel and lastPage to see what each tab
 * switch, refresh or load-more asked for. The other tests bind single items through
 * NewsListAdapter to check how NativeCPUView lays out ads, app downloads, news, images and videos,
 * and how it formats play counts and relative times.
 */
package com.fennovel.xssearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.baidu.mobads.nativecpu.BasicCPUData;
import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.baidu.mobads.nativecpu.NativeCPUManager;
import com.fennovel.xssearch.module.news.BaiDuNewsListFragment;
import com.fennovel.xssearch.module.news.NewsTabFragment;
import com.fennovel.xssearch.module.news.adapter.NewsListAdapter;
import com.fennovel.xssearch.module.news.weight.NativeCPUView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Locale;

public class NewsTest extends AppTestBase {

    @Before
    public void clearQueue() {
        // The queue is static, so without this, items left by an earlier test would be served to
        // this one.
        NativeCPUManager.queued.clear();
    }

    static NewsTabFragment showTab() {
        // A plain FragmentActivity hosts the tab, so neither the home screen nor the ad config
        // plays a part.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsTabFragment tab = new NewsTabFragment();
        // commitNow attaches the fragment synchronously; idling afterwards runs the posted work,
        // including the first page's load.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ShadowLooper.idleMainLooper();
        return tab;
    }

    static BasicCPUData item(String type, String title) {
        BasicCPUData d = new BasicCPUData();
        d.type = type;
        d.title = title;
        return d;
    }

    static void queue(IBasicCPUData... items) {
        NativeCPUManager.queueItems(Arrays.asList(items));
    }

    static String title(BaiDuNewsListFragment page, int position) {
        // Only rows that are laid out have a holder; any other position returns null and this
        // throws.
        return ((NewsListAdapter.NewsViewHolder) page.newsRecyclerView.findViewHolderForAdapterPosition(position))
                .cpuView.topTextView.getText().toString();
    }

    static void idle() {
        // idleFor moves the looper clock forward, so delayed tasks also run, which idleMainLooper
        // alone does not do.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // animations and the SDK's answer
    }

    @Test
    public void tenChannelTabsAndATapSelectsItsPageWhichLoadsPageOne() {
        NewsTabFragment tab = showTab();
        android.widget.LinearLayout titles = tab.magicIndicator.navigator.titleContainer;
        // Ten channel titles, from 推荐 to 社会; showing the tab has already requested the first
        // channel, 1057.
        assertEquals(10, titles.getChildCount());
        assertEquals("推荐", ((TextView) titles.getChildAt(0)).getText().toString());
        assertEquals("社会", ((TextView) titles.getChildAt(9)).getText().toString());
        assertEquals(1057, NativeCPUManager.lastChannel);

        // Tapping the fourth title moves the pager to position 3 and loads page 1 of its channel,
        // 1059.
        titles.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, tab.viewPager.getCurrentItem());
        assertTrue(titles.getChildAt(3).isSelected());
        assertEquals(1059, NativeCPUManager.lastChannel);
        assertEquals(1, NativeCPUManager.lastPage);
        // The fourth page fragment is resumed, the point at which it loads.
        assertTrue(((BaiDuNewsListFragment) tab.tabAdapter.getItem(3)).isResumed());
    }

    @Test
    public void firstResumeShowsHandedItemsRefreshReplacesLoadMoreAppendsErrorKeepsList() {
        // Queued before the tab is shown, so the first page's load receives both items.
        queue(item("news", "a"), item("news", "b"));
        BaiDuNewsListFragment page = (BaiDuNewsListFragment) showTab().tabAdapter.getItem(0);
        assertEquals(1057, NativeCPUManager.lastChannel);
        assertEquals(1, NativeCPUManager.lastPage);
        assertEquals(2, page.newsAdapter.getItemCount());
        assertEquals("b", title(page, 1));

        SmartRefreshLayout layout = page.refreshLayout;
        queue(item("news", "c"));
        assertTrue(layout.autoLoadMore()); // shows the footer and calls the listener, as a user's pull up does
        idle();
        // Loading more requests page 2 and appends the single queued item to the two already
        // shown, giving three.
        assertEquals(2, NativeCPUManager.lastPage);
        assertEquals(3, page.newsAdapter.getItemCount());
        assertEquals("c", title(page, 2));
        assertEquals(RefreshState.None, layout.getState());

        queue(item("news", "d"));
        // Refreshing requests page 1 again and replaces the list with the one queued item.
        assertTrue(layout.autoRefresh());
        idle();
        assertEquals(1, NativeCPUManager.lastPage);
        assertEquals(1, page.newsAdapter.getItemCount());
        assertEquals("d", title(page, 0));
        assertEquals(RefreshState.None, layout.getState());

        assertTrue(layout.autoLoadMore()); // no ad: the footer closes, the list stays
        idle();
        // The queue is empty, yet the page number still moves to 2; the list keeps its one item
        // and the footer state returns to None.
        assertEquals(2, NativeCPUManager.lastPage);
        assertEquals(1, page.newsAdapter.getItemCount());
        assertEquals(RefreshState.None, layout.getState());
        // A refresh that brings nothing also leaves the old item in place instead of clearing the
        // list.
        assertTrue(layout.autoRefresh());
        idle();
        assertEquals("d", title(page, 0));
        assertEquals(RefreshState.None, layout.getState());
    }

    static NativeCPUView bind(BasicCPUData data) {
        // A fresh adapter and a throwaway parent give a holder outside any list, so a single
        // item's binding can be checked alone.
        NewsListAdapter.NewsViewHolder holder = (NewsListAdapter.NewsViewHolder)
                new NewsListAdapter().createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()));
        holder.bind(data, 0);
        return holder.cpuView;
    }

    static String text(TextView v) {
        return v.getText().toString();
    }

    @Test
    public void adVariantShowsBrandOrLabelAndAppInfoAndHandsClicksToTheItem() {
        BasicCPUData ad = item("ad", "ad");
        // An ad with a brand shows the brand in the bottom text and 广告 as its subtitle.
        ad.brandName = "Brand";
        NativeCPUView v = bind(ad);
        assertEquals("Brand", text(v.bottomFirstText));
        assertEquals("广告", text(v.subtitleView));
        assertEquals(View.VISIBLE, v.adLabelView.getVisibility());
        assertEquals(View.VISIBLE, v.infoLayout.getVisibility());
        assertEquals(View.GONE, v.appInfoLayout.getVisibility());
        // Both the root and the ad label pass the click to the item, which counts two clicks.
        v.rootView.performClick();
        v.adLabelView.performClick();
        assertEquals(2, ad.clicks);

        BasicCPUData app = item("ad", "app");
        // An app-download ad swaps the info row for the app info row with version and publisher,
        // and names its source 精选推荐.
        app.downloadApp = true;
        app.appVersion = "1.2";
        app.appPublisher = "Pub";
        v = bind(app);
        assertEquals("精选推荐", v.source);
        assertEquals(View.GONE, v.infoLayout.getVisibility());
        assertEquals(View.VISIBLE, v.appInfoLayout.getVisibility());
        assertEquals("版本:1.2", text(v.appVersion));
        assertEquals("Pub", text(v.appPublisher));
        // The privacy link also counts as one click on the item.
        v.privacyLink.performClick();
        assertEquals(1, app.clicks);
    }

    @Test
    public void newsVideoVariantsPlayCountsAndImageLayouts() {
        BasicCPUData news = item("news", "n");
        news.author = "Author";
        // A time three hours back, in the same pattern the view parses, is shown as 3小时前.
        news.updateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
                .format(System.currentTimeMillis() - 3 * 3600_000L);
        // Three small images select the three-image layout, with the third URL kept for the third
        // view.
        news.smallImageUrls = Arrays.asList("s1", "s2", "s3");
        NativeCPUView v = bind(news);
        assertEquals("Author", text(v.bottomFirstText));
        assertEquals("3小时前", text(v.subtitleView));
        assertEquals(View.GONE, v.adLabelView.getVisibility());
        assertEquals(View.GONE, v.appInfoLayout.getVisibility());
        assertEquals("s3", v.thirdImageUrl);
        assertEquals(View.VISIBLE, v.thirdImageView.getVisibility());
        assertEquals(View.GONE, v.bigImageView.getVisibility());
        assertEquals(View.GONE, v.videoPlayImage.getVisibility());

        BasicCPUData image = item("image", "i");
        // An image item with a large image uses the big view even when two small images are
        // present, and the small views are hidden.
        image.smallImageUrls = Arrays.asList("s1", "s2");
        image.imageUrls = Arrays.asList("big");
        v = bind(image);
        assertEquals("big", v.firstImageUrl);
        assertEquals(View.VISIBLE, v.bigImageView.getVisibility());
        assertEquals(View.GONE, v.firstImageView.getVisibility());
        assertEquals(View.GONE, v.thirdImageView.getVisibility());

        BasicCPUData video = item("video", "v");
        video.thumbUrl = "thumb";
        // From ten thousand up, counts show in 万 with one decimal, and a decimal of zero is
        // dropped (123456 gives 12.3万, 120000 gives 12万); below that the plain number is shown,
        // and a negative count shows 0.
        int[] counts = {123456, 120000, 9999, -5};
        String[] shown = {"播放: 12.3万", "播放: 12万", "播放: 9999", "播放: 0"};
        for (int i = 0; i < counts.length; i++) {
            video.playCounts = counts[i];
            v = bind(video);
            assertEquals(shown[i], text(v.subtitleView));
        }
        // A video shows its thumbnail in the big image view with the play icon over it.
        assertEquals("thumb", v.firstImageUrl);
        assertEquals(View.VISIBLE, v.bigImageView.getVisibility());
        assertEquals(View.VISIBLE, v.videoPlayImage.getVisibility());
    }

    @Test
    public void relativeTimeBoundaries() throws InterruptedException {
        while (System.currentTimeMillis() % 60_000 > 55_000) Thread.sleep(100); // not across a minute
        NativeCPUView v = new NativeCPUView(RuntimeEnvironment.getApplication());
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        long now = System.currentTimeMillis(), min = 60_000L, day = 1440 * min;
        // Under a minute gives 刚刚, then minutes up to 59, hours from 60 minutes to 23, and days
        // from one to 29. Months start at 30 days, so 364 days is still 12月. Years start at 365
        // days, and 800 days gives 2年.
        long[] ago = {0, min, 59 * min, 60 * min, day - min, day, 30 * day - min, 30 * day, 364 * day, 365 * day, 800 * day};
        String[] shown = {"刚刚", "1分钟前", "59分钟前", "1小时前", "23小时前", "1天前", "29天前", "1月前", "12月前", "1年前", "2年前"};
        for (int i = 0; i < ago.length; i++) {
            assertEquals(shown[i], v.formatRelativeTime(f.format(now - ago[i])));
        }
        // A future time is returned unchanged, as is text that does not parse, and null gives
        // null.
        String future = f.format(now + 2 * min);
        assertEquals(future, v.formatRelativeTime(future));
        assertEquals("昨天", v.formatRelativeTime("昨天"));
        assertNull(v.formatRelativeTime(null));
    }
}
