/*
 * Screen that lets the user unlock one region by spending gems or through VIP. getInstance stores
 * the region in the arguments, onCreate reads it back, and onViewCreated shows the gem count,
 * wires the buttons and starts listening for preference changes. Unlocking goes to the presenter's
 * updateRegion, and its success callback saves the region as the selected location. Gem and VIP
 * purchases chosen in the dialogs go to the presenter, and the preference changes that follow
 * retry the unlock.
 */
package com.zalnobex.videous.fragments.reusable.regionalpreference;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.zalnobex.videous.dialogs.GemsDialog;
import com.zalnobex.videous.dialogs.VipDialog;
import com.zalnobex.videous.fragments.base.VideousFragmentView;

import messenger.messenger.videocall.messenger.R;

public class RegionalPreferenceFragment extends VideousFragmentView<RegionalPreferenceContract.Presenter>
        implements GemsDialog.GemsSelectListener, VipDialog.VipListener, RegionalPreferenceContract.View {
  TextView gummyBearsView;
  String region;

  /**
   * The region travels in the arguments bundle so it is kept when the fragment is recreated;
   * onCreate reads it back under the same "region" key.
   */
  public static RegionalPreferenceFragment getInstance(String region) {
    Bundle bundle = new Bundle();
    bundle.putString("region", region);
    RegionalPreferenceFragment regionalPreferenceFragment = new RegionalPreferenceFragment();
    regionalPreferenceFragment.setArguments(bundle);
    return regionalPreferenceFragment;
  }

  @Override
  public void onCreate(@Nullable Bundle bundle) {
    super.onCreate(bundle);
    // Without arguments there is no region to unlock, so the screen closes itself before anything
    // reads region.
    if (getArguments() == null) {
      finish();
      return;
    }
    region = getArguments().getString("region", null);
  }

  @Nullable
  @Override
  public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_regional, container, false);
  }

  @Override
  public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    gummyBearsView = view.findViewById(R.id.gummybears);
    gummyBearsView.setText(String.valueOf(database.getGummyBears()));
    bindClick((ImageButton) view.findViewById(R.id.back_btn), view12 -> finish());
    bindClick(view, R.id.buy_region, view1 -> openGemsDialog());
    bindClick(view, R.id.buy_vip, view12 -> openVipDialog());
    // Registered here and removed only in onDestroy, so while the fragment lives, gem and VIP
    // changes refresh the label and retry the unlock.
    database.registerListener(this);
  }

  private void openVipDialog() {
    if (getActivity() == null) {
      return;
    }
    VipDialog vipDialog = new VipDialog(getActivity(), this, database);
    vipDialog.show();
  }

  private void openGemsDialog() {
    if (getActivity() == null) {
      return;
    }

    // With 900 or more gems the unlock request goes straight to the presenter; with 899 the user
    // gets a toast and the gem purchase dialog instead.
    if (database.getGummyBears() >= 900) {
      presenter.updateRegion("region", region);
    } else {
      Toast.makeText(context, "You need atleast 900 gems to proceed", Toast.LENGTH_SHORT).show();
      GemsDialog gemsDialog = new GemsDialog(getActivity(), this, database);
      gemsDialog.show();
    }
  }

  @Override
  public void updateRegionSuccess() {
    // Runs only after the presenter's repository call succeeds, so the selected location is stored
    // only for a confirmed unlock.
    database.setSelectedLocation(region);
    Toast.makeText(context, "You can now access this location", Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onGemPlanSelected(int gems) {
    presenter.buyGems(gems);
  }

  @Override
  public void onVipSelected() {
    presenter.buyVipMembership();
  }

  @Override
  public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    super.onSharedPreferenceChanged(sharedPreferences, key);
    switch (key) {
      case "user.gummy.bears":
        int gems = database.getGummyBears();
        gummyBearsView.setText(String.valueOf(gems));
        if (gems >= 900) {
          presenter.updateRegion("region", region);
        }
        break;
      case "user.vip":
        presenter.updateRegion("region", region);
        break;
    }
  }

  @Override
  public void onDestroy() {
    // Pairs with the registerListener call in onViewCreated and stops further preference callbacks
    // to this fragment.
    database.unregisterListener(this);
    super.onDestroy();
  }
}
