/*
 * Gson model of a hot-word response: a list of words, each with its text and an is_hot flag. The
 * JSON keys are bound by @SerializedName, so the Java field names can change without affecting
 * parsing.
 */
package com.fennovel.xssearch.module.search.bean;

import com.google.gson.annotations.SerializedName;

import com.dorromex.baselib.base.bean.BaseBean;

import java.util.List;

public class HotWordBean extends BaseBean {
    @SerializedName("words")
    public List<Word> words;

    public List<Word> getWords() {
        return words;
    }

    public void setWords(List<Word> words) {
        this.words = words;
    }


    public static class Word extends BaseBean {
        @SerializedName("is_hot")
        public int isHot;
        @SerializedName("word")
        public String word;

        public int getIsHot() {
            return isHot;
        }

        public String getWord() {
            return word;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }

        public void setWord(String word) {
            this.word = word;
        }
    }
}
