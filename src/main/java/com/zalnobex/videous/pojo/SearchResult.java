/*
 * Gson fills the four fields from the JSON keys named in @SerializedName. There are no setters, so
 * the values come only from parsing. A row with no type key keeps the default 0 and so reads as a
 * user.
 */
package com.zalnobex.videous.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of /api/search. Type 0 is a user: id is the user's id, title the name and subtitle the
 * username.
 */
public class SearchResult {

    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("subtitle")
    @Expose
    private String subtitle;

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
