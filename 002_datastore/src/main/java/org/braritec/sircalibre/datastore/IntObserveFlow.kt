/*
 * Exposes one Int preference as a flow by collecting the upstream Preferences flow through
 * IntObserveCollector.
 */
package org.braritec.sircalibre.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IntObserveFlow(
    private val upstream: Flow<Preferences>,
    private val key: DataStoreKey.IntKey,
    private val defaultValue: Int,
) : Flow<Int> {

    /**
     * Nothing is deduplicated here, so each upstream snapshot produces one emission even when the
     * value is unchanged.
     */
    override suspend fun collect(collector: FlowCollector<Int>) =
        upstream.collect(IntObserveCollector(collector, key, defaultValue))
}
