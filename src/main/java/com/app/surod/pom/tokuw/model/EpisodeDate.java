/*
 * Serializable data class holding a day number, a title and a thumbnail URL, with getters only.
 */
package com.app.surod.pom.tokuw.model;

import java.io.Serializable;

public class EpisodeDate implements Serializable {
    private int day;
    private String title;
    private String thumb;

    public int getDay() {
        return day;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }
}
