/*
 * Exposes one String preference as a flow by wrapping the upstream Preferences flow with
 * StringObserveCollector.
 */
package org.braritec.sircalibre.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StringObserveFlow(
    private val upstream: Flow<Preferences>,
    private val key: DataStoreKey.StringKey,
    private val defaultValue: String,
) : Flow<String> {

    /**
     * Nothing is deduplicated here, so each upstream snapshot produces one emission even when the
     * value is unchanged.
     */
    override suspend fun collect(collector: FlowCollector<String>) =
        upstream.collect(StringObserveCollector(collector, key, defaultValue))
}
