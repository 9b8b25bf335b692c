/*
 * Sets one Boolean preference on a caller-supplied MutablePreferences, replacing any value already
 * under that key.
 */
package org.braritec.sircalibre.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class DefaultKeyValueDataStorePutBoolean(
    private val key: DataStoreKey.BooleanKey,
    private val value: Boolean
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
            preferences[key.preferencesKey()] = value
    }
}
