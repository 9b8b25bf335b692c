/*
 * Adds helpers over KeyValueDataStore: bulk removal, and observe calls for string and boolean keys
 * that default to empty and false.
 */
package org.braritec.sircalibre.datastore

import kotlinx.coroutines.flow.Flow

suspend fun KeyValueDataStore.removeAll(
    keys: Iterable<DataStoreKey<*>>,
) {
    // Keys are removed one remove call at a time, in iteration order, so if one call throws, the
    // keys after it stay.
    keys.forEach { key ->
        remove(key)
    }
}

fun KeyValueDataStore.observeString(
    key: DataStoreKey.StringKey,
    defaultValue: String = "",
): Flow<String> {
    return observe(
        key = key,
        defaultValue = defaultValue,
    )
}

fun KeyValueDataStore.observeBoolean(
    key: DataStoreKey.BooleanKey,
    defaultValue: Boolean = false,
): Flow<Boolean> {
    return observe(
        key = key,
        defaultValue = defaultValue,
    )
}
