/*
 * Search screen. onCreate finds the input field, hot-word, suggestion and history views and wires
 * them up; each listener class receives this activity. History is read from the search_history
 * table, newest first, on every onResume. Hot words come from HotWordRepository. handleSuggest
 * parses a suggestion response into the suggestion list and switches between that list and a "no
 * suggestion" message. Choosing a word ends in finishWithWord, which publishes the word and closes
 * the screen.
 */
package com.fennovel.xssearch.module.search;

import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.base.lib.util.CloseUtils;
import com.common.tool.kit.util.CommonUtils;
import com.search.app.data.dao.SearchHistoryDao;
import com.search.app.event.word.SearchWordNotifier;
import com.search.app.module.search.CancelClickListener;
import com.search.app.module.search.ChangeHotWordClickListener;
import com.search.app.module.search.CloseClickListener;
import com.search.app.module.search.DeleteHistoryClickListener;
import com.search.app.module.search.GoClickListener;
import com.search.app.module.search.HistoryClickListener;
import com.search.app.module.search.HotWordClickListener;
import com.search.app.module.search.HotWordLoadCallback;
import common.search.app.module.search.HotWordRepository;
import com.search.app.module.search.SearchEditorActionListener;
import com.search.app.module.search.SearchTextWatcher;
import com.search.app.module.search.SuggestClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.fennovel.xssearch.R;
import com.fennovel.xssearch.database.SearchDatabase;
import com.fennovel.xssearch.database.entity.SearchHistoryEntity;
import com.fennovel.xssearch.module.search.adapter.HistoryAdapter;
import com.fennovel.xssearch.module.search.adapter.HotWordAdapter;
import com.fennovel.xssearch.module.search.adapter.SuggestAdapter;
import com.fennovel.xssearch.module.search.bean.HotWordBean;
import com.dorromex.baselib.base.BaseActivity;

import event.bus.core.api.Bus;

import kotlin.text.Charsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * ARouter path used to open this screen.
 */
@Route(path = "/search/search")
public class SearchActivity extends BaseActivity {

    public TextView cancelText, goText;
    public EditText searchEdit;
    public TextView changeText;
    public LinearLayout hotWordLayout;
    public RecyclerView hotWordRecycler;
    public HotWordAdapter hotWordAdapter;

    //搜索结果相关
    public RecyclerView suggestRecycler;
    public SuggestAdapter suggestAdapter;
    public TextView noSuggestText;

    //历史
    public LinearLayout defaultLayout, historyLayout;
    public RelativeLayout suggestLayout;
    public RecyclerView historyRecycler;
    public HistoryAdapter historyAdapter;
    public ImageView deleteImage, closeImage;

