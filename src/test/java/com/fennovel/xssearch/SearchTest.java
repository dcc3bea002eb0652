/*
 * Tests searching under Robolectric: the home search tab's hot words and operation images, and
 * SearchActivity's suggestions, history and hot words, each of which opens SearchResultActivity
 * with a Baidu query URL for the chosen word. The helpers lay out a RecyclerView so a row's view
 * holder exists, read the first TextView of a row, and tap the row's item view itself. History is
 * stored in SearchDatabase; history() reads it back, in display order, by building a fresh
 * SearchActivity.
 */
package com.fennovel.xssearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import com.fennovel.xssearch.database.SearchDatabase;
import com.fennovel.xssearch.database.entity.SearchHistoryEntity;
import com.fennovel.xssearch.home.MainActivity;
import com.fennovel.xssearch.mid.web.SearchWebViewActivity;
import com.fennovel.xssearch.module.search.SearchActivity;
import com.fennovel.xssearch.module.search.SearchResultActivity;
import com.fennovel.xssearch.module.search.SearchTabFragment;
import com.fennovel.xssearch.module.search.adapter.SuggestAdapter;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

public class SearchTest extends AppTestBase {

    /**
     * The content type for suggestion bodies that name no charset.
     */
    static final MediaType JSON = MediaType.get("application/json");

