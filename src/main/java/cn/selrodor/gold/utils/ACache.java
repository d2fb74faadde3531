/*
 * Stores each string in a file named by its key under one cache subdirectory, written and read
 * whole.
 */
package cn.selrodor.gold.utils;

import android.content.Context;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;

/**
 * 简单的文件缓存：每个 key 一个文件，放在应用缓存目录的 ACache 下。
 */
public class ACache {
    private File mCacheDir;

    private ACache(File cacheDir) {
        mCacheDir = cacheDir;
    }

    public static ACache get(Context ctx) {
        // Every call builds a new instance over the same directory, so separate instances see the
        // same files.
        return new ACache(new File(ctx.getCacheDir(), "ACache"));
    }

    public void put(String key, String value) {
        FileIOUtils.writeFileFromString(new File(mCacheDir, key), value);
    }

    /**
     * 没有缓存时返回 null
     */
    public String getAsString(String key) {
        return FileIOUtils.readFile2String(new File(mCacheDir, key));
    }
}
