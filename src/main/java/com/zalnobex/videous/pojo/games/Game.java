/*
 * A plain Gson model with a getter and a setter for each field. If a JSON key is missing, version
 * stays 0, deprecated stays false and the strings stay null. The fields are package-private, so
 * other classes in this package can reach them without the accessors.
 */
package com.zalnobex.videous.pojo.games;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A game the two people in a call can play.
 */
public class Game {

    @Expose
    @SerializedName("key")
    String key;
    @Expose
    @SerializedName("name")
    String name;
    @Expose
    @SerializedName("version")
    int version;
    @Expose
    @SerializedName("deprecated")
    boolean deprecated;
    @Expose
    @SerializedName("icon_url")
    String iconUrl;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public boolean isDeprecated() {
        return deprecated;
    }

    public void setDeprecated(boolean deprecated) {
        this.deprecated = deprecated;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
