/*
 * Turns the fragment's requests into product purchases through view.buyProduct and into region
 * unlocks through the repository. updateRegion builds a Transaction; on success it notifies the
 * view, then refetches the profile.
 */
package com.zalnobex.videous.fragments.reusable.regionalpreference;

import com.zalnobex.core.data.Database;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.fragments.base.VideousFragmentPresenter;
import com.zalnobex.videous.pojo.Transaction;
import com.zalnobex.videous.repositories.remote.VideousRepository;

import java.text.MessageFormat;

import javax.inject.Inject;

public class RegionalPreferencePresenter extends VideousFragmentPresenter<RegionalPreferenceContract.View>
        implements RegionalPreferenceContract.Presenter {
  @Inject
  VideousRepository videousRepository;
  @Inject
  UserRepository userRepository;
  @Inject
  Database database;

  @Inject
  public RegionalPreferencePresenter(RegionalPreferenceContract.View view) {
    super(view);
  }

  @Override
  public void subscribe() {

  }

  @Override
  public void unSubscribe() {

  }

  @Override
  public void buyGems(int gems) {
    // For example, 900 gives gems_900; the number is made a String first so MessageFormat does not
    // group digits, which would turn 1000 into gems_1,000.
    view.buyProduct(MessageFormat.format("gems_{0}", String.valueOf(gems)));
  }

  @Override
  public void buyVipMembership() {
    view.buyProduct("vip_managed");
  }

  @Override
  public void updateRegion(String transactionId, String region) {
    Transaction transaction = new Transaction();
    transaction.setRegion(region);
    transaction.setTransactionType(Utilities.getTransactionTypeFromProductId(transactionId));
    // The error consumer is empty, so after a failed call updateRegionSuccess never runs.
    disposables.add(videousRepository.regionPurchased(transaction)
            .subscribe(s -> updateProfile(), throwable -> {
            }));
  }

  private void updateProfile() {
    this.view.updateRegionSuccess();
    disposables.add(this.userRepository.getProfile(database.getUsername())
            .subscribe());
  }
}
