package com.zalnobex.videous.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An offer pushed by the server: a picture, texts and a button that opens a deep link.
 */
public class ActionPopup implements Parcelable {

    public static final Creator<ActionPopup> CREATOR = new Creator<ActionPopup>() {
        @Override
        public ActionPopup createFromParcel(Parcel in) {
            return new ActionPopup(in);
        }

        @Override
        public ActionPopup[] newArray(int size) {
            return new ActionPopup[size];
        }
    };
    @Expose
    @SerializedName("offer_image_url")
    String offerImageUrl;
    @Expose
    @SerializedName("offer_text")
    String offerText;
    @Expose
    @SerializedName("action_heading")
    String actionHeading;
    @Expose
    @SerializedName("action_sub_heading")
    String actionSubHeading;
    @Expose
    @SerializedName("action_btn_text")
    String actionBtnText;
    @Expose
    @SerializedName("action_deeplink")
    String actionDeeplink;

    protected ActionPopup(Parcel in) {
        offerImageUrl = in.readString();
        offerText = in.readString();
        actionHeading = in.readString();
        actionSubHeading = in.readString();
        actionBtnText = in.readString();
        actionDeeplink = in.readString();
    }

    public String getOfferImageUrl() {
        return offerImageUrl;
    }

    public String getOfferText() {
        return offerText;
    }

    public String getActionHeading() {
        return actionHeading;
    }

    public String getActionSubHeading() {
        return actionSubHeading;
    }

    public String getActionBtnText() {
        return actionBtnText;
    }

    public String getActionDeeplink() {
        return actionDeeplink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(offerImageUrl);
        dest.writeString(offerText);
        dest.writeString(actionHeading);
        dest.writeString(actionSubHeading);
        dest.writeString(actionBtnText);
        dest.writeString(actionDeeplink);
    }
}
