package com.prilano.services.model;

/**
 * An e-book or a video; an e-book's file is the URL of its archive.
 */
public class Content {

    private String nid;
    private String title;
    private String file;

    public String getNid() {
        return nid;
    }

    public String getTitle() {
        return title;
    }

    public String getFile() {
        return file;
    }
}
