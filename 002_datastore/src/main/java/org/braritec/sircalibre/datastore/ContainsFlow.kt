/*
 * Turns each Preferences snapshot from the upstream flow into a Boolean telling whether the given
 * key is present.
 */
package org.braritec.sircalibre.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ContainsFlow(
    private val upstream: Flow<Preferences>,
    private val key: DataStoreKey<*>,
) : Flow<Boolean> {

    /**
     * Every collect call starts its own collection of upstream.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(ContainsFlowCollector(collector, key))
}
