/*
 * Reports completed in-app purchases to the remote repository and, once a report succeeds,
 * refreshes the user's profile. Both update methods build a Transaction from a product id and the
 * purchase token, pass it to the repository, and add the subscription to the inherited
 * disposables.
 */
package com.zalnobex.videous.activities.base;

import com.anjlab.android.iab.v3.TransactionDetails;
import com.zalnobex.core.activities.base.BaseActivityPresenter;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.pojo.Transaction;
import com.zalnobex.videous.repositories.remote.VideousRepository;

public abstract class VideousActivityPresenter<T extends VideousActivityContract.View> extends BaseActivityPresenter<T>
        implements VideousActivityContract.Presenter {

    private VideousRepository videousRepository;
    /**
     * Holds the same repository that was passed to the base constructor, so updateProfile can
     * reach it from this class.
     */
    protected UserRepository userRepository2;

    public VideousActivityPresenter(T mView, Database db, UserRepository userRepository,VideousRepository videousRepository) {
        super(mView, db, userRepository);
        this.videousRepository=videousRepository;
        this.userRepository2=userRepository;
    }

    @Override
    public void updateGems(String productId, TransactionDetails details) {
        Transaction transaction=new Transaction(Utilities.getTransactionTypeFromProductId(productId),
                productId,details.purchaseInfo.purchaseData.purchaseToken);


        // Only a successful report triggers the profile refresh. The error handler does nothing,
        // so a failed report leaves the profile as it was.
        disposables.add(videousRepository.purchased(transaction)
       .subscribe( s-> updateProfile(),
               e->{}));
    }

    private void updateProfile() {
        // Fetches the profile for the username stored in the database, and subscribes to the
        // result with no handlers.
        disposables.add(userRepository2.getUpdatedProfile(database.getUsername())
                .subscribe());
    }

    @Override
    public void updateVIP(TransactionDetails details) {
        // The product id is fixed to vip_managed whatever VIP product was bought, so the
        // transaction type is always derived from that id.
        Transaction transaction=new Transaction(Utilities.getTransactionTypeFromProductId("vip_managed"),"vip_managed",details.purchaseInfo.purchaseData.purchaseToken);
        disposables.add(videousRepository.purchased(transaction)
                .subscribe( s-> updateProfile(),e->{}));
    }
}
