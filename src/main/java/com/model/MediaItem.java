/*
 * Holds one MediaStore image row with its file path and byte size.
 */
package com.model;

/**
 * One image of the device's MediaStore, keyed by its MediaStore _id.
 */
public class MediaItem {

    /**
     * An int, while MediaStore ids are long; GalleryManagerTest casts down when it builds one for
     * deleteImage.
     */
    public int id;
    public String title;
    public String displayName;
    public String mimeType;
    public String path;
    public long size;

    public MediaItem(int id, String title, String displayName, String mimeType, String path, long size) {
        this.id = id;
        this.title = title;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.path = path;
        this.size = size;
    }
}
