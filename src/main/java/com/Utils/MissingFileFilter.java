package com.Utils;

import com.entity.HiddenImage;
import com.entity.HiddenVideo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class MissingFileFilter
{



    // removes entries whose file no longer exists from the list and returns them
    public static List<HiddenImage> filterMissingImages(List<HiddenImage> images) {
        List<HiddenImage> missing = new ArrayList<>();

        // Walking backwards means remove(i) never shifts an index not yet visited. The list must
        // be modifiable, and missing items come back in reverse order.
        for(int i = images.size() - 1; i >= 0; --i) {
            HiddenImage image = images.get(i);
            // A null newPathUrl makes the File constructor throw NullPointerException.
            File file = new File(image.newPathUrl);
            if(!file.exists()) {
                missing.add(image);
                images.remove(i);
            }
        }

        return missing;
    }


    // removes entries whose file no longer exists from the list and returns them
    public static List<HiddenVideo> filterMissingVideos(List<HiddenVideo> videos) {
        List<HiddenVideo> missing = new ArrayList<>();

        for(int i = videos.size() - 1; i >= 0; --i) {
            HiddenVideo video = videos.get(i);
            File file = new File(video.newPathUrl);
            if(!file.exists()) {
                missing.add(video);
                videos.remove(i);
            }
        }

        return missing;
    }

}
