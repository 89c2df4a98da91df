/*
 * Validates and submits profile edits taken from the view. saveProfile requires a username. When
 * the username differs from the stored one, it asks the API whether it is taken. An ApiException
 * with code -1 from that check leads into updateProfile. updateProfile compares each view field
 * with the stored settings, validates the changed ones, and sends a request that carries only
 * those fields. updateInterests sends a separate request and stores the value locally when the
 * response reports success.
 */
package unnamed;

import com.zalnobex.core.pojo.request.ProfileUpdateRequest2;

import messenger.messenger.videocall.messenger.R;

public class EditProfilePresenter extends BasePresenter<EditProfileView>
        implements EditProfileActions {

    /**
     * Stored settings that the view's values are compared against.
     */
    AppSettings profile;

    public EditProfilePresenter(EditProfileView view, Account account, AppSettings profile) {
        super(view, profile, account);
        this.profile = profile;
    }

    public void updateProfile() {


        // A text field counts as changed when the stored value is null or empty and the new one is
        // not, or when both are non-null and differ ignoring case. E.g. stored "Ann" vs "ann" is
        // unchanged, stored "Ann" vs "" is changed, and stored "Ann" vs null is unchanged.
        boolean isNameChanged = (Utilities.isNullOrEmpty(profile.getName()) && !Utilities.isNullOrEmpty(view.getName()))
                || (view.getName() != null && profile.getName() != null && !profile.getName().equalsIgnoreCase(view.getName()));

        boolean isUsernameChanged = (Utilities.isNullOrEmpty(profile.getUsername()) && !Utilities.isNullOrEmpty(view.getUsername()))
                || (view.getUsername() != null && profile.getUsername() != null && !profile.getUsername().equalsIgnoreCase(view.getUsername()));


        boolean isEmailChanged = (Utilities.isNullOrEmpty(profile.getEmail()) && !Utilities.isNullOrEmpty(view.getEmail()))
                || (view.getEmail() != null && profile.getEmail() != null && !profile.getEmail().equalsIgnoreCase(view.getEmail()));

        // Date of birth and gender are compared with != rather than the text fields'
        // case-insensitive test.
        boolean isDobChanged = (profile.getDob() != view.getDobValue());
        boolean isGenderChanged = (profile.getGender() != view.getGender());
        boolean isAboutChanged = (Utilities.isNullOrEmpty(profile.getAbout()) && !Utilities.isNullOrEmpty(view.getAbout()))
                || (view.getAbout() != null && profile.getAbout() != null && !profile.getAbout().equalsIgnoreCase(view.getAbout()));
        boolean isPhoneChanged = (Utilities.isNullOrEmpty(profile.getPhone()) && !Utilities.isNullOrEmpty(view.getPhone()))
                || (view.getPhone() != null && profile.getPhone() != null && !profile.getPhone().equalsIgnoreCase(view.getPhone()));


        boolean isDataChanged = isNameChanged || isUsernameChanged || isEmailChanged
                || isDobChanged || isGenderChanged || isAboutChanged || isPhoneChanged;

        // Nothing differs: report it, turn progress off and stop without calling the API.
        if (!isDataChanged) {
            view.showSnackBar("Nothing to update");
            view.showProgress(false);
            return;
        } else {

            // Only changed fields are validated, in this order, and the first failure stops the
            // flow, so at most one message is shown.
            if (isNameChanged && !Utilities.isLongEnough(view.getName())) {
                view.showSnackBar("Enter a name of more than 3 characters");
                view.showProgress(false);
                return;
            } else if (isEmailChanged && !Utilities.isValidEmail(view.getEmail())) {
                view.showSnackBar("Enter a valid email");
                view.showProgress(false);
                return;
            } else if (isDobChanged && view.getBirthday() == null) {
                view.showSnackBar("Enter a valid birthday");
                view.showProgress(false);
                return;
            } else if (isGenderChanged && view.getGender() < 1) {
                view.showSnackBar("Select your Gender");
                view.showProgress(false);
                return;
            }
        }

        // Progress turns on only once validation has passed and a request is about to be sent.
        view.showProgress(true);

        // Only changed fields are set, so the request is a partial update.
        ProfileUpdateRequest2 request = new ProfileUpdateRequest2();
        if (isNameChanged) {

            request.setName(view.getName());
        }

        if (isUsernameChanged) {
            request.setUsername(view.getUsername());
        }

        if (isEmailChanged) {

            request.setEmail(view.getEmail());
        }
        if (isGenderChanged) {

            request.setGender(view.getGender());

        }
        if (isDobChanged) {

            request.setDob(view.getBirthday());
        }
        if (isAboutChanged) {

            request.setAbout(view.getAbout());
        }
        if (isPhoneChanged) {

            request.setPhone(view.getPhone());
        }

        // The subscription goes into the shared disposables, and its result is routed to
        // onUpdateSuccess or onUpdateError.
        disposables.add(api.updateProfile(request)
                .subscribe(response -> onUpdateSuccess(response), error -> onUpdateError(error)));

    }


    @Override
    public void saveProfile() {

        view.showProgress(true);
        if (Utilities.isNullOrEmpty(view.getUsername())) {

            view.showSnackBar(view.getString(R.string.enter_username));
            view.showProgress(false);
        } else {

            // A username equal to the stored one ignoring case skips the availability check and
            // goes straight to updateProfile.
            if (!view.getUsername().equalsIgnoreCase(profile.getUsername())) {
                // Any successful result from checkUsername is handled as the name being taken; the
                // free case comes back through the error path.
                disposables.add(api.checkUsername(view.getUsername())
                        .subscribe(userName -> onUsernameTaken(userName), error -> onUsernameCheckError(error)));
                view.showProgress(true);
            } else {
                updateProfile();
            }


        }

    }


    private void onUpdateSuccess(UpdateResponse response) throws Exception {
        view.onProfileUpdated(response);
    }

    private void onUpdateError(Throwable error) throws Exception {
        view.showProgress(false);
        view.showSnackBar(error.getLocalizedMessage());
    }

    private void onUsernameTaken(UsernameStatus usernameStatus) {
        view.showProgress(false);
        view.showSnackBar("Username already exists");

    }

    private void onUsernameCheckError(Throwable throwable) {

        if (throwable instanceof ApiException) {
            // Code -1 lets the update go ahead. Progress is turned off first, and updateProfile
            // turns it back on only if it sends a request.
            if (((ApiException) throwable).getCode() == -1) {
                view.showProgress(false);
                updateProfile();
            } else {
                view.showProgress(false);
                view.showSnackBar(throwable.getLocalizedMessage());
            }
        } else {
            view.showProgress(false);
            view.showSnackBar(throwable.getLocalizedMessage());
        }
    }

    /**
     * Error handler for the request sent by updateInterests.
     */
    private void onUsernameError(Throwable error) throws Exception {
        view.showProgress(false);
        view.showSnackBar(error.getLocalizedMessage());
    }

    private void onUsernameSaved(String username, UpdateResponse response) throws Exception {

        // Stores the untrimmed string locally, and only when the server reports success; the view
        // is notified in both cases.
        if (response.isSuccess())
            profile.setInterests(username);

        view.onProfileUpdated(response);
    }

    @Override
    public void updateInterests(String username) {
        view.showProgress(true);
        ProfileUpdateRequest2 request = new ProfileUpdateRequest2();
        // drop the trailing character
        request.setInterests(username.substring(0, username.length() - 1));
        disposables.add(api.updateProfile(request)
                .subscribe(response -> onUsernameSaved(username, response), error -> onUsernameError(error)));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
