/*
 * Maps each Preferences snapshot to whether it holds the key, and forwards that Boolean
 * downstream.
 */
package org.braritec.sircalibre.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class ContainsFlowCollector(
    private val downstream: FlowCollector<Boolean>,
    private val key: DataStoreKey<*>,
) : FlowCollector<Preferences> {

    /**
     * A missing key emits false rather than any default.
     */
    override suspend fun emit(value: Preferences) =
        downstream.emit(value.contains(key.preferencesKey()))
}
