/*
 * Reaches Android's dalvik.system.CloseGuard through reflection, so unclosed resources can be
 * tracked where that class exists and nothing happens elsewhere. create looks up the three methods
 * once. open obtains a guard, marks it open and returns it for the caller to keep, and that same
 * instance is later passed to warnIfOpen.
 */
package unnamed

import java.lang.reflect.Method

class CloseGuardReflection(
  private val getMethod: Method?,
  private val openMethod: Method?,
  private val warnIfOpenMethod: Method?
) {
  fun open(closer: String): Any? {
    // A null get method means create found no CloseGuard, so no guard is made.
    if (getMethod == null) return null

    return try {
      val closeGuardInstance = getMethod.invoke(null)
      openMethod!!.invoke(closeGuardInstance, closer)
      closeGuardInstance
    } catch (e: Exception) {
      null
    }
  }

  fun warnIfOpen(closeGuardInstance: Any?): Boolean {
    var reported = false
    // Returns true only when the warning call ran without throwing; a null instance reports false.
    if (closeGuardInstance != null) {
      try {
        warnIfOpenMethod!!.invoke(closeGuardInstance)
        reported = true
      } catch (ignored: Exception) {
      }
    }
    return reported
  }

  companion object {

    fun create(): CloseGuardReflection {
      var getMethod: Method? = null
      var openMethod: Method? = null
      var warnIfOpenMethod: Method? = null

      try {
        val closeGuardClass = Class.forName("dalvik.system.CloseGuard")
        getMethod = closeGuardClass.getMethod("get")
        openMethod = closeGuardClass.getMethod("open", String::class.java)
        warnIfOpenMethod = closeGuardClass.getMethod("warnIfOpen")
      } catch (ignored: Exception) {
        // CloseGuard is unavailable: use none of its methods
        getMethod = null
        openMethod = null
        warnIfOpenMethod = null
      }

      return CloseGuardReflection(getMethod, openMethod, warnIfOpenMethod)
    }
  }
}
