package com.zalnobex.videous.application

import unnamed.AdLogger

/**
 * As a () -> Unit object it can be passed wherever a no-argument callback is expected, as it is in
 * VideousApplication.init().
 */
object AdmobInitCallback: () -> Unit {
    override fun invoke() {
        logAdmobInitDone()
    }

    fun logAdmobInitDone() {
        AdLogger.log("admob init done")
    }
}
