/*
 * Serializable data class holding a movie's id, title, thumbnail URL and video URL, with getters
 * only. The movie screen reads its video to build an episode for the player.
 */
package com.app.surod.pom.tokuw.model;

import java.io.Serializable;

public class Movie implements Serializable {
    private int id;
    private String title;
    private String thumb;
    private String video;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getVideo() {
        return video;
    }
}
