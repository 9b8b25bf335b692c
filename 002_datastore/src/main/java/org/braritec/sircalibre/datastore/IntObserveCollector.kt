/*
 * Forwards the Int stored under the key in each snapshot, or defaultValue when the key is missing.
 */
package org.braritec.sircalibre.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class IntObserveCollector(
    private val downstream: FlowCollector<Int>,
    private val key: DataStoreKey.IntKey,
    private val defaultValue: Int,
) : FlowCollector<Preferences> {

    /**
     * A stored 0 is emitted as 0; only an absent key yields defaultValue.
     */
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[key.preferencesKey()] ?: defaultValue)
    }
}
