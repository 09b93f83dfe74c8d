/*
 * Serializable data class holding only a title, read through its getter.
 */
package com.app.surod.pom.tokuw.model;

import java.io.Serializable;

public class Download implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }
}
