/*
 * Backs a property with the default SharedPreferences. A read picks its getter by the runtime type
 * of the default, and a write picks its putter by the runtime type of the new value. Only String,
 * Boolean, Int and Long work; any other type, or a null default or value, throws
 * IllegalArgumentException.
 */
package app.util

import android.content.Context
import androidx.preference.PreferenceManager
import kotlin.reflect.KProperty

// A property kept in the default SharedPreferences under [name], the store the Settings screen writes.
class PreferenceDelegate<T>(context: Context, private val name: String, private val default: T) {
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = with(prefs) {
        // The choice rests on the default, not on what is stored: a default of 5 reads with
        // getInt, and a key that holds a String then makes SharedPreferences throw
        // ClassCastException.
        when (default) {
            is String -> getString(name, default)
            is Boolean -> getBoolean(name, default)
            is Int -> getInt(name, default)
            is Long -> getLong(name, default)
            else -> throw IllegalArgumentException("Unsupported preference type of $name")
        } as T
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // The first apply is Kotlin's scope function on the editor; the trailing apply() is the
        // editor's asynchronous commit.
        prefs.edit().apply {
            when (value) {
                is String -> putString(name, value)
                is Boolean -> putBoolean(name, value)
                is Int -> putInt(name, value)
                is Long -> putLong(name, value)
                else -> throw IllegalArgumentException("Unsupported preference type of $name")
            }
        }.apply()
    }

    /**
     * Lets a caller write without a receiver, which setValue never reads.
     */
    fun setValue(property: KProperty<*>, value: T) = setValue(null, property, value)
}
