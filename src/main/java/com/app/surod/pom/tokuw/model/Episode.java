/*
 * Serializable data class for one episode: its id, title, thumbnail and video URL, plus the
 * cartoon and playlist it belongs to. Only the video has a setter. The other fields are filled in
 * from outside, for example by Gson.
 */
package com.app.surod.pom.tokuw.model;

import java.io.Serializable;

public class Episode implements Serializable {
    private int id;
    private String title;
    private String thumb;
    private String video;
    private Cartoon cartoon;
    private Playlist playlist;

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

    /**
     * The only mutator. It lets a caller build an episode that carries nothing but a video URL, as
     * the movie screen does.
     */
    public void setVideo(String video) {
        this.video = video;
    }

    public Cartoon getCartoon() {
        return cartoon;
    }

    public Playlist getPlaylist() {
        return playlist;
    }
}
