package com.zalnobex.videous.application

import unnamed.ok1

/**
 * As a () -> Unit object it can be passed wherever a no-argument callback is expected, as it is in
 * i().
 */
object AdmobInitCallback: () -> Unit {
    override fun invoke() {
        logAdmobInitDone()
    }

    fun logAdmobInitDone() {
        ok1.a.a("admob init done")
    }
}
