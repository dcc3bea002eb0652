/*
 * Gson model of an update-check response. The JSON keys des, down_address, md5, must, need and
 * version fill the fields, with down_address mapped to downloadUrl. The getters and setters only
 * read and write those fields.
 */
package com.fennovel.xssearch.mid.update;

import com.google.gson.annotations.SerializedName;
import com.dorromex.baselib.base.bean.BaseBean;

public class UpdateBean extends BaseBean {
    @SerializedName("des")
    public String des;

    @SerializedName("down_address")
    public String downloadUrl;

    /**
     * Kept as the string received; nothing here checks it against a download.
     */
    @SerializedName("md5")
    public String md5;

    /**
     * Numeric flags kept as int. A key missing from the JSON leaves the field at 0.
     */
    @SerializedName("must")
    public int must;

    @SerializedName("need")
    public int need;

    @SerializedName("version")
    public String version;

    public String getDes() {
        return des;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getMd5() {
        return md5;
    }

    public int getMust() {
        return must;
    }

    public int getNeed() {
        return need;
    }

    public String getVersion() {
        return version;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setMust(int must) {
        this.must = must;
    }

    public void setNeed(int need) {
        this.need = need;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
