/*
 * Checks that HiddenImageCopy.copyOf turns a list of HiddenImageEntry into copies. Every field of
 * the first entry is compared, and the list order is kept.
 */
package com.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.model.HiddenImageEntry;

import java.util.List;

import org.junit.Test;

public class HiddenImageCopyTest {

    @Test
    public void copiesEachEntryInOrderAndNullGivesAnEmptyList() {
        HiddenImageEntry first = new HiddenImageEntry(1, "-1", "t1", "a.jpg", "image/jpeg", "/old/a.jpg", "/new/a.jpg", 10L, 100L);
        HiddenImageEntry second = new HiddenImageEntry(2, "5", "t2", "b.png", "image/png", "/old/b.png", "/new/b.png", 20L, 200L);

        // The result keeps input order: index 0 comes from first, index 1 from second.
        List<HiddenImageCopy> copies = HiddenImageCopy.copyOf(List.of(first, second));

        assertEquals(2, copies.size());
        HiddenImageCopy copy = copies.get(0);
        assertNotSame(first, copy);
        assertEquals(1, copy.id);
        // The group id stays text, "-1", exactly as given.
        assertEquals("-1", copy.beyondGroupId);
        assertEquals("t1", copy.title);
        assertEquals("a.jpg", copy.displayName);
        assertEquals("image/jpeg", copy.mimeType);
        assertEquals("/old/a.jpg", copy.oldPathUrl);
        assertEquals("/new/a.jpg", copy.newPathUrl);
        assertEquals(10L, copy.size);
        assertEquals(100L, copy.moveDate);
        assertEquals(2, copies.get(1).id);
        // A null list gives an empty list, not null, so callers can iterate without a check.
        assertTrue(HiddenImageCopy.copyOf(null).isEmpty());
    }
}
