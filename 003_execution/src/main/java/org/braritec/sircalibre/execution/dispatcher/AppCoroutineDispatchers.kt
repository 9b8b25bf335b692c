/*
 * Groups four coroutine dispatchers behind one interface that code can receive as a dependency.
 */
package org.braritec.sircalibre.execution.dispatcher

import kotlinx.coroutines.CoroutineDispatcher

interface AppCoroutineDispatchers {
    val main: CoroutineDispatcher
    val mainImmediate: CoroutineDispatcher
    val default: CoroutineDispatcher
    val io: CoroutineDispatcher
}
