/*
 * Builds a post-call view from a layout and sends all four of its buttons to one click handler.
 * Three buttons open the activity class held by CalldoradoHelper, each with its own action query
 * in the data URI. The fourth button hands the typed text to an SMS app, addressed to the number
 * from getPhoneNumber(). The EditText found during inflation is shared with the click handler, so
 * getRootView must run before a send click can read any text.
 */
package com.gallalin.cdo

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import com.calldorado.ui.views.custom.CalldoradoCustomView
import unnamed.CallLayouts
import unnamed.CalldoradoHelper
import unnamed.ViewIds

class AfterCallStranger(private val ctx: Context) : CalldoradoCustomView(ctx), View.OnClickListener {
    private var messageText: EditText? = null

    override fun getRootView(): View {
        val finalLayout = View.inflate(context, CallLayouts.STRANGER_CALL, linearViewGroup) as LinearLayout

        messageText = finalLayout.findViewById(ViewIds.MESSAGE)
        // With no context the layout comes back with no listeners attached, so every button stays
        // inert, though messageText is already set.
        if (context == null) return finalLayout

        val strangerButton = finalLayout.findViewById<View>(ViewIds.STRANGER)
        val analysisButton = finalLayout.findViewById<View>(ViewIds.ANALYSIS)
        val profileButton = finalLayout.findViewById<View>(ViewIds.PROFILE)
        val sendButton = finalLayout.findViewById<View>(ViewIds.SEND)

        strangerButton.setOnClickListener(this)
        analysisButton.setOnClickListener(this)
        profileButton.setOnClickListener(this)
        sendButton.setOnClickListener(this)

        return finalLayout
    }

    override fun onClick(v: View) {
        // If no activity class is registered, every click is ignored, including send, so no toast
        // appears either.
        if (CalldoradoHelper.activityClass == null) {
            return
        }
        val id = v.id
        if (id == ViewIds.STRANGER) {
            ctx.startActivity(Intent(context, CalldoradoHelper.activityClass).apply {
                data = Uri.parse("https://app.example/?action=stranger")
                // NEW_TASK is required when ctx is not an Activity context, which a call overlay
                // view may not have.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        } else if (id == ViewIds.ANALYSIS) {
            ctx.startActivity(Intent(context, CalldoradoHelper.activityClass).apply {
                data = Uri.parse("https://app.example/?action=analysis")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        } else if (id == ViewIds.PROFILE) {
            ctx.startActivity(Intent(context, CalldoradoHelper.activityClass).apply {
                data = Uri.parse("https://app.example/?action=profile")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        } else if (id == ViewIds.SEND) {
            // Only a null field or context leads to the toast; an empty but non-null text still
            // goes on to the SMS app.
            if (messageText != null && messageText!!.text != null && context != null) {
                try {
                    // The smsto scheme with the number appended opens a compose screen for that
                    // recipient.
                    val smsTo = Uri.parse("smsto:" + getPhoneNumber())
                    val sms_body = messageText?.text?.toString()
                    ctx.startActivity(Intent(Intent.ACTION_SENDTO, smsTo).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // The sms_body extra pre-fills the message text in the SMS app.
                        putExtra("sms_body", sms_body)
                    })
                    // The field is cleared only after startActivity returns; if it throws, the
                    // text is kept and the error is logged.
                    messageText?.setText("")
                } catch (e: Exception) {
                    Log.e(TAG, "sendMessage", e)
                }

            } else {
                // Posting to the main looper makes the toast show on the UI thread.
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(context, "No message entered", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
