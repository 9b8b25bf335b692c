/*
 * Deletes one entry of any key type from the given MutablePreferences; Double observers then emit
 * their default.
 */
package org.braritec.sircalibre.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class DefaultKeyValueDataStoreRemove(
    private val key: DataStoreKey<*>
) {
    operator suspend fun invoke(preferences: MutablePreferences) {
        preferences.remove(key.preferencesKey())
    }
}
