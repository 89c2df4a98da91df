package com.zalnobex.videous.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The daily gem bonus the server granted.
 */
public class DailyBonus {

    @Expose
    @SerializedName("gems")
    int gems;
}
