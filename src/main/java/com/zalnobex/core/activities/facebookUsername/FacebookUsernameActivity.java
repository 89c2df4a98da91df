/*
 * The register button hands the typed age to the presenter and then calls registerUser; the
 * getters expose the other fields to the presenter, fillFullName and fillUsername let it pre-fill
 * them, and the flow ends in openOnBoarding or openLandingActivity.
 */
package com.zalnobex.core.activities.facebookUsername;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.zalnobex.core.R;
import com.zalnobex.core.activities.base.BaseActivityView;
import com.zalnobex.core.data.Constants;

/**
 * Registration: the user picks a username and gives name, gender and age.
 */
public class FacebookUsernameActivity extends BaseActivityView<FacebookUsernameContract.Presenter>
        implements FacebookUsernameContract.View {

    private EditText nameView, usernameView, ageView;
    private RadioGroup genderGroup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facebook_username);
        nameView = findViewById(R.id.name_et);
        usernameView = findViewById(R.id.username_et);
        ageView = findViewById(R.id.age_et);
        genderGroup = findViewById(R.id.gender_group);
        bindClick(R.id.register_btn, v -> {
            String age = ageView.getText().toString().trim();
            // Blank text gives 0 and " 25 " gives 25; text like "2a" or a number past 2147483647
            // makes parseInt throw NumberFormatException, so registerUser is not reached.
            presenter.setAge(age.isEmpty() ? 0 : Integer.parseInt(age));
            presenter.registerUser();
        });
    }

    @Override
    public void fillFullName(String fullName) {
        nameView.setText(fullName);
    }

    @Override
    public void fillUsername(String username) {
        usernameView.setText(username);
    }

    @Override
    public void openOnBoarding() {
        // With no onboarding screen assigned, the user goes to the landing screen and the method
        // returns before finish().
        if (Constants.onBoarding == null) {
            openLanding();
            return;
        }
        startActivity(new Intent(this, Constants.onBoarding));
        // finish() drops this form from the back stack, so Back from onboarding does not return to
        // it.
        finish();
    }

    @Override
    public void openLandingActivity() {
        openLanding();
    }

    /**
     * 1 for male, 2 for female, as the profile stores it.
     */
    @Override
    public int getGender() {
        // With neither button checked the id is -1, not gender_female, so 1 is returned.
        return genderGroup.getCheckedRadioButtonId() == R.id.gender_female ? 2 : 1;
    }

    @Override
    public String getName() {
        return nameView.getText().toString().trim();
    }

    @Override
    public String getTypedUsername() {
        return usernameView.getText().toString().trim();
    }
}
