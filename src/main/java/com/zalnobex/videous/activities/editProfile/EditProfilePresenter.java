/*
 * Drives the edit-profile screen by comparing each form value with what Database holds and sending
 * only the changed values to UserRepository. updateDetails records those values in fields, and
 * success reads them back once the server reports which fields it accepted, so the two run as a
 * pair. Username changes take a separate path: local rules, an existence lookup, then either a
 * direct update for VIP users or a purchase whose verification leads to the update. All
 * subscriptions go into the base presenter's disposables.
 */
package com.zalnobex.videous.activities.editProfile;

import android.os.Handler;

import com.anjlab.android.iab.v3.TransactionDetails;
import com.zalnobex.core.R;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.pojo.request.ProfileUpdateRequest;
import com.zalnobex.core.pojo.response.ResponseBody.ProfileUpdatedResponse;
import com.zalnobex.core.pojo.response.ResponseBody.UserExistencyResponse;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.activities.base.VideousActivityPresenter;
import com.zalnobex.videous.pojo.Transaction;
import com.zalnobex.videous.repositories.remote.VideousRepository;

import javax.inject.Inject;

public class EditProfilePresenter extends VideousActivityPresenter<EditProfileContract.View> implements EditProfileContract.Presenter {

    private VideousRepository videousRepository;

    /**
     * Values from the last updateDetails that passed validation; null means that field was
     * unchanged. A later call overwrites them before an earlier response arrives.
     */
    private String nameF;
    private String aboutF;
    private String phoneF;
    private String emailF;
    private Integer genderF;
    private Long birthdayF;

    @Inject
    public EditProfilePresenter(EditProfileContract.View view, UserRepository userRepository, Database db, VideousRepository videousRepository) {
        super(view, db, userRepository, videousRepository);
        this.videousRepository = videousRepository;
    }

    @Override
    public void unSubscribe() {
        super.unSubscribe();
    }

    @Override
    public void subscribe() {
        super.subscribe();
    }

    /**
     * Shared by updateDetails and imageUploaded. It always bumps the image version, then writes a
     * stored field only when the server flags it as changed.
     */
    public void success(ProfileUpdatedResponse response) {
        database.setImageVersion();
        if (response.isNamechanged()) {
            database.setName(nameF);
        }

        if (response.isAboutChanged()) {
            database.setAbout(aboutF);
        }

        if (response.isEmailChanged()) {
            database.setEmail(emailF);
        }

        if (response.isPhoneChanged()) {
            database.setPhoneNumber(phoneF);
        }

        if (response.isGenderChanged()) {
            database.setGender(genderF);
        }

        if (response.isDobChanged()) {
            database.setBirthday(birthdayF);
        }

        view.showSnackBar(view.getString(R.string.label__profile_updated_successfully));
        // The no-argument Handler binds to the calling thread's looper, so success must run on a
        // looper thread; the screen closes 500 ms after the snackbar.
        new Handler().postDelayed(() -> view.finish(), 500);
    }

    @Override
    public void updateDetails() {
        // The comparison ignores case, so typing "Bob" over a stored "bob" counts as unchanged and
        // yields null.
        String emailF = view.getEmailEt().equalsIgnoreCase(database.getEmail()) ? null : view.getEmailEt();
        String aboutF = view.getAboutEt().equalsIgnoreCase(database.getAbout()) ? null : view.getAboutEt();
        String nameF = view.getNameEt().equalsIgnoreCase(database.getName()) ? null : view.getNameEt();
        String phoneF = view.getPhoneEt().equalsIgnoreCase(database.getPhoneNumber()) ? null : view.getPhoneEt();
        Integer genderF = view.getGender() == database.getGender() ? null : view.getGender();
        Long birthdayF = view.getBirthdayMillis() == database.getBirthday() ? null : view.getBirthdayMillis();

        // Only a changed name is checked: "Al" is rejected, but an unchanged short name passes.
        if (nameF != null && nameF.length() < 3) {
            view.showSnackBar(view.getString(R.string.label__enter_a_valid_name));
            return;
        }

        // The fields are stored after validation but before the login check, so a logged-out user
        // still overwrites them.
        this.emailF = emailF;
        this.aboutF = aboutF;
        this.nameF = nameF;
        this.phoneF = phoneF;
        this.genderF = genderF;
        this.birthdayF = birthdayF;

        if (!database.isUserLoggedIn()) {
            return;
        }

        ProfileUpdateRequest profileUpdateRequest = new ProfileUpdateRequest();
        profileUpdateRequest.setName(nameF);
        profileUpdateRequest.setEmail(emailF);
        profileUpdateRequest.setAbout(aboutF);
        profileUpdateRequest.setPhone(phoneF);
        profileUpdateRequest.setGender(genderF);
        // The Birthday object is sent rather than the millis, and only when the millis differed.
        profileUpdateRequest.setDob(birthdayF == null ? null : view.getBirthday());

        // Failures are only printed; the user gets no feedback and the screen stays open.
        disposables.add(userRepository.updateUserProfile(profileUpdateRequest)
                .subscribe(
                        this::success,
                        Throwable::printStackTrace
                ));
    }

