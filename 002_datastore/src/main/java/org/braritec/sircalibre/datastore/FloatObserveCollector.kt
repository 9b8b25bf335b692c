/*
 * Turns each Preferences snapshot from upstream into one Float and passes it to the downstream
 * collector.
 */
package org.braritec.sircalibre.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class FloatObserveCollector(
    private val downstream: FlowCollector<Float>,
    private val key: DataStoreKey.FloatKey,
    private val defaultValue: Float
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // If the key is missing, defaultValue is emitted instead, so downstream never receives
        // null.
        downstream.emit(value[key.preferencesKey()] ?: defaultValue)
    }
}
