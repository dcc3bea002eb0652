/*
 * Room entity for the search_history table, with one row per search word and a long date stored
 * beside it.
 */
package com.fennovel.xssearch.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.dorromex.baselib.INoProguard;

@Entity(tableName = "search_history")
public class SearchHistoryEntity implements INoProguard {

    /**
     * The word is the primary key, so it must not be null and the same word cannot exist as two
     * separate rows.
     */
    @NonNull
    @ColumnInfo(name = "word")
    @PrimaryKey
    public String word;

    public long date;

    public long getDate() {
        return date;
    }

    public String getWord() {
        return word;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
