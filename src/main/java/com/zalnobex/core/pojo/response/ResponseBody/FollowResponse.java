/*
 * Follow record read from JSON by Gson; it has only getters over private fields, so its values
 * arrive through deserialization, not through any method of this class.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FollowResponse {

    /**
     * get__v and get_id keep the JSON key spellings as their field names.
     */
    @Expose
    @SerializedName("__v")
    private Integer __v;

    @Expose
    @SerializedName("updatedAt")
    private String updatedAt;

    @Expose
    @SerializedName("createdAt")
    private String createdAt;

    @Expose
    @SerializedName("follower")
    private String follower;

    /**
     * The JSON key following is stored in, and returned by, followee; no field here is named
     * following.
     */
    @Expose
    @SerializedName("following")
    private String followee;

    @Expose
    @SerializedName("_id")
    private String _id;


    public Integer get__v() {
        return __v;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getFollower() {
        return follower;
    }

    public String getFollowee() {
        return followee;
    }

    public String get_id() {
        return _id;
    }
}
