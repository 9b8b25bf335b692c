/*
 * Forwards the String stored under the key in each Preferences snapshot, falling back to
 * defaultValue when it is absent.
 */
package org.braritec.sircalibre.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class StringObserveCollector(
    private val downstream: FlowCollector<String>,
    private val key: DataStoreKey.StringKey,
    private val defaultValue: String,
) : FlowCollector<Preferences> {

    /**
     * The call suspends until downstream accepts the value, so a slow collector also slows
     * upstream.
     */
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[key.preferencesKey()] ?: defaultValue)
    }
}
