/*
 * Stores user and store values in the app's default SharedPreferences, so they outlive the
 * process. No property has a backing field: each getter and setter fetches the preferences from
 * the application instance and reads or writes one key on every access. Unset string keys read as
 * an empty string and unset flags read as false, so callers get no null.
 */
package com.fenrania.efamily.constants

import android.preference.PreferenceManager

import com.fenrania.efamily.AndroidApplication

object UserModel {

    /**
     * Reads as an empty string until a value has been stored under this key.
     */
    var userId: String
        get() = PreferenceManager.getDefaultSharedPreferences(AndroidApplication.getInstance()).getString("userId", "")!!
        set(value) {
            val settings = PreferenceManager.getDefaultSharedPreferences(AndroidApplication.getInstance())
            val editor = settings.edit()
            editor.putString("userId", value)
            // apply() updates the in-memory preferences at once, so a following get sees the new
            // value, and writes to disk in the background.
            editor.apply()
        }

    var storeId: String
        get() = PreferenceManager.getDefaultSharedPreferences(AndroidApplication.getInstance()).getString("storeId", "")!!
        set(value) {
            val settings = PreferenceManager.getDefaultSharedPreferences(AndroidApplication.getInstance())
            val editor = settings.edit()
            editor.putString("storeId", value)
            editor.apply()
        }
    /**
     * Kept under its own key, separate from storeId, so setting one leaves the other unchanged.
     */
    var storeIds: String
        get() = PreferenceManager.getDefaultSharedPreferences(AndroidApplication.getInstance()).getString("storeIds", "")!!
        set(value) {
            val settings = PreferenceManager.getDefaultSharedPreferences(AndroidApplication.getInstance())
            val editor = settings.edit()
            editor.putString("storeIds", value)
            editor.apply()
        }
    var headImg: String
        get() = PreferenceManager.getDefaultSharedPreferences(AndroidApplication.getInstance()).getString("headImg","")!!
        set(value) {
            val settings = PreferenceManager.getDefaultSharedPreferences(AndroidApplication.getInstance())
            val editor = settings.edit()
            editor.putString("headImg", value)
            editor.apply()
        }
    var nickName: String
        get() = PreferenceManager.getDefaultSharedPreferences(AndroidApplication.getInstance()).getString("nickName","")!!
        set(value) {
            val settings = PreferenceManager.getDefaultSharedPreferences(AndroidApplication.getInstance())
            val editor = settings.edit()
            editor.putString("nickName", value)
            editor.apply()
        }
    /**
     * Reads false until a caller stores true, so a fresh install starts with false.
     */
    var first: Boolean
        get() = PreferenceManager.getDefaultSharedPreferences(AndroidApplication.getInstance()).getBoolean("first",false)
        set(value) {
            val settings = PreferenceManager.getDefaultSharedPreferences(AndroidApplication.getInstance())
            val editor = settings.edit()
            editor.putBoolean("first", value)
            editor.apply()
        }
    /**
     * Reads false when the key has never been written.
     */
    var memberPay: Boolean
        get() = PreferenceManager.getDefaultSharedPreferences(AndroidApplication.getInstance()).getBoolean("memberPay",false)
        set(value) {
            val settings = PreferenceManager.getDefaultSharedPreferences(AndroidApplication.getInstance())
            val editor = settings.edit()
            editor.putBoolean("memberPay", value)
            editor.apply()
        }
}
