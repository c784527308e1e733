/*
 * Carries a hidden image between screens using primitives. Unlike HiddenImage, its id, size and
 * moveDate cannot hold null.
 */
package com.model;

/**
 * A hidden image as the screens hand it around; HiddenImageCopy copies lists of these.
 */
public class HiddenImageEntry {

    public int id;
    /**
     * Text rather than a number; HiddenImageCopyTest stores "-1" and "5" here.
     */
    public String beyondGroupId;
    public String title;
    public String displayName;
    public String mimeType;
    public String oldPathUrl;
    public String newPathUrl;
    public long size;
    public long moveDate;

    public HiddenImageEntry(int id, String beyondGroupId, String title, String displayName, String mimeType, String oldPathUrl,
                            String newPathUrl, long size, long moveDate) {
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