    static SearchActivity screen(Intent intent) {
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    /** The text of row i of a list, laid out. */
    static TextView row(RecyclerView list, int i) {
        // Idling first lets posted adapter updates reach the list before it is measured.
        ShadowLooper.idleMainLooper();
        // A fixed width and a tall AT_MOST height leave room to lay out the rows these tests read,
        // since a holder exists only for laid-out rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return findText(list.findViewHolderForAdapterPosition(i).itemView);
    }

    static TextView findText(View v) {
        // A depth-first search that returns the first TextView it meets, so the row's leading text
        // is the one read.
        if (v instanceof TextView) return (TextView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                TextView t = findText(((android.view.ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    static String text(RecyclerView list, int i) {
        return row(list, i).getText().toString();
    }

    /** Clicks the row holding the view v, as a tap on the row does. */
    static void tap(TextView v) {
        View item = v;
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        item.performClick();
    }

    static void assertResultFor(String word) throws Exception {
        Intent result = nextStarted();
        assertEquals(SearchResultActivity.class.getName(), className(result));
        // The word goes URL-encoded as UTF-8 into the wd parameter, and unchanged into the title
        // extra.
        assertEquals("https://www.baidu.com/s?wd=" + URLEncoder.encode(word, "UTF-8"), result.getStringExtra("url"));
        assertEquals(word, result.getStringExtra("title"));
    }

    static String history() {
        StringBuilder words = new StringBuilder();
        // Each stored word is followed by a comma, newest first, so three entries read "c,b,a,";
        // no history gives no words.
        for (Object e : screen(null).historyAdapter.dataList) words.append(((SearchHistoryEntity) e).getWord()).append(',');
        return words.toString();
    }

    @Test
    public void tabShowsFiveHotWordsChangesThemAndOpensSearchAndResults() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        SearchTabFragment tab = (SearchTabFragment) home.presenter.currentFragment;
        // Hot words arrive from the server asynchronously, and the tab shows five at a time.
        await(() -> tab.hotWordAdapter.getItemCount() == 5);
        assertEquals(View.VISIBLE, tab.linearHotWord.getVisibility());
        assertEquals("天气预报", text(tab.recyclerHotWord, 0));
        // Change shows the next five at once, with no waiting.
        tab.tvChange.performClick();
        assertEquals(5, tab.hotWordAdapter.getItemCount());
        assertEquals("油价调整", text(tab.recyclerHotWord, 1));

        // The search box opens SearchActivity, while a hot-word row searches its word directly.
        tab.tvSearchNoNews.performClick();
        assertEquals(SearchActivity.class.getName(), className(nextStarted()));
        tap(row(tab.recyclerHotWord, 4));
        assertResultFor("春节放假安排");
    }

    @Test
    public void tabShowsOperationItemsAndTheFloatAdHidesWhileScrolling() throws Exception {
        // With the ad config loaded, the tab shows the title image and the right float; the float
        // ad view stays hidden until something fills it.
        SearchTabFragment tab = (SearchTabFragment) HomeTest.home(true).presenter.currentFragment;
        ShadowLooper.idleMainLooper();
        assertTrue(tab.imgTitleAd.isShown());
        // Glide sets the title image's drawable asynchronously.
        await(() -> tab.imgTitleAd.getDrawable() != null);
        assertTrue(tab.relRightFloat.isShown());
        assertFalse(tab.floatAdView.isShown());
        for (View operation : new View[] {tab.imgTitleAd, tab.imgFloat}) {
            operation.performClick();
            Intent web = nextStarted();
            assertEquals(SearchWebViewActivity.class.getName(), className(web));
            assertEquals("http://www.appsite.example/activity.html", web.getStringExtra("url"));
        }
        // Closing the float hides it, and it stays hidden when the tab is shown again.
        tab.imgFloatClose.performClick();
        assertEquals(View.GONE, tab.relRightFloat.getVisibility());
        tab.onHiddenChanged(false);
        assertEquals(View.GONE, tab.relRightFloat.getVisibility());

        tab.floatAdView.setVisibility(View.VISIBLE); // as an ad network's fill would
        ShadowLooper.idleMainLooper();
        // onOffsetChanged is not public, so reflection calls it to act as a 20-pixel scroll of the
        // app bar.
        Method scrolled = AppBarLayout.class.getDeclaredMethod("onOffsetChanged", int.class);
        scrolled.setAccessible(true);
        scrolled.invoke(tab.appBarLayout, -20);
        // After 600 ms the float ad has slid left by its own width and faded to 0.3 alpha.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertTrue(tab.floatAdView.getWidth() > 0);
        assertEquals(-tab.floatAdView.getWidth(), tab.floatAdView.getTranslationX(), 0.1f);
        assertEquals(0.3f, tab.floatAdView.getAlpha(), 0.01f);
        // Two more seconds without scrolling bring it back into place at full opacity.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(0f, tab.floatAdView.getTranslationX(), 0.1f);
        assertEquals(1f, tab.floatAdView.getAlpha(), 0.01f);
    }

    @Test
    public void typingSuggestsOrSaysNoneAndClearingShowsHistoryAndHotWords() {
        SearchActivity a = screen(null);
        // SearchActivity shows hot words four at a time.
        await(() -> a.hotWordAdapter.getItemCount() == 4);
        // Typing switches from the default layout to the suggestion layout at once; the
        // suggestions themselves arrive later.
        a.searchEdit.setText("手机");
        assertEquals(View.VISIBLE, a.suggestLayout.getVisibility());
        assertEquals(View.GONE, a.defaultLayout.getVisibility());
        await(() -> a.suggestAdapter.getItemCount() == 3);
        // Row 1 is 手机壁纸 with one colour span over its first two characters, the typed keyword 手机.
        Spanned shown = (Spanned) row(a.suggestRecycler, 1).getText();
        assertEquals("手机壁纸", shown.toString());
        ForegroundColorSpan[] spans = shown.getSpans(0, shown.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(0, shown.getSpanStart(spans[0]));
        assertEquals(2, shown.getSpanEnd(spans[0]));

        // With no suggestions for the word, the no-suggestion text shows and the list is hidden.
        a.searchEdit.setText("地铁");
        await(() -> a.noSuggestText.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.suggestRecycler.getVisibility());

        SearchHistoryEntity saved = new SearchHistoryEntity();
        saved.setWord("高铁");
        // Inserted straight into the database; clearing the text reloads history, so the word
        // appears without reopening the screen.
        SearchDatabase.getInstance().searchHistoryDao().insert(saved);
        a.closeImage.performClick();
        assertEquals("", a.searchEdit.getText().toString());
        assertEquals(View.VISIBLE, a.defaultLayout.getVisibility());
        assertEquals(View.GONE, a.suggestLayout.getVisibility());
        assertEquals(View.VISIBLE, a.historyLayout.getVisibility());
        assertEquals("高铁", text(a.historyRecycler, 0));
        // hot words go on four at a time and wrap around the ten served
        assertEquals(4, a.hotWordAdapter.getItemCount());
        assertEquals("电影排行榜", text(a.hotWordRecycler, 0));
        // With ten words and four per group, this group runs past the end of the list and
        // continues from its start, which puts 天气预报 at row 2.
        a.changeText.performClick();
        assertEquals("考研报名", text(a.hotWordRecycler, 0));
        assertEquals("天气预报", text(a.hotWordRecycler, 2));
    }

    @Test
    public void goSavesHistoryNewestFirstOnceAndTheTabOpensTheResult() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((SearchTabFragment) home.presenter.currentFragment).tvSearchNoNews.performClick();
        Intent opened = nextStarted();
        SearchActivity a = screen(opened);
        // Go with empty text, then with only spaces, does nothing: the screen stays open, no
        // result starts and no history is saved.
        a.goText.performClick();
        a.searchEdit.setText("  ");
        a.goText.performClick();
        assertFalse(a.isFinishing());
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("", history());

        a.searchEdit.setText("天气");
        a.goText.performClick();
        // A real word finishes the search screen and opens its result.
        assertTrue(a.isFinishing());
        assertResultFor("天气");
        for (String word : new String[]{"手机", "天气", "新闻"}) {
            // The short sleep keeps the save times of the searches apart, so newest-first order is
            // decided.
            Thread.sleep(5);
            SearchActivity next = screen(opened);
            next.searchEdit.setText(word);
            next.goText.performClick();
            assertResultFor(word);
        }
        // 天气, searched twice, is stored once and moved forward by its later search, so the order
        // is 新闻, 天气, 手机.
        assertEquals("新闻,天气,手机,", history());

        SearchActivity last = screen(opened);
        assertEquals(View.VISIBLE, last.historyLayout.getVisibility());
        // Delete empties the list, hides the history block and clears the stored words.
        last.deleteImage.performClick();
        assertEquals(0, last.historyAdapter.getItemCount());
        assertEquals(View.GONE, last.historyLayout.getVisibility());
        assertEquals("", history());
        // Cancel finishes the screen without starting anything.
        last.cancelText.performClick();
        assertTrue(last.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void keyboardSuggestionHistoryAndHotWordRowsSearchTheirWord() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        SearchActivity a = screen(null);
        a.searchEdit.setText("新闻");
        // The keyboard's search action behaves like the go button.
        a.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(a.isFinishing());
        assertResultFor("新闻");

        SearchActivity b = screen(null);
        b.searchEdit.setText("手机");
        await(() -> b.suggestAdapter.getItemCount() == 3);
        // Tapping suggestion row 2 searches the row's full text, not the typed keyword.
        tap(row(b.suggestRecycler, 2));
        assertResultFor("手机号码查询");

        Thread.sleep(5);
        SearchActivity c = screen(null);
        // Newest first, so 新闻, searched before 手机号码查询, sits at row 1; tapping it searches 新闻 again
        // and moves it to the front.
        assertEquals("新闻", text(c.historyRecycler, 1));
        tap(row(c.historyRecycler, 1));
        assertResultFor("新闻");
        assertEquals("新闻,手机号码查询,", history());

        SearchActivity d = screen(null);
        await(() -> d.hotWordAdapter.getItemCount() == 4);
        String word = text(d.hotWordRecycler, 3);
        tap(row(d.hotWordRecycler, 3));
        assertTrue(d.isFinishing());
        assertResultFor(word);
        // The tapped hot word becomes the newest history entry.
        assertTrue(history().startsWith(word + ","));
    }

    @Test
    public void handleSuggestTakesOnlyTheWordsOfTheSecondArray() throws Exception {
        SearchActivity a = screen(null);
        // A valid answer is a JSON array whose second element lists the suggestions; this one
        // gives abc and abd for keyword ab.
        String ok = "[\"ab\",[\"abc\",\"abd\"]]";
        // each case follows a normal answer, so what it leaves shows it
        String[][] cases = {{"", "2"}, {"[\"ab\",[\"abc\"", "0"}, {"[\"ab\",\"abc\"]", "0"}, {"[\"ab\"]", "0"},
                {"[\"ab\",[\"\",\"abc\",\"\"]]", "1"}};
        // Each case pairs a body with the expected count. An empty body keeps the previous two
        // items and the keyword ab. Truncated JSON, a second element that is not an array, or a
        // missing second element each give zero and the no-suggestion text. Empty strings inside
        // the array are dropped, which leaves one.
        for (String[] c : cases) {
            a.handleSuggest("ab", ResponseBody.create(JSON, ok));
            assertEquals(2, a.suggestAdapter.getItemCount());
            assertEquals("ab", a.suggestAdapter.keyword);
            a.handleSuggest("x", ResponseBody.create(JSON, c[0]));
            int n = Integer.parseInt(c[1]);
            assertEquals(c[0], n, a.suggestAdapter.getItemCount());
            assertEquals(c[0], n == 0 ? View.VISIBLE : View.GONE, a.noSuggestText.getVisibility());
            assertEquals(c[0], n == 0 ? View.GONE : View.VISIBLE, a.suggestRecycler.getVisibility());
            assertEquals(c[0], n == 2 ? "ab" : "x", a.suggestAdapter.keyword); // an empty body changes nothing
        }
        // After the last case only abc remains, at position 0.
        assertEquals("abc", ((SuggestAdapter.SuggestItem) a.suggestAdapter.getItem(0)).text);

        // the body is read in the charset its content type names
        a.handleSuggest("天", ResponseBody.create(MediaType.get("application/json; charset=GBK"),
                "[\"天\",[\"天气\"]]".getBytes(Charset.forName("GBK"))));
        // Decoding the bytes as the GBK charset named in the content type gives back 天气.
        assertEquals("天气", ((SuggestAdapter.SuggestItem) a.suggestAdapter.getItem(0)).text);
    }
}
