/*
 * Puts one Int into the caller's MutablePreferences under key.preferencesKey(), replacing whatever
 * that key held.
 */
package org.braritec.sircalibre.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class DefaultKeyValueDataStorePutInt(
    private val key: DataStoreKey.IntKey,
    private val value: Int
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
            preferences[key.preferencesKey()] = value
    }
}
