/*
 * Serializable data class holding a playlist's id and title, with getters only.
 */
package com.app.surod.pom.tokuw.model;

import java.io.Serializable;

public class Playlist implements Serializable {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
