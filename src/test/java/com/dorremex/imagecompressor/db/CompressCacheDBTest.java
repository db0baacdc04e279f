/*
 * Checks CompressCacheDB under a Robolectric application context: added images read back with
 * their stored fields, a second add under the same path and size replaces the URL, lookups key on
 * path together with size, uncached images read back as empty strings, and cleaning removes
 * entries. Each query bean carries a null URL, so a match cannot come from the URL.
 */
package com.dorremex.imagecompressor.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorremex.imagecompressor.bean.ImgCompressPath;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CompressCacheDBTest {
    // CompressDBManager is a singleton for the process, so every test here shares one database:
    // each test keeps to its own paths.
    private CompressCacheDB mCache;

    @Before
    public void setUp() {
        mCache = new CompressCacheDB(RuntimeEnvironment.getApplication());
    }

    /**
     * Derives the file name and suffix from the path, so /sdcard/a.jpg gives the name a.jpg and
     * the suffix jpg; size and URL are taken as given.
     */
    private static ImgCompressPath image(String path, double size, String url) {
        ImgCompressPath bean = new ImgCompressPath(path);
        bean.setOriginalFileName(path.substring(path.lastIndexOf('/') + 1));
        bean.setSuffix(path.substring(path.lastIndexOf('.') + 1));
        bean.setOriginalFileSize(size);
        bean.setImgUrl(url);
        return bean;
    }

    @Test
    public void addedImageIsReadBack() {
        mCache.addImageCache(image("/sdcard/a.jpg", 1024, "http://img/a"));

        ImgCompressPath cached = mCache.getImageCache(image("/sdcard/a.jpg", 1024, null));
        assertEquals("/sdcard/a.jpg", cached.getOriginalPath());
        assertEquals("a.jpg", cached.getOriginalFileName());
        assertEquals("jpg", cached.getSuffix());
        assertEquals("http://img/a", cached.getImgUrl());
    }

    @Test
    public void secondAddOfSamePathAndSizeUpdatesUrl() {
        mCache.addImageCache(image("/sdcard/b.jpg", 1024, "http://img/old"));
        // The 2048 add comes between the two 1024 adds to show that an entry at another size is
        // not the one replaced.
        mCache.addImageCache(image("/sdcard/b.jpg", 2048, "http://img/big"));
        mCache.addImageCache(image("/sdcard/b.jpg", 1024, "http://img/new"));

        assertEquals("http://img/new", mCache.getImageCache(image("/sdcard/b.jpg", 1024, null)).getImgUrl());
        // The same path at another size is a row of its own and keeps its URL.
        assertEquals("http://img/big", mCache.getImageCache(image("/sdcard/b.jpg", 2048, null)).getImgUrl());
    }

    @Test
    public void cachedOnlyUnderKnownPathAndSize() {
        mCache.addImageCache(image("/sdcard/c.jpg", 1024, "http://img/c"));

        assertTrue(mCache.isExistPath(image("/sdcard/c.jpg", 1024, null)));
        assertFalse(mCache.isExistPath(image("/sdcard/unknown.jpg", 1024, null)));
        assertFalse(mCache.isExistPath(image("/sdcard/c.jpg", 2048, null)));
    }

    @Test
    public void uncachedImageReadsEmpty() {
        // No test ever adds none.png, so this read is uncached whatever order the tests run in.
        ImgCompressPath cached = mCache.getImageCache(image("/sdcard/none.png", 10, null));
        assertEquals("", cached.getOriginalPath());
        assertEquals("", cached.getOriginalFileName());
        assertEquals("", cached.getSuffix());
        assertEquals("", cached.getImgUrl());
    }

    @Test
    public void cleanRemovesEveryImage() {
        // Other tests also leave entries in the shared database, so only these two paths are
        // checked after cleaning.
        mCache.addImageCache(image("/sdcard/d.jpg", 1024, "http://img/d"));
        mCache.addImageCache(image("/sdcard/e.png", 512, "http://img/e"));

        mCache.cleanImageCache();

        assertFalse(mCache.isExistPath(image("/sdcard/d.jpg", 1024, null)));
        assertFalse(mCache.isExistPath(image("/sdcard/e.png", 512, null)));
    }
}
