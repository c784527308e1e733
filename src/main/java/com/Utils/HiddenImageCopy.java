/*
 * Turns a list of HiddenImageEntry objects into HiddenImageCopy objects with the same field
 * values.
 */
package com.Utils;

import com.model.HiddenImageEntry;

import java.util.ArrayList;
import java.util.List;

public final class HiddenImageCopy extends HiddenImageEntry
{

    /**
     * Private, so copies are made only through copyOf.
     */
    private HiddenImageCopy(int id, String beyondGroupId, String title, String displayName, String mimeType, String oldPathUrl, String newPathUrl, long size,
                                          long moveDate)
    {
        super(id, beyondGroupId, title, displayName, mimeType, oldPathUrl, newPathUrl, size, moveDate);
    }


    /**
     * A null list yields an empty list; otherwise each entry gives one copy in the same order,
     * with field references shared rather than duplicated.
     */
    public static List<HiddenImageCopy> copyOf(List<HiddenImageEntry> entries) {
        List<HiddenImageCopy> copies = new ArrayList<>();
        if(entries != null) {
            for(HiddenImageEntry entry : entries) {
                copies.add(new HiddenImageCopy(entry.id, entry.beyondGroupId, entry.title, entry.displayName, entry.mimeType, entry.oldPathUrl, entry.newPathUrl, entry.size, entry.moveDate));
            }
        }

        return copies;
    }


}
