/*
 * Stores one Float under its key in the passed MutablePreferences; repeated calls keep only the
 * last value.
 */
package org.braritec.sircalibre.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class DefaultKeyValueDataStorePutFloat(
    private val key: DataStoreKey.FloatKey,
    private val value: Float
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
            preferences[key.preferencesKey()] = value
    }
}
