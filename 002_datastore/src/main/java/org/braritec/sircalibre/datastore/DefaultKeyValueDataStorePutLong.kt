/*
 * Writes one Long into the given MutablePreferences under key.preferencesKey(); only that
 * in-memory object changes here.
 */
package org.braritec.sircalibre.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class DefaultKeyValueDataStorePutLong(
    private val key: DataStoreKey.LongKey,
    private val value: Long
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
            preferences[key.preferencesKey()] = value
    }
}
