/*
 * Shows the activity_dummy_login layout and nothing more; its companion object is empty.
 */
package com.gallalin.networksdk

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import messenger.messenger.videocall.messenger.R

class DummyLoginActivity : AppCompatActivity() {

    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dummy_login)
    }
}
