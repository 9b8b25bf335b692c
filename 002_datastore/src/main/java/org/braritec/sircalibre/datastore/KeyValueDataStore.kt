/*
 * Declares a typed key-value store whose operations are all suspending calls or Flows. Every value
 * type has the same three operations: put to write, get to read once, and observe to follow
 * changes. Both get and observe take a caller-supplied default. contains, remove and clear work
 * across key types.
 */
package org.braritec.sircalibre.datastore

import kotlinx.coroutines.flow.Flow

interface KeyValueDataStore {
    /**
     * Each put overload pairs one DataStoreKey subtype with its matching value type, so writing an
     * Int under a StringKey does not compile.
     */
    suspend fun put(key: DataStoreKey.StringKey, value: String)

    suspend fun put(key: DataStoreKey.IntKey, value: Int)

    suspend fun put(key: DataStoreKey.LongKey, value: Long)

    suspend fun put(key: DataStoreKey.BooleanKey, value: Boolean)

    suspend fun put(key: DataStoreKey.FloatKey, value: Float)

    suspend fun put(key: DataStoreKey.DoubleKey, value: Double)

    fun observe(key: DataStoreKey.StringKey, defaultValue: String): Flow<String>

    fun observe(key: DataStoreKey.IntKey, defaultValue: Int): Flow<Int>

    fun observe(key: DataStoreKey.LongKey, defaultValue: Long): Flow<Long>

    fun observe(key: DataStoreKey.BooleanKey, defaultValue: Boolean): Flow<Boolean>

    fun observe(key: DataStoreKey.FloatKey, defaultValue: Float): Flow<Float>

    fun observe(key: DataStoreKey.DoubleKey, defaultValue: Double): Flow<Double>

    suspend fun get(key: DataStoreKey.StringKey, defaultValue: String): String

    suspend fun get(key: DataStoreKey.IntKey, defaultValue: Int): Int

    suspend fun get(key: DataStoreKey.LongKey, defaultValue: Long): Long

    suspend fun get(key: DataStoreKey.BooleanKey, defaultValue: Boolean): Boolean

    suspend fun get(key: DataStoreKey.FloatKey, defaultValue: Float): Float

    suspend fun get(key: DataStoreKey.DoubleKey, defaultValue: Double): Double

    /**
     * These accept DataStoreKey<*> so one signature covers every key subtype, since no typed value
     * is involved.
     */
    suspend fun contains(key: DataStoreKey<*>): Boolean

    suspend fun remove(key: DataStoreKey<*>)

    suspend fun clear()
}
