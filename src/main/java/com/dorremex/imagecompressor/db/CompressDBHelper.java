/*
 * Opens the cache database named in DBConstant at version 3 and creates the cache table on first
 * open. CompressCacheDB passes an instance to CompressDBManager.
 */
package com.dorremex.imagecompressor.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class CompressDBHelper extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 3;
    private Context mContext;

    public CompressDBHelper(Context context){
        super(context,DBConstant.DB_NAME, null,DATABASE_VERSION);
        this.mContext = context;
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // The create statement uses IF NOT EXISTS; any error is only logged, which leaves the
            // database without the table.
            db.execSQL(DBConstant.CREATE_IMAGE_COMPRESS_CACHE_TABLE);
        } catch (Exception ex){
            Log.e("CompressDB onCreate->",ex.getMessage());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only logs, so a version change leaves the existing table and its rows as they are.
        Log.e("CompressDB onUpgrade->", "DataBase onUpgrade ...version" + newVersion);
    }
}
