/*
 * Runs raw SQL against the database of one CompressDBHelper held by a process-wide singleton: row
 * counts and row reads go through the readable database, and writes go through the writable one.
 * Each read closes its cursor before it returns, even when reading throws.
 */
package com.dorremex.imagecompressor.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompressDBManager {
    private static CompressDBManager mInstance;
    /**
     * 数据库帮助类
     */
    private CompressDBHelper mHelper;

    private CompressDBManager(CompressDBHelper helper) {
        this.mHelper = helper;
    }

    /**
     * Only the first call's helper is kept; later calls return that same instance and ignore their
     * argument.
     */
    public static synchronized CompressDBManager getInstance(CompressDBHelper helper) {
        if (mInstance == null) {
            mInstance = new CompressDBManager(helper);
        }
        return mInstance;
    }

    /**
     * 查询结果的行数
     */
    public int getCount(String sql, String[] params) {
        Cursor cursor = mHelper.getReadableDatabase().rawQuery(sql, params);
        try {
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }

    /**
     * 查询, 每行一个Map, 按列名取值
     */
    public List<Map> query(String sql, String[] params, String[] columns) {
        List<Map> list = new ArrayList<>();
        Cursor cursor = mHelper.getReadableDatabase().rawQuery(sql, params);
        try {
            while (cursor.moveToNext()) {
                Map<String, String> row = new HashMap<>();
                for (String column : columns) {
                    // getColumnIndexOrThrow throws when a named column is absent from the result,
                    // so columns may name only columns the SQL selects; every value is read as a
                    // string.
                    row.put(column, cursor.getString(cursor.getColumnIndexOrThrow(column)));
                }
                list.add(row);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * 执行增删改, 无参数时params为null
     */
    public void operator(String sql, Object[] params) {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        if (params == null) {
            db.execSQL(sql);
        } else {
            // Binds params to the ? placeholders in order.
            db.execSQL(sql, params);
        }
    }
}