    /**
     * Sends a request carrying only the picture URL; success then also applies whatever the change
     * fields hold from an earlier updateDetails.
     */
    @Override
    public void imageUploaded(String url) {
        ProfileUpdateRequest updateRequest = new ProfileUpdateRequest();
        updateRequest.setProfilePic(url);

        disposables.add(userRepository.updateUserProfile(updateRequest)
                .subscribe(this::success,
                        Throwable::printStackTrace));
    }

    @Override
    public void updateUserName(String username) {
        // Length must be 3 to 18 inclusive, so "ab" is rejected, and Utilities.isValidUsername
        // must also accept it.
        if (username.length() < 3 || username.length() > 18 || !Utilities.isValidUsername(username)) {
            view.showSnackBar(view.getString(messenger.messenger.videocall.messenger.R.string.label__username_range_and_rules));
            return;
        }

        // Rejects all-digit names with an optional leading plus, such as "007" or "+12345".
        if (username.matches("\\+{0,1}[0-9]+")) {
            view.showSnackBar("Username should consist of alphanumeric characters.");
            return;
        }

        // An error from the existence check means the username is free to take
        disposables.add(userRepository.usernameUserExists(username)
                .subscribe(this::usernameExists,
                        throwable -> usernameNotExists(throwable, username)));
    }

    /**
     * A successful lookup means the name is already in use.
     */
    private void usernameExists(UserExistencyResponse profileUpdatedResponse) {
        view.showToast(view.getString(messenger.messenger.videocall.messenger.R.string.message_username_already_taken));
    }

    /**
     * The error is not inspected, so any failure of the lookup leads here.
     */
    private void usernameNotExists(Throwable throwable, String userName) {
        if (database.isVip())
            disposables.add(userRepository.updateUsername(userName).subscribe(profileUpdatedResponse -> usernameUpdated(profileUpdatedResponse, userName), throwable1 -> usernameUpdateFailed(throwable1)));
        else {
            view.showToast("Make a payment to change Username");
            view.buyUsernameChange();
        }
    }

    private void usernameUpdated(ProfileUpdatedResponse profileUpdatedResponse, String username) {
        view.showUpdatedUserName(username);
        database.setUsername(username);
    }

    private void usernameUpdateFailed(Throwable throwable1) {
        view.showToast("Username Update Failed");
    }

    @Override
    public void onPaymentComplete(String productId, TransactionDetails details) {
        // The transaction type is always derived from "username", whatever productId is passed in.
        Transaction transaction = new Transaction(Utilities.getTransactionTypeFromProductId("username"), "username", details.purchaseInfo.purchaseData.purchaseToken, productId);

        // Verification failures are ignored, so the username is never updated.
        disposables.add(videousRepository.purchased(transaction).subscribe(resp -> onPaymentVerified(productId), throwable -> {}));
    }

    /**
     * productId is sent to updateUsername and, on success, is shown and stored as the username.
     */
    private void onPaymentVerified(String productId) {
        disposables.add(userRepository.updateUsername(productId).subscribe(profileUpdatedResponse -> usernameUpdated(profileUpdatedResponse, productId), throwable1 -> usernameUpdateFailed(throwable1)));
    }
}
