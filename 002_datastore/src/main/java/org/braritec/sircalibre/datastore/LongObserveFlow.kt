/*
 * Exposes a Preferences flow as a Flow<Long> holding one key's value.
 */
package org.braritec.sircalibre.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LongObserveFlow(
    private val upstream: Flow<Preferences>,
    private val key: DataStoreKey.LongKey,
    private val defaultValue: Long
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        // Each collect call subscribes to upstream anew and wraps the caller in a fresh
        // LongObserveCollector, passing on every snapshot.
        upstream.collect(LongObserveCollector(collector, key, defaultValue))
    }
}
