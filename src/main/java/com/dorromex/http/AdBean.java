package com.dorromex.http;

import com.dorromex.baselib.base.bean.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The ad config: one entry per ad slot, with the operation items that slot shows.
 */
public class AdBean extends BaseBean {
    @SerializedName("ads")
    public List<AdConfig> ads;

    public static class AdConfig extends BaseBean {
        @SerializedName("slot")
        public String slot;
        @SerializedName("operation")
        public List<OperationData> operation;
    }

    public static class OperationData extends BaseBean {
        @SerializedName("img_url")
        public String imgUrl;
        @SerializedName("link")
        public String link;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLink() {
            return link;
        }
    }
}
