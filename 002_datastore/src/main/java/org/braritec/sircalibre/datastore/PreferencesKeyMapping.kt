/*
 * Converts the module's DataStoreKey subtypes into AndroidX Preferences keys of the matching value
 * type, using the key's name. A generic entry point dispatches to one typed converter per subtype.
 */
package org.braritec.sircalibre.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Because this when is an expression with no else branch, it compiles only if it covers every
 * DataStoreKey subtype. In each branch the smart cast makes preferencesKey() resolve to the more
 * specific typed extension below, not back to this one, so there is no recursion.
 */
internal fun DataStoreKey<*>.preferencesKey(): Preferences.Key<*> = when (this) {
    is DataStoreKey.StringKey -> preferencesKey()
    is DataStoreKey.IntKey -> preferencesKey()
    is DataStoreKey.LongKey -> preferencesKey()
    is DataStoreKey.BooleanKey -> preferencesKey()
    is DataStoreKey.FloatKey -> preferencesKey()
    is DataStoreKey.DoubleKey -> preferencesKey()
}

internal fun DataStoreKey.StringKey.preferencesKey(): Preferences.Key<String> = stringPreferencesKey(name)

internal fun DataStoreKey.IntKey.preferencesKey(): Preferences.Key<Int> = intPreferencesKey(name)

internal fun DataStoreKey.LongKey.preferencesKey(): Preferences.Key<Long> = longPreferencesKey(name)

internal fun DataStoreKey.BooleanKey.preferencesKey(): Preferences.Key<Boolean> = booleanPreferencesKey(name)

internal fun DataStoreKey.FloatKey.preferencesKey(): Preferences.Key<Float> = floatPreferencesKey(name)

internal fun DataStoreKey.DoubleKey.preferencesKey(): Preferences.Key<Double> = doublePreferencesKey(name)
