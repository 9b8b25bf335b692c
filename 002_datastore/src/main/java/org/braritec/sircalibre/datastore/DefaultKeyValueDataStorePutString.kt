/*
 * Puts one String preference into the caller's MutablePreferences, overwriting an earlier entry
 * under the same key.
 */
package org.braritec.sircalibre.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class DefaultKeyValueDataStorePutString(
    private val key: DataStoreKey.StringKey,
    private val value: String
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
            preferences[key.preferencesKey()] = value
    }
}
