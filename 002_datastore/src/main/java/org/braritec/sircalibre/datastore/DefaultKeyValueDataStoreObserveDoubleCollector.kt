package org.braritec.sircalibre.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DefaultKeyValueDataStoreObserveDoubleCollector(
    private val collector: FlowCollector<Double>,
    private val key: DataStoreKey.DoubleKey,
    private val defaultValue: Double
) : FlowCollector<Preferences> {
    /**
     * Runs once per preferences snapshot; upstream waits while the downstream collector handles
     * each emitted value.
     */
    override suspend fun emit(value: Preferences) {
        // Falls back to the default when the key is not stored yet
        collector.emit(value[key.preferencesKey()] ?: defaultValue)
    }
}
