/*
 * Sets one Double preference on the given MutablePreferences, overwriting any earlier value;
 * nothing is written to disk here.
 */
package org.braritec.sircalibre.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class DefaultKeyValueDataStorePutDouble(
    private val key: DataStoreKey.DoubleKey,
    private val value: Double
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
            preferences[key.preferencesKey()] = value
    }
}
