/*
 * Maps each Preferences snapshot from flow to one Double setting, or to defaultValue when that key
 * is unset.
 */
package org.braritec.sircalibre.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DefaultKeyValueDataStoreObserveDouble(
    private val flow: Flow<Preferences>,
    private val key: DataStoreKey.DoubleKey,
    private val defaultValue: Double
) : Flow<Double>{
    override suspend fun collect(collector: FlowCollector<Double>) {
        // Every upstream snapshot emits, so edits to other keys repeat the same value.
        flow.collect(
            DefaultKeyValueDataStoreObserveDoubleCollector(
                collector,
                key,
                defaultValue
            )
        )
    }

}
