package com.zalnobex.videous.pojo;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The actions a deep link or a notification may ask the landing screen for.
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({"stranger", "analysis", "profile", "calls", "chats", "gems", "news", "sign_in",
        "watch_ad", "gender_popup", "region_popup", "vip_popup"})
public @interface DeepLinkAction {
}
