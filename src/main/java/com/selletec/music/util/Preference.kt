/*
 * Property delegate that stores a variable under one key in the private "settings"
 * SharedPreferences file. The type of the default value picks the typed getter, and the type of
 * each written value picks the typed putter. Reads go to the preferences on every access, and
 * writes use apply(), which updates memory at once and saves to disk in the background.
 */
package com.selletec.music.util

import android.content.Context
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A value kept in the app's SharedPreferences; the context is read only when the value is. */
class Preference<T>(private val context: Context, private val name: String, private val default: T) : ReadWriteProperty<Any?, T> {
    private val prefs by lazy { context.getSharedPreferences("settings", Context.MODE_PRIVATE) }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(prefs) {
        // Any type other than Boolean, Int, Long or Float is read with getString, falling back to
        // default.toString().
        when (default) {
            is Boolean -> getBoolean(name, default)
            is Int -> getInt(name, default)
            is Long -> getLong(name, default)
            is Float -> getFloat(name, default)
            else -> getString(name, default.toString())
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        with(prefs.edit()) {
            when (value) {
                is Boolean -> putBoolean(name, value)
                is Int -> putInt(name, value)
                is Long -> putLong(name, value)
                is Float -> putFloat(name, value)
                else -> putString(name, value.toString())
            }.apply()
        }
    }
}
