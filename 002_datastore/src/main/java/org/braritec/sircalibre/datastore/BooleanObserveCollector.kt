/*
 * Turns each Preferences snapshot from upstream into one Boolean and passes it to the downstream
 * collector.
 */
package org.braritec.sircalibre.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class BooleanObserveCollector(
    private val downstream: FlowCollector<Boolean>,
    private val key: DataStoreKey.BooleanKey,
    private val defaultValue: Boolean
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // If the key is missing, defaultValue is emitted instead, so downstream never receives
        // null.
        downstream.emit(value[key.preferencesKey()] ?: defaultValue)
    }
}
