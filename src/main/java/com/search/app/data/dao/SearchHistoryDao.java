/*
 * Room DAO for the search_history table, written as an abstract class; Room's generated subclass
 * passes the database to the constructor and implements insert and deleteAll.
 */
package com.search.app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import com.fennovel.xssearch.database.entity.SearchHistoryEntity;

/**
 * The search history table. SearchActivity.loadHistory reads the rows through database.
 */
@Dao
public abstract class SearchHistoryDao {

    public RoomDatabase database;

    public SearchHistoryDao(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Saves the word, replacing its earlier row, so each word is stored once.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(SearchHistoryEntity entity);

    /**
     * Removes every row in one statement; DeleteHistoryClickListener runs it before it redraws the
     * list.
     */
    @Query("DELETE FROM search_history")
    public abstract void deleteAll();
}
