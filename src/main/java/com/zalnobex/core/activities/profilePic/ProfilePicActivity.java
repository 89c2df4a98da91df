/*
 * Shows one profile image full screen. The static open method starts the activity with the url
 * stored as an extra. onCreate closes at once if that extra is missing; otherwise it looks up the
 * image view and hands the url to the presenter. The presenter later calls loadImageWithVersion,
 * which draws the image into profilePicView together with a version string.
 */
package com.zalnobex.core.activities.profilePic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import com.zalnobex.core.R;
import com.zalnobex.core.activities.base.BaseActivityView;
import com.zalnobex.core.utility.Utilities;

public class ProfilePicActivity extends BaseActivityView<ProfilePicContract.Presenter>
    implements ProfilePicContract.View {

  /**
   * Stays null until onCreate finds it, so loadImageWithVersion only has a target after onCreate
   * has passed the url check.
   */
  ImageView profilePicView;

  /**
   * Puts the url under the "url" extra, which onCreate checks for and reads back.
   */
  public static void open(Context context, String url) {
    Intent intent = new Intent(context, ProfilePicActivity.class);
    intent.putExtra("url", url);
    context.startActivity(intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_profile_pic);

    // With no url there is nothing to show, so the activity ends before any view lookup or
    // presenter call.
    if (!getIntent().hasExtra("url")) {
      finish();
      return;
    }

    getWindow().setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);

    profilePicView = findViewById(R.id.profile_pic);
    // getExtras() has a value here because hasExtra returned true just above.
    presenter.setUrl(getIntent().getExtras().getString("url"));

    bindClick(R.id.back_btn, v -> finish());
  }

  @Override
  public void onBackPressed() {
    finish();
  }

  @Override
  public void loadImageWithVersion(String url, String version) {
    Utilities.loadProfilePic(activityContext, url, profilePicView, version);
  }
}
