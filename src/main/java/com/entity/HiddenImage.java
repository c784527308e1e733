/*
 * Holds one row of the hidden-image table. Every field is boxed so that a column can be null. The
 * id stays null until the DAO inserts the row; GalleryManagerTest reads main.id only after insert.
 */
package com.entity;

/**
 * Entity of table "HideImage": one hidden image, read and written by HideImageDao.
 */
public class HiddenImage {

    /**
     * Null on a new object, and filled in by insert. load, update and delete key on it.
     */
    public Long id;
    public Integer beyondGroupId;
    public String title;
    public String displayName;
    public String mimeType;
    public String oldPathUrl;
    public String newPathUrl;
    public Long size;
    public Long moveDate;

    /**
     * Arguments in the order of the HideImage columns, as HideImageDao.readEntity passes them.
     */
    public HiddenImage(Long id, Integer beyondGroupId, String title, String displayName, String mimeType, String oldPathUrl,
                       String newPathUrl, Long size, Long moveDate) {
        this.id = id;
        this.beyondGroupId = beyondGroupId;
        this.title = title;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.oldPathUrl = oldPathUrl;
        this.newPathUrl = newPathUrl;
        this.size = size;
        this.moveDate = moveDate;
    }
}
