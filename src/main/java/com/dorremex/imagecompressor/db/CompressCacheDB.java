/*
 * Reads and writes the compression cache table through a CompressDBManager, keyed on an image's
 * original path together with its file size as text. addImageCache first calls isExistPath. On a
 * match it uses updateImageCache to change only the URL; otherwise it inserts a new row.
 * getImageCache reads back name, suffix and URL from the first matching row, and cleanImageCache
 * deletes every row.
 */
package com.dorremex.imagecompressor.db;

import android.content.Context;
import android.util.Log;

import com.dorremex.imagecompressor.bean.ImgCompressPath;

import java.util.List;
import java.util.Map;

public class CompressCacheDB {
    /**
     * DBManager实例
     */
    private CompressDBManager mDBM;
    /**
     * Each instance gets its manager through getInstance, passing a new helper built from the
     * given context.
     */
    public CompressCacheDB(Context context) {
        mDBM = CompressDBManager.getInstance(new CompressDBHelper(context));
    }

    /**
     * 查询当前缓存中是否已存在该图片
     */
    public boolean isExistPath(ImgCompressPath bean) {
        String sql = " select * from " + DBConstant.CompresseCache.TABLE_NAME + " where " + DBConstant.CompresseCache.ORIGINAL_PATH + " =? and " + DBConstant.CompresseCache.ORIGINAL_FILESIZE + " =? ";
        // The size goes in as text built by concatenating the double, so 1024 becomes "1024.0",
        // the same form addImageCache stores.
        String[] params = new String[]{bean.getOriginalPath(),bean.getOriginalFileSize() +""};
        int count = mDBM.getCount(sql, params);
        // Any count above zero counts as cached, including when duplicate rows exist.
        if (count == 0) {
            return false;
        } else {
            return true;
        }
    }
    /**
     * 按条件查询图片是否缓存
     */
    public ImgCompressPath getImageCache(ImgCompressPath bean) {
        // When nothing matches, this empty bean is returned, so its text getters give empty
        // strings and its size is 0.
        ImgCompressPath response = new ImgCompressPath();
        String sql = " select * from " + DBConstant.CompresseCache.TABLE_NAME + " where " + DBConstant.CompresseCache.ORIGINAL_PATH + " =? and "+ DBConstant.CompresseCache.ORIGINAL_FILESIZE + " =? ";
        String[] params = new String[]{bean.getOriginalPath(), bean.getOriginalFileSize() + ""};
        String[] columns = new String[]{DBConstant.CompresseCache.ORIGINAL_FILENAME, DBConstant.CompresseCache.SUFFIX, DBConstant.CompresseCache.IMGURL};
        List<Map> resList = mDBM.query(sql, params, columns);
        if (resList != null && resList.size() > 0) {
            response.setOriginalPath(bean.getOriginalPath());
            // Only the first row is read when several rows share the same path and size.
            response.setOriginalFileName(String.valueOf(resList.get(0).get(DBConstant.CompresseCache.ORIGINAL_FILENAME)));
            response.setSuffix(String.valueOf(resList.get(0).get(DBConstant.CompresseCache.SUFFIX)));
            response.setImgUrl(String.valueOf(resList.get(0).get(DBConstant.CompresseCache.IMGURL)));
        }
        return response;
    }
    /**
     * 添加图片到缓存
     */
    public void addImageCache(ImgCompressPath bean) {
        // Checking first keeps one row per path and size; adding the same image again only
        // refreshes its URL.
        if (isExistPath(bean)) {
            updateImageCache(bean);
            return;
        }

       String sql = "insert into " + DBConstant.CompresseCache.TABLE_NAME + " ( " + DBConstant.CompresseCache.ORIGINAL_PATH + " , " + DBConstant.CompresseCache.ORIGINAL_FILENAME + " , " + DBConstant.CompresseCache.SUFFIX+ " , " + DBConstant.CompresseCache.ORIGINAL_FILESIZE + " , " + DBConstant.CompresseCache.IMGURL + " ) values(?,?,?,?,?)";
       // Because of the getter defaults, null fields are stored as empty strings; the thumbnail
       // path is not stored at all.
       Object[] params = new Object[]{bean.getOriginalPath(), bean.getOriginalFileName(), bean.getSuffix(), bean.getOriginalFileSize() + "", bean.getImgUrl()};
       mDBM.operator(sql, params);
   }

    /**
     * 更新缓存
     */
    private void updateImageCache(ImgCompressPath bean) {
        // Matches on path and size, as isExistPath does, so only that row gets the new URL. File
        // name and suffix keep their first stored values.
        String sql = "update " + DBConstant.CompresseCache.TABLE_NAME + " set " + DBConstant.CompresseCache.IMGURL + " =? where " + DBConstant.CompresseCache.ORIGINAL_PATH + " =? and " + DBConstant.CompresseCache.ORIGINAL_FILESIZE + " =? ";
        Object[] params = new Object[]{bean.getImgUrl(), bean.getOriginalPath(), bean.getOriginalFileSize() + ""};
        mDBM.operator(sql, params);
    }

    /**
     * 清空图片的缓存
     */
    public void cleanImageCache() {
        try {
            // The params are null because the delete has no placeholders; a failure is logged
            // rather than thrown.
            mDBM.operator("delete from " + DBConstant.CompresseCache.TABLE_NAME,null);
        }catch (Exception e){
            Log.e("cleanImageCache",e.getLocalizedMessage());
        }
    }
}
