/*
 * Serves installed apps' launcher icons to Picasso. getAppUri puts a package name in the authority
 * of an "app-icon" URI, and canHandleRequest claims any request with that scheme. load reads the
 * name back from the authority, looks it up in the PackageManager taken from the constructor's
 * context, and turns the drawable into a bitmap.
 */
package messenger.messenger.messanger.messenger.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.IOException;

import messenger.messenger.messanger.messenger.AppUtils;

/**
 * Lets Picasso load an installed app's icon from an "app-icon:" URI.
 */
public class AppIconRequestHandler extends RequestHandler {
    private static final String SCHEME = "app-icon";
    private final PackageManager packageManager;

    public AppIconRequestHandler(Context context) {
        this.packageManager = context.getPackageManager();
    }

    /**
     * For example, the package org.sample.app becomes a URI with scheme app-icon and authority
     * org.sample.app.
     */
    public static Uri getAppUri(String packageName) {
        return new Uri.Builder().scheme(SCHEME).authority(packageName).build();
    }

    @Override
    public boolean canHandleRequest(Request data) {
        return SCHEME.equals(data.uri.getScheme());
    }

    @Override
    public Result load(Request request, int networkPolicy) throws IOException {
        try {
            Drawable icon = packageManager.getApplicationIcon(request.uri.getAuthority());
            return new Result(AppUtils.drawableToBitmap(icon), Picasso.LoadedFrom.DISK);
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is not installed becomes an IOException, so Picasso reports a failed
            // load instead of crashing.
            throw new IOException(e);
        }
    }
}
