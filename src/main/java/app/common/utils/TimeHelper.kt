/*
 * Keeps private second counts for a year, month, week, day, hour and minute in the companion,
 * using fixed 365-day years and 30-day months.
 */
package app.common.utils

import java.util.concurrent.TimeUnit

class TimeHelper {
    
    companion object {
        
        /**
         * Fixed day counts ignore leap years; 365 days gives 31,536,000 seconds.
         */
        private val YEAR_IN_SECONDS = TimeUnit.DAYS.toSeconds(365)
        private val MONTH_IN_SECONDS = TimeUnit.DAYS.toSeconds(30)
        private val WEEK_IN_SECONDS = TimeUnit.DAYS.toSeconds(7)
        private val DAY_IN_SECONDS = TimeUnit.DAYS.toSeconds(1)
        private val HOUR_IN_SECONDS = TimeUnit.HOURS.toSeconds(1L)
        private val MINUTE_IN_SECONDS = TimeUnit.MINUTES.toSeconds(1L)
        
        
    }
    
}
