package com.fennovel.xssearch.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.fennovel.xssearch.database.entity.SearchHistoryEntity;
import com.search.app.data.dao.SearchHistoryDao;

import common.lib.base.AppContext;

/**
 * The app's database, built once over the app context. Main-thread queries are allowed, as
 * SearchActivity reads the history on the main thread.
 */
@Database(entities = {SearchHistoryEntity.class}, version = 1, exportSchema = false)
public abstract class SearchDatabase extends RoomDatabase {

    public static SearchDatabase instance;

    public static synchronized SearchDatabase getInstance() {
        if (instance == null) {
            instance = Room.databaseBuilder(AppContext.context, SearchDatabase.class, "search.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract SearchHistoryDao searchHistoryDao();
}
