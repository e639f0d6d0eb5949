package com.fenrania.efamily.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

object StringUtils {

    /**
     * Joins the parts in order; null parts are left out. Example: con("¥", "12.50") gives "¥12.50".
     */
    fun con(vararg strings: String?): String {
        val builder = StringBuilder()
        for (s in strings) {
            if (s != null) {
                builder.append(s)
            }
        }
        return builder.toString()
    }

    /**
     * Mainland China mobile number: 11 digits starting with 1 and a second digit from 3 to 9.
     */
    fun isMobile(mobile: String): Boolean {
        return Pattern.matches("^1[3-9]\\d{9}$", mobile)
    }

    /**
     * PRC resident ID card number: 15 digits (first generation) or 17 digits followed by a
     * check character (digit or X) whose value matches the ISO 7064 MOD 11-2 checksum; the
     * birth date in it (yyMMdd in 19xx, or yyyyMMdd) must be a real date.
     */
    fun isIDNumber(idNumber: String): Boolean {
        if (Pattern.matches("^[1-9]\\d{14}$", idNumber)) {
            return isDate("19" + idNumber.substring(6, 12))
        }
        if (!Pattern.matches("^[1-9]\\d{16}[0-9Xx]$", idNumber)) {
            return false
        }
        val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        val checkCodes = "10X98765432"
        var sum = 0
        for (i in 0 until 17) {
            sum += (idNumber[i] - '0') * weights[i]
        }
        return isDate(idNumber.substring(6, 14)) && checkCodes[sum % 11] == idNumber[17].toUpperCase()
    }

    private fun isDate(yyyyMMdd: String): Boolean {
        val format = SimpleDateFormat("yyyyMMdd", Locale.ROOT)
        format.isLenient = false
        return try {
            format.parse(yyyyMMdd)
            true
        } catch (e: ParseException) {
            false
        }
    }
}
