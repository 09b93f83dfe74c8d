/*
 * Serializable data class holding a cartoon's id, title and thumbnail URL. It exposes getters
 * only, so its values are filled in from outside, for example by Gson, and it travels between
 * screens as an intent extra.
 */
package com.app.surod.pom.tokuw.model;

import java.io.Serializable;

public class Cartoon implements Serializable {
    private int id;
    private String title;
    private String thumb;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }
}
