/*
 * Contract for a screen that shows progress, errors and a chosen image, starts a picker and
 * receives actions.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import app.common.callbacks.ActionCallback;

public interface UserDetailsView extends MvpView, ActionCallback {
    void hideProgress();

    void showError(String msg);

    void showImage(Uri imageUri);

    void showProgress();

    void startPicker(Context context);
}
