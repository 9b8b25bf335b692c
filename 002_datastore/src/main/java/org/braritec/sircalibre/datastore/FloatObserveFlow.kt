/*
 * Exposes a Preferences flow as a Flow<Float> holding one key's value.
 */
package org.braritec.sircalibre.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FloatObserveFlow(
    private val upstream: Flow<Preferences>,
    private val key: DataStoreKey.FloatKey,
    private val defaultValue: Float
) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        // Each collect call subscribes to upstream anew and wraps the caller in a fresh
        // FloatObserveCollector, passing on every snapshot, including repeated values.
        upstream.collect(FloatObserveCollector(collector, key, defaultValue))
    }
}
