/*
 * Feeds the files given on the command line into CompressCacheDB one at a time, printing the
 * cached state before and after each add, then cleans the cache and prints whether each image is
 * still found. Each FILE=URL pair gives the path, name, suffix and size from the file and the URL
 * from after the equals sign.
 */
package com.dorremex.imagecompressor;

import com.dorremex.imagecompressor.bean.ImgCompressPath;
import com.dorremex.imagecompressor.db.CompressCacheDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the cache as an app would, with Robolectric's application as the Context:
 * mvn -q test -Dtest=CompressCacheExample -Dimages=FILE=URL,FILE=URL
 */
@RunWith(RobolectricTestRunner.class)
public class CompressCacheExample {

    @Test
    public void run() {
        CompressCacheDB cache = new CompressCacheDB(RuntimeEnvironment.getApplication());
        List<ImgCompressPath> images = new ArrayList<>();
        // An unset property splits into one empty string, which the isEmpty check skips; a pair
        // without '=' makes indexOf return -1, and substring then throws.
        for (String pair : System.getProperty("images", "").split(",")) {
            if (pair.isEmpty()) {
                continue;
            }
            File file = new File(pair.substring(0, pair.indexOf('=')));
            String name = file.getName();
            ImgCompressPath image = new ImgCompressPath(file.getAbsolutePath());
            image.setOriginalFileName(name);
            // For the name a.jpg the suffix is jpg; a name with no dot gives lastIndexOf -1, so
            // the whole name becomes the suffix.
            image.setSuffix(name.substring(name.lastIndexOf('.') + 1));
            image.setOriginalFileSize(file.length());
            image.setImgUrl(pair.substring(pair.indexOf('=') + 1));
            images.add(image);

            print("before add", cache, image);
            cache.addImageCache(image);
            print("after add", cache, image);
        }
        cache.cleanImageCache();
        for (ImgCompressPath image : images) {
            System.out.println(image.getOriginalPath() + " after clean: cached=" + cache.isExistPath(image));
        }
    }

    private static void print(String when, CompressCacheDB cache, ImgCompressPath image) {
        // getImageCache is called even before anything is cached; the tests expect empty strings
        // in that case rather than null.
        ImgCompressPath cached = cache.getImageCache(image);
        System.out.println(image.getOriginalPath() + " " + when + ": cached=" + cache.isExistPath(image)
                + " name='" + cached.getOriginalFileName() + "' suffix='" + cached.getSuffix()
                + "' url='" + cached.getImgUrl() + "'");
    }
}
