/*
 * Process-wide store of hot words with a rotating cursor: load replaces the list and rewinds the
 * cursor, and getWords returns a window starting at the cursor, then moves the cursor past it.
 */
package common.search.app.module.search;

import com.app.main.net.ApiManager;
import com.fennovel.xssearch.module.search.bean.HotWordBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The hot words from the API, handed out a few at a time in turn.
 */
public class HotWordRepository {

    public interface Callback {
        void onLoaded();
    }

    public static final HotWordRepository INSTANCE = new HotWordRepository();

    public List<HotWordBean.Word> words = new ArrayList<>();
    /**
     * Position of the next word to hand out; it stays within 0..size-1, or is 0 when the list is
     * empty.
     */
    public int index;

    public static HotWordRepository getInstance() {
        return INSTANCE;
    }

    /**
     * Fetches the hot words and tells the callback on the main thread; a failure keeps the old words.
     */
    public void load(Callback callback) {
        ApiManager.getInstance().getApiService().getHotWords()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A null list becomes an empty one, so getWords never sees null from here.
                    words = bean.getWords() == null ? new ArrayList<>() : bean.getWords();
                    index = 0;
                    callback.onLoaded();
                }, Throwable::printStackTrace);
    }

    /**
     * The next count words after those handed out last, wrapping around.
     */
    public List<HotWordBean.Word> getWords(int count) {
        List<HotWordBean.Word> result = new ArrayList<>();
        // Capping at size prevents repeats: asking for 5 of 3 words returns all 3 once and leaves
        // the cursor where it was.
        for (int i = 0; i < count && i < words.size(); i++) {
            // The modulo wraps around: with 5 words, index 3 and count 4, this takes 3, 4, 0, 1,
            // and the cursor moves to (3+4)%5 = 2.
            result.add(words.get((index + i) % words.size()));
        }
        index = words.isEmpty() ? 0 : (index + result.size()) % words.size();
        return result;
    }
}
