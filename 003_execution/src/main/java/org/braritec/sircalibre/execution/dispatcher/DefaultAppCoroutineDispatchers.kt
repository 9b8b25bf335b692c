/*
 * Supplies the standard kotlinx.coroutines dispatchers, each read once when an instance is
 * constructed.
 */
package org.braritec.sircalibre.execution.dispatcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DefaultAppCoroutineDispatchers : AppCoroutineDispatchers {
    override val main: CoroutineDispatcher = Dispatchers.Main
    /**
     * The immediate variant runs work at once when it is already on the main thread instead of
     * posting it again.
     */
    override val mainImmediate: CoroutineDispatcher = Dispatchers.Main.immediate
    override val default: CoroutineDispatcher = Dispatchers.Default
    override val io: CoroutineDispatcher = Dispatchers.IO
}
