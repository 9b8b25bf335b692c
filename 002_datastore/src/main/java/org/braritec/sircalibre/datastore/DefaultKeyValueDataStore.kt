/*
 * Stores and reads typed values in a Preferences DataStore, using each DataStoreKey's
 * preferencesKey() as the stored key. Writes go through edit, which suspends until the change is
 * committed. Reads map the shared data flow to one key and substitute the caller's default when
 * that key is absent. The one-shot get and contains methods take the first emission of that flow,
 * so they return the current snapshot. No call order is required.
 */
package org.braritec.sircalibre.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * DataStore-backed key-value store.
 *
 * A single reactive [Flow]<Preferences> is mapped directly to every requested key.
 */
class DefaultKeyValueDataStore(
    private val dataStore: DataStore<Preferences>,
) : KeyValueDataStore {
    /**
     * Each put runs its own edit transaction, so writing several keys means several separate
     * commits rather than one atomic update.
     */
    override suspend fun put(key: DataStoreKey.StringKey, value: String) {
        dataStore.edit { preferences ->
            preferences[key.preferencesKey()] = value
        }
    }

    override suspend fun put(key: DataStoreKey.IntKey, value: Int) {
        dataStore.edit { preferences ->
            preferences[key.preferencesKey()] = value
        }
    }

    override suspend fun put(key: DataStoreKey.LongKey, value: Long) {
        dataStore.edit { preferences ->
            preferences[key.preferencesKey()] = value
        }
    }

    override suspend fun put(key: DataStoreKey.BooleanKey, value: Boolean) {
        dataStore.edit { preferences ->
            preferences[key.preferencesKey()] = value
        }
    }

    override suspend fun put(key: DataStoreKey.FloatKey, value: Float) {
        dataStore.edit { preferences ->
            preferences[key.preferencesKey()] = value
        }
    }

    override suspend fun put(key: DataStoreKey.DoubleKey, value: Double) {
        dataStore.edit { preferences ->
            preferences[key.preferencesKey()] = value
        }
    }

    /**
     * The data flow emits on a change to any key, and this map does no deduplication, so
     * collectors can see the same value repeatedly. An unset key yields defaultValue; for example,
     * an unset IntKey observed with 0 emits 0.
     */
    override fun observe(key: DataStoreKey.StringKey, defaultValue: String): Flow<String> =
        dataStore.data.map { preferences -> preferences[key.preferencesKey()] ?: defaultValue }

    override fun observe(key: DataStoreKey.IntKey, defaultValue: Int): Flow<Int> =
        dataStore.data.map { preferences -> preferences[key.preferencesKey()] ?: defaultValue }

    override fun observe(key: DataStoreKey.LongKey, defaultValue: Long): Flow<Long> =
        dataStore.data.map { preferences -> preferences[key.preferencesKey()] ?: defaultValue }

    override fun observe(key: DataStoreKey.BooleanKey, defaultValue: Boolean): Flow<Boolean> =
        dataStore.data.map { preferences -> preferences[key.preferencesKey()] ?: defaultValue }

    override fun observe(key: DataStoreKey.FloatKey, defaultValue: Float): Flow<Float> =
        dataStore.data.map { preferences -> preferences[key.preferencesKey()] ?: defaultValue }

    override fun observe(key: DataStoreKey.DoubleKey, defaultValue: Double): Flow<Double> =
        dataStore.data.map { preferences -> preferences[key.preferencesKey()] ?: defaultValue }

    /**
     * first() reads one snapshot and then stops collecting, so the getters never wait for later
     * changes.
     */
    override suspend fun get(key: DataStoreKey.StringKey, defaultValue: String): String =
        observe(key, defaultValue).first()

    override suspend fun get(key: DataStoreKey.IntKey, defaultValue: Int): Int =
        observe(key, defaultValue).first()

    override suspend fun get(key: DataStoreKey.LongKey, defaultValue: Long): Long =
        observe(key, defaultValue).first()

    override suspend fun get(key: DataStoreKey.BooleanKey, defaultValue: Boolean): Boolean =
        observe(key, defaultValue).first()

    override suspend fun get(key: DataStoreKey.FloatKey, defaultValue: Float): Float =
        observe(key, defaultValue).first()

    override suspend fun get(key: DataStoreKey.DoubleKey, defaultValue: Double): Double =
        observe(key, defaultValue).first()

    /**
     * Reports whether the key is stored at all, even when its stored value equals whatever default
     * a caller would pass.
     */
    override suspend fun contains(key: DataStoreKey<*>): Boolean =
        dataStore.data.map { preferences -> preferences.contains(key.preferencesKey()) }.first()

    /**
     * Removing a key that is not stored leaves the preferences unchanged; later observe and get
     * calls return the caller's default.
     */
    override suspend fun remove(key: DataStoreKey<*>) {
        dataStore.edit { preferences ->
            preferences -= key.preferencesKey()
        }
    }

    /**
     * Removes every key in this DataStore, including keys written by other code that shares it.
     */
    override suspend fun clear() {
        dataStore.edit { preferences ->
            preferences.clear()
        }
    }
}
