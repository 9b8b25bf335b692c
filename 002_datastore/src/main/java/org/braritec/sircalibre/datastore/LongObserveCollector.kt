/*
 * Turns each Preferences snapshot from upstream into one Long and passes it to the downstream
 * collector.
 */
package org.braritec.sircalibre.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class LongObserveCollector(
    private val downstream: FlowCollector<Long>,
    private val key: DataStoreKey.LongKey,
    private val defaultValue: Long
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // If the key is missing, defaultValue is emitted instead, so downstream never receives
        // null.
        downstream.emit(value[key.preferencesKey()] ?: defaultValue)
    }
}
