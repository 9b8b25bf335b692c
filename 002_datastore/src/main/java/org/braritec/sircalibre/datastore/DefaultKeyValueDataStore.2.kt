package org.braritec.sircalibre.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanKey
import androidx.datastore.preferences.core.doubleKey
import androidx.datastore.preferences.core.floatKey
import androidx.datastore.preferences.core.intKey
import androidx.datastore.preferences.core.longKey
import androidx.datastore.preferences.core.stringKey

/**
 * Covers every DataStoreKey subtype with no else branch, so adding a subtype stops this compiling
 * until it gets a branch. Smart casts pick the typed overloads below.
 */
private fun DataStoreKey<*>.preferencesKey(): Preferences.Key<*> = when (this) {
    is DataStoreKey.StringKey -> preferencesKey()
    is DataStoreKey.IntKey -> preferencesKey()
    is DataStoreKey.LongKey -> preferencesKey()
    is DataStoreKey.BooleanKey -> preferencesKey()
    is DataStoreKey.FloatKey -> preferencesKey()
    is DataStoreKey.DoubleKey -> preferencesKey()
}

/**
 * Only the name carries over, so two keys of different types must not share a name.
 */
private fun DataStoreKey.StringKey.preferencesKey(): Preferences.Key<String> = stringKey(name)

private fun DataStoreKey.IntKey.preferencesKey(): Preferences.Key<Int> = intKey(name)

private fun DataStoreKey.LongKey.preferencesKey(): Preferences.Key<Long> = longKey(name)

private fun DataStoreKey.BooleanKey.preferencesKey(): Preferences.Key<Boolean> = booleanKey(name)

private fun DataStoreKey.FloatKey.preferencesKey(): Preferences.Key<Float> = floatKey(name)

private fun DataStoreKey.DoubleKey.preferencesKey(): Preferences.Key<Double> = doubleKey(name)
