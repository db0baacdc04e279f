/*
 * Holds one image's record for the compression cache: its source path, file name, suffix, size and
 * uploaded URL, plus a thumbnail path. It is Serializable so the record can be passed as a whole.
 * The string getters for path, file name, suffix and URL replace a null field with an empty
 * string, so SQL parameters built from them are never null.
 */
package com.dorremex.imagecompressor.bean;

import java.io.Serializable;

//图片路径类
public class ImgCompressPath implements Serializable {

    private String originalPath ;           //原始图片路径
    private String originalFileName;        //原始文件名
    private String thumbnail;               //原始图片生成压缩为分图片存放的路径
    /**
     * Kept as a double, but the cache compares it as text, so a size of 2048 is written and
     * matched as "2048.0".
     */
    private double originalFileSize;        //原始文件大小
    private String imgUrl;                  //图片上传之后的网络(控制台图片的网络地址)
    private String suffix;                  //文件后缀名

    /**
     * Sets only the path; the other fields stay null or 0 until they are set.
     */
    public ImgCompressPath(String path) {
        this.originalPath = path;
    }

    public ImgCompressPath(){}

    /**
     * The empty default is written back to the field, so toString afterwards shows '' rather than
     * null.
     */
    public String getOriginalPath() {
        if (originalPath == null){
            this.originalPath = "";
        }

        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getSuffix() {
        if (suffix == null){
            this.suffix = "";
        }
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getOriginalFileName() {
        if (originalFileName == null){
            originalFileName = "";
        }
        return originalFileName;
    }

    public void setOriginalFileName(String originalFileName) {
        this.originalFileName = originalFileName;
    }

    public String getImgUrl() {
        if(imgUrl == null){
            imgUrl = "";
        }
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public double getOriginalFileSize() {
        return originalFileSize;
    }

    public void setOriginalFileSize(double originalFileSize) {
        this.originalFileSize = originalFileSize;
    }

    /**
     * Unlike the other text getters, this one returns null when unset; the cache table has no
     * column for it.
     */
    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public String toString() {
        return "ImgCompressPath{" +
                "originalPath='" + originalPath + '\'' +
                ", originalFileName='" + originalFileName + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                ", originalFileSize=" + originalFileSize +
                ", imgUrl='" + imgUrl + '\'' +
                ", suffix='" + suffix + '\'' +
                '}';
    }
}
