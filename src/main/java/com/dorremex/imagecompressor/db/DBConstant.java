/*
 * Holds the database name, the table and column names, and the create statement for the
 * compression cache table, built by joining space-padded SQL keyword fragments.
 */
package com.dorremex.imagecompressor.db;

public class DBConstant {

    /**
     * 数据库常量
     */
    static final String DB_NAME = "compresscache.db";
    /**
     * Each fragment is padded with spaces so fragments and names can be joined without extra
     * separators.
     */
    private static final String CREATE_TAB    = " CREATE TABLE IF NOT EXISTS ";
    private static final String INTEGER      = " INTEGER ";
    private static final String TEXT      = " TEXT ";
    private static final String PRIMARY_KEY    = " PRIMARY KEY ";
    private static final String AUTO_INCREMENT = " AUTOINCREMENT ";
    private static final String NOT_NULL       = " NOT NULL ";
    private static final String NULL           = " NULL ";
    private static final String DEFAULT           = " DEFAULT ";

    /**
     * 压缩图片缓存表
     */
    class CompresseCache {
        /**
         * The padding spaces on the table and id names serve the same purpose and do not matter
         * inside SQL text.
         */
        static final String TABLE_NAME = " compresseCache ";
        static final String ID_INT = " _c_id ";
        /**
         * These names are used in the create statement and also as keys when CompressCacheDB reads
         * query result maps, so they must match the columns.
         */
        static final String ORIGINAL_PATH = "originalPath";
        static final String ORIGINAL_FILENAME = "originalFileName";
        static final String SUFFIX = "suffix";
        /**
         * Declared TEXT in the table, so sizes are stored and compared as strings such as
         * "2048.0".
         */
        static final String ORIGINAL_FILESIZE = "originalFileSize";
        static final String IMGURL = "imgUrl";

    }

    //压缩图片缓存表
    static final String CREATE_IMAGE_COMPRESS_CACHE_TABLE = CREATE_TAB + CompresseCache.TABLE_NAME
            + "("
            + CompresseCache.ID_INT + INTEGER + PRIMARY_KEY + AUTO_INCREMENT+","
            + CompresseCache.ORIGINAL_PATH + TEXT+ ","
            + CompresseCache.ORIGINAL_FILENAME + TEXT + ","
            + CompresseCache.ORIGINAL_FILESIZE + TEXT + ","
            + CompresseCache.SUFFIX + TEXT + ","
            + CompresseCache.IMGURL + TEXT + ")";

}
