/*
 * Holds one row of the hidden-video table. The fields follow the table's own column order, where
 * display name and new path sit in other places than in the image table. HideVideoStoreTest checks
 * that order by column index.
 */
package com.entity;

/**
 * Entity of table "HideVideo": one hidden video, read and written by HideVideoDao.
 */
public class HiddenVideo {

    public Long id;
    public Integer beyondGroupId;
    public String title;
    public String album;
    public String artist;
    public String oldPathUrl;
    /**
     * Placed after oldPathUrl, not next to title, because DISPLAY_NAME is the seventh column of
     * HideVideo.
     */
    public String displayName;
    public String mimeType;
    public Long duration;
    public String newPathUrl;
    public Long size;
    public Long moveDate;

    /**
     * Arguments in the order of the HideVideo columns, as HideVideoDao.readEntity passes them.
     */
    public HiddenVideo(Long id, Integer beyondGroupId, String title, String album, String artist, String oldPathUrl,
                       String displayName, String mimeType, Long duration, String newPathUrl, Long size, Long moveDate) {
        this.id = id;
        this.beyondGroupId = beyondGroupId;
        this.title = title;
        this.album = album;
        this.artist = artist;
        this.oldPathUrl = oldPathUrl;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.duration = duration;
        this.newPathUrl = newPathUrl;
        this.size = size;
        this.moveDate = moveDate;
    }
}
