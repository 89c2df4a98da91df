/*
 * Drives the gems screen. setProductInfo fetches store details for Constants.gemIds through the
 * view, saves each trimmed price in the database under its product id, and then passes the list
 * back to the view. onAdWatched records a fixed gems_9 transaction with the remote repository and,
 * once that succeeds, refreshes the user's profile. Both requests are added to disposables, and
 * their results and errors are dropped.
 */
package com.zalnobex.videous.fragments.defaults.gems;

import com.anjlab.android.iab.v3.SkuDetails;
import com.zalnobex.core.data.Constants;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.fragments.base.VideousFragmentPresenter;
import com.zalnobex.videous.pojo.Transaction;
import com.zalnobex.videous.repositories.remote.VideousRepository;

import java.util.List;

import javax.inject.Inject;

public class GemsPresenter extends VideousFragmentPresenter<GemsContract.View> implements GemsContract.Presenter {

    Database database;
    VideousRepository videousRepository;
    UserRepository userRepository;

    @Inject
    public GemsPresenter(GemsContract.View view, Database database, VideousRepository videousRepository, UserRepository userRepository) {
        super(view);
        this.database = database;
        this.videousRepository = videousRepository;
        this.userRepository = userRepository;
    }

    @Override
    public void setProductInfo() {

        List<SkuDetails> skuDetailsList = view.getProductsInfo(Constants.gemIds);
        // When no store details come back, nothing is saved and the view is not updated.
        if(skuDetailsList == null){
            return;
        }
        for (SkuDetails skuDetails : skuDetailsList) {
            String priceText = skuDetails.priceText;
            // Trims prices the same way as the fragment, e.g. "$4.99" is stored as "$4".
            if (priceText.contains(".")) {
                priceText = priceText.substring(0, priceText.lastIndexOf("."));
            }
            // Each price is stored under its product id, e.g. the key gems_500.
            database.putString(skuDetails.productId, priceText);
        }
        view.setGemsDetails(skuDetailsList);


    }

    @Override
    public void onAdWatched() {

        // Every watched ad records the same gems_9 product, whatever the ad's own reward values
        // are.
        Transaction transaction = new Transaction(Utilities.getTransactionTypeFromProductId("gems_9"), "gems_9", null);
        // The profile is refreshed only after the transaction call succeeds; a failure is ignored.
        disposables.add(videousRepository.purchased(transaction).subscribe(ResponseBody -> updateProfile(), Throwable->{

        }));
    }

    private void updateProfile(){
        // The refreshed profile and any error are both discarded here.
        disposables.add(userRepository.getUpdatedProfile(database.getUsername()).subscribe(profile -> { }, error -> { }));
    }


    /**
     * Both subscription lifecycle hooks are left empty.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }
}
