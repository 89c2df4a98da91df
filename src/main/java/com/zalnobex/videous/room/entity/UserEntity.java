/*
 * Maps one user record three ways: as a Room table row keyed by userId, as a Gson object whose
 * JSON keys come from SerializedName, and as a Parcelable that carries only username, userId and
 * name. Reading a parcel must consume the strings in exactly the order writeToParcel writes them.
 */
package com.zalnobex.videous.room.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings( {"WeakerAccess", "unused"})
@Entity
public class UserEntity implements Parcelable
{
    public static final Creator<UserEntity> CREATOR = new Creator<UserEntity>()
    {
        @Override
        public UserEntity createFromParcel(Parcel in)
        {
            return new UserEntity(in);
        }

        @Override
        public UserEntity[] newArray(int size)
        {
            return new UserEntity[size];
        }
    };

    @Expose
    @ColumnInfo(name = "fb_id")
    @SerializedName("fb_id")
    String fbId;
    // Primary key of the table; Gson fills it from either "id" or "_id" in the JSON.
    @PrimaryKey
    @Expose
    @ColumnInfo(name = "id")
    @SerializedName(value = "id", alternate = "_id")
    String userId;
    @Expose
    @ColumnInfo(name = "username")
    @SerializedName("username")
    String username;
    // Gson accepts "fullName" as well as "name" for this field.
    @Expose
    @ColumnInfo(name = "name")
    @SerializedName(value = "name", alternate = "fullName")
    String name;
    @Expose
    @ColumnInfo(name = "location")
    @SerializedName("location")
    private String location;

    @Expose
    @ColumnInfo(name = "gender")
    @SerializedName("gender")
    private int gender;


    @Expose
    @ColumnInfo(name = "phone")
    @SerializedName("phone")
    String phone;

    public UserEntity()
    {
    }

    // Reads username, userId, name in that order, matching writeToParcel; any other order would
    // swap the values.
    protected UserEntity(Parcel in)
    {
        username = in.readString();
        userId = in.readString();
        name = in.readString();
    }


    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(username);
        dest.writeString(userId);
        dest.writeString(name);
    }

}
