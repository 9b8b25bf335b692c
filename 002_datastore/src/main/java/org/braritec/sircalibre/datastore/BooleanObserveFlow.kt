/*
 * Exposes a Preferences flow as a Flow<Boolean> holding one key's value.
 */
package org.braritec.sircalibre.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanObserveFlow(
    private val upstream: Flow<Preferences>,
    private val key: DataStoreKey.BooleanKey,
    private val defaultValue: Boolean
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call subscribes to upstream anew and wraps the caller in a fresh
        // BooleanObserveCollector, passing on every snapshot, including repeated values.
        upstream.collect(BooleanObserveCollector(collector, key, defaultValue))
    }
}
