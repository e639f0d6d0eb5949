package com.fenrania.efamily.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {

    /**
     * Formats epoch milliseconds with the given SimpleDateFormat pattern, e.g. "yyyy-MM-dd".
     */
    @JvmStatic
    fun getTimeFormat(time: Long, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
    }

    /**
     * Renders a countdown in seconds as "HH:mm:ss", hours counted in full (e.g. 90061 gives
     * "25:01:01").
     */
    @JvmStatic
    fun formatLongToTimeStr(seconds: Long): String {
        val hour = seconds / 3600
        val minute = seconds % 3600 / 60
        val second = seconds % 60
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second)
    }

    /**
     * Renders a countdown in seconds as "d天HH:mm:ss" when at least a day is left, otherwise as
     * "HH:mm:ss".
     */
    @JvmStatic
    fun formatLongToTimeStrDayOrHour(seconds: Long): String {
        val day = seconds / 86400
        val hour = seconds % 86400 / 3600
        val minute = seconds % 3600 / 60
        val second = seconds % 60
        return if (day > 0) {
            String.format(Locale.getDefault(), "%d天%02d:%02d:%02d", day, hour, minute, second)
        } else {
            String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second)
        }
    }
}
