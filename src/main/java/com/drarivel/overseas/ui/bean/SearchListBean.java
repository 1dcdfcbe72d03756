/*
 * Gson maps a search response onto these public fields by the key in each SerializedName
 * annotation, giving a total and a list of article entries.
 */
package com.drarivel.overseas.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchListBean implements Serializable {

    @SerializedName("total")
    public String total;
    @SerializedName("articles")
    public List<ArticlesDTO> articles;

    /**
     * Static nested, so Gson can build it without an outer instance; the boxed fields stay null
     * when a key is absent from the JSON.
     */
    public static class ArticlesDTO {

        @SerializedName("id")
        public String id;
        @SerializedName("collected")
        public Boolean collected;
        @SerializedName("cover")
        public String cover;
        @SerializedName("mediaUrl")
        public String mediaUrl;
        @SerializedName("showType")
        public String showType;
        @SerializedName("publishTime")
        public Long publishTime;
        @SerializedName("type")
        public String type;
        @SerializedName("collectedType")
        public Boolean collectedType;
        @SerializedName("title")
        public String title;
    }

}
