/*
 * Checks that MissingFileFilter.filterMissingVideos removes videos whose newPathUrl file does not
 * exist from the given list itself, and returns the removed ones.
 */
package com.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.entity.HiddenVideo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MissingFileFilterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static HiddenVideo video(String path) {
        // Only the path is varied; the other fields are fixed and do not affect the filter.
        return new HiddenVideo(null, -1, "t", null, null, null, "v.mp4", "video/mp4", 1L, path, 1L, 1L);
    }

    @Test
    public void takesMissingVideosOutOfTheListAndReturnsThem() throws Exception {
        // newFile creates the file, so this one exists. The two paths below are never created.
        HiddenVideo present = video(folder.newFile("present.mp4").getPath());
        HiddenVideo gone1 = video(new File(folder.getRoot(), "gone1.mp4").getPath());
        HiddenVideo gone2 = video(new File(folder.getRoot(), "gone2.mp4").getPath());
        // A mutable copy, because the filter removes from the list it is given.
        List<HiddenVideo> videos = new ArrayList<>(List.of(gone1, present, gone2));

        List<HiddenVideo> missing = MissingFileFilter.filterMissingVideos(videos);

        // The same list object now holds only the present video.
        assertEquals(List.of(present), videos);
        // walked from the end, so missing ones come back in reverse order
        assertEquals(2, missing.size());
        assertSame(gone2, missing.get(0));
        assertSame(gone1, missing.get(1));
    }
}
