/*
 * Formats prices held in cents as yuan text with two decimals, and parses yuan text back into
 * cents.
 */
package com.fenrania.efamily.utils

import java.text.DecimalFormat

object PriceUtils {

    fun getPrice(price: Int): String {
        val decimalFormat = DecimalFormat("######0.00")
        // Only the Int overload adds the ¥ sign, so 31140 gives "¥311.40".
        return "¥" + decimalFormat.format(price.toDouble() / 100)
    }

    fun getPrice(price: Long): String {
        val decimalFormat = DecimalFormat("######0.00")
        // The Long and Double forms return the bare number, so 5 gives "0.05".
        return decimalFormat.format(price.toDouble() / 100)
    }

    fun getPrice(price: Double): String {
        val decimalFormat = DecimalFormat("######0.00")
        return decimalFormat.format(price / 100)
    }

    /**
     * Turns yuan into cents, rounded to the nearest cent. Example: "311.40" gives 31140. Non-numeric
     * text throws NumberFormatException.
     */
    fun toPrice(price: String): Long {
        return Math.round(java.lang.Double.parseDouble(price) * 100)
    }

}
