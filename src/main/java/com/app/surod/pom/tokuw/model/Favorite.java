/*
 * Serializable data class for a saved favourite: its video URL, title, image URL, and the titles
 * of its playlist and cartoon. It keeps no ids, so it refers to its playlist and cartoon only by
 * their titles.
 */
package com.app.surod.pom.tokuw.model;

import java.io.Serializable;

public class Favorite implements Serializable {
    private String videoUrl;
    private String title;
    private String imgUrl;
    private String playlistTitle;
    private String cartoonTitle;

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPlaylistTitle() {
        return playlistTitle;
    }

    public String getCartoonTitle() {
        return cartoonTitle;
    }
}