    public Bus bus;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        // Makes the status bar transparent with dark icons, using search_status_bar_view as the
        // placeholder for the bar's area.
        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.search_status_bar_view))
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .statusBarAlpha(0.0f)
                .init();

        cancelText = findViewById(R.id.tv_cancel);
        goText = findViewById(R.id.tv_go);
        searchEdit = findViewById(R.id.et_search);

        changeText = findViewById(R.id.tv_change);
        hotWordLayout = findViewById(R.id.linear_hot_word);
        hotWordRecycler = findViewById(R.id.recycler_hot_word);

        suggestRecycler = findViewById(R.id.recycler_suggest);

        defaultLayout = findViewById(R.id.linear_default);
        suggestLayout = findViewById(R.id.rel_suggest);
        historyLayout = findViewById(R.id.linear_history);
        historyRecycler = findViewById(R.id.recycler_history);
        deleteImage = findViewById(R.id.img_delete);
        closeImage = findViewById(R.id.img_search_close);

        noSuggestText = findViewById(R.id.tv_no_suggest);

        // The input field takes focus when the screen is created, so typing can begin without a
        // tap.
        searchEdit.setFocusable(true);
        searchEdit.requestFocus();
        searchEdit.setFocusableInTouchMode(true);
        cancelText.setOnClickListener(new CancelClickListener(this));
        goText.setOnClickListener(new GoClickListener(this));

        searchEdit.addTextChangedListener(new SearchTextWatcher(this));

        deleteImage.setOnClickListener(new DeleteHistoryClickListener(this));

        searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));

        closeImage.setOnClickListener(new CloseClickListener(this));

        hotWordAdapter = new HotWordAdapter();
        // A grid with one column lays the hot words out as a single vertical column.
        hotWordRecycler.setLayoutManager(new GridLayoutManager(this, 1));
        hotWordRecycler.setAdapter(hotWordAdapter);
        // Hot words load through a callback that is given this activity; the hot-word section is
        // filled by refreshHotWords.
        HotWordRepository.getInstance().load(new HotWordLoadCallback(this));
        changeText.setOnClickListener(new ChangeHotWordClickListener(this));

        // Item clicks are hooked up by assigning the adapters' public listener fields.
        hotWordAdapter.onItemClickListener = new HotWordClickListener(this);

        suggestAdapter = new SuggestAdapter();
        suggestRecycler.setLayoutManager(new LinearLayoutManager(this));
                suggestRecycler.setAdapter(suggestAdapter);

        suggestAdapter.onItemClickListener = new SuggestClickListener(this);

        historyAdapter = new HistoryAdapter();
        historyRecycler.setAdapter(historyAdapter);
        historyRecycler.setLayoutManager(new LinearLayoutManager(this));

        historyAdapter.onItemClickListener = new HistoryClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading on each resume also covers the first display after onCreate, and picks up
        // history written while the screen was in the background.
        loadHistory();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Static and taking the activity, so listener classes can call it; the word is posted to
     * SearchWordNotifier before the screen finishes.
     */
    public static void finishWithWord(final SearchActivity activity, final String selectWord) {
        SearchWordNotifier.getInstance().post(selectWord);
        activity.finish();
    }

    public static void logError(final Throwable throwable) {
        throwable.getMessage();
    }

    public final void loadHistory() {
        // Returns quietly when onCreate has not yet built the adapter.
        if (historyAdapter == null) return;

        SearchHistoryDao searchHistoryDao = SearchDatabase.getInstance().searchHistoryDao();
        // A pooled Room query with zero bind arguments; it must be released after use, which the
        // finally block does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM search_history ORDER BY date DESC", 0);
        searchHistoryDao.database.assertNotSuspendingTransaction();
        // Runs the query synchronously on the calling thread, so the cursor is ready before the
        // loop below.
        Cursor cursor = DBUtil.query(searchHistoryDao.database, query, false, null);
        List<SearchHistoryEntity> searchHistoryEntities;
        try {
            // getColumnIndexOrThrow throws if the column is missing; even then, the finally block
            // closes the cursor and releases the query.
            int wordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "word");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            // Pre-sized to the row count, because every row becomes one entity.
            searchHistoryEntities = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                SearchHistoryEntity entity = new SearchHistoryEntity();
                entity.setWord(cursor.getString(wordIndex));
                entity.date = cursor.getLong(dateIndex);
                searchHistoryEntities.add(entity);
            }
        } finally {
            cursor.close();
            query.release();
        }
        // An empty result hides the history section, but the adapter still receives the empty
        // list, so old rows are cleared.
        if (!CommonUtils.isEmpty(searchHistoryEntities)) {
            historyLayout.setVisibility(View.VISIBLE);
        } else {
            historyLayout.setVisibility(View.GONE);
        }
        historyAdapter.setData(searchHistoryEntities);
    }

    public static void refreshHotWords(final SearchActivity activity) {
        if (activity.hotWordAdapter != null) {
            // Passes 4 to getWords; an empty result hides the whole hot-word section instead of
            // showing an empty grid.
            List<HotWordBean.Word> list = HotWordRepository.getInstance().getWords(4);
            if (!CommonUtils.isEmpty(list)) {
                activity.hotWordAdapter.setData(list);
                activity.hotWordLayout.setVisibility(View.VISIBLE);
            } else {
                activity.hotWordLayout.setVisibility(View.GONE);
            }
        }
    }

    public static void refreshHistory(final SearchActivity activity) {
        activity.loadHistory();
    }

    //处理联想词
    public void handleSuggest(final String keyword, ResponseBody response) throws IOException {
        // Reads the whole response body as a string and closes the source on both the success and
        // the failure paths. The method also changes views, so it must run on the UI thread.
        BufferedSource source = response.source();
        String resp;
        try {
            MediaType contentType = response.contentType();
            Charset charset;
            // Uses the charset from Content-Type, falling back to UTF-8 when the header or its
            // charset is absent.
            if (contentType == null || (charset = contentType.charset(Charsets.UTF_8)) == null) {
                charset = Charsets.UTF_8;
            }
            // A byte-order mark at the start of the body overrides the chosen charset and is
            // consumed before decoding.
            resp = source.readString(okhttp3.internal.Util.readBomAsCharset(source, charset));
        } catch (Throwable ex) {
            // On failure, the source is closed together with the thrown exception, and then that
            // exception propagates to the caller.
            try {
                throw ex;
            } finally {
                CloseUtils.closeFinally(source, ex);
            }
        }
        // Success path: the source is closed with no pending exception.
        CloseUtils.closeFinally(source, null);
        if (resp != null) {
            // An empty body returns early, so the suggestion list and message keep their current
            // state.
            if (TextUtils.isEmpty(resp)) {
                return;
            }

            ArrayList<SuggestAdapter.SuggestItem> list = new ArrayList<>();

            try {
                // The expected shape is an array whose second element is itself an array of
                // strings; for example, ["ab",["abc","abd"]] yields two items. The first element
                // is only checked for presence.
                JSONArray jsonArray = new JSONArray(resp);
                if (jsonArray.length() >= 2 && jsonArray.get(0) != null && jsonArray.get(1) != null) {
                    jsonArray = new JSONArray(jsonArray.get(1).toString());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Null or empty entries are skipped, so they never become blank rows.
                        if (jsonArray.get(i) != null) {
                            String jsonStr = jsonArray.get(i).toString();
                            if (!TextUtils.isEmpty(jsonStr)) {
                                list.add(new SuggestAdapter.SuggestItem(jsonStr));
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                // Malformed JSON is logged and not rethrown; items parsed before the error stay in
                // the list.
                ex.printStackTrace();
            }

            // No usable suggestions shows the no-suggestion text in place of the list.
            if (CommonUtils.isEmpty(list)) {
                suggestRecycler.setVisibility(View.GONE);
                noSuggestText.setVisibility(View.VISIBLE);
            } else {
                suggestRecycler.setVisibility(View.VISIBLE);
                noSuggestText.setVisibility(View.GONE);
            }

            if (suggestAdapter != null) {
                // The keyword is stored before setData, so the adapter holds the keyword that
                // matches the new list.
                suggestAdapter.keyword = keyword;
                suggestAdapter.setData(list);
            }
        }
    }

}
