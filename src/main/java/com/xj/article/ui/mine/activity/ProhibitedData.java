/*
 * Maps a JSON object with string fields words and labels through Gson; fields missing from the
 * JSON stay null.
 */
package com.xj.article.ui.mine.activity;

import com.google.gson.Gson;

public class ProhibitedData {

    public static ProhibitedData objectFromData(String str) {

        // Creates a new Gson on each call and fills the two private fields by reflection.
        return new Gson().fromJson(str, ProhibitedData.class);
    }

    private String words;
    private String labels;

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }
}
