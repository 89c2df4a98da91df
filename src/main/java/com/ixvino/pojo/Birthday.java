/*
 * Holds a birthday as three integers that Gson maps from the JSON keys "day", "month" and "year",
 * and that can be passed between Android components as a Parcel. The values are fixed once built,
 * either through the public constructor or when read back from a Parcel.
 */
package com.ixvino.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Birthday implements Parcelable {
    /**
     * The Android framework uses this to rebuild instances through the protected Parcel
     * constructor.
     */
    public static final Creator<Birthday> CREATOR = new Creator<Birthday>() {
        @Override
        public Birthday createFromParcel(Parcel in) {
            return new Birthday(in);
        }

        @Override
        public Birthday[] newArray(int size) {
            return new Birthday[size];
        }
    };
    @Expose
    @SerializedName("day")
    final int dayOfMonth;
    @Expose
    @SerializedName("month")
    final int month;
    @Expose
    @SerializedName("year")
    final int year;

    public Birthday(int dayOfMonth, int month, int year) {
        this.dayOfMonth = dayOfMonth;
        this.month = month;
        this.year = year;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is day, month, year, and the Parcel constructor must read in that
        // same order or the values land in the wrong fields.
        dest.writeInt(this.dayOfMonth);
        dest.writeInt(this.month);
        dest.writeInt(this.year);
    }

    protected Birthday(Parcel in) {
        this.dayOfMonth = in.readInt();
        this.month = in.readInt();
        this.year = in.readInt();
    }
}
