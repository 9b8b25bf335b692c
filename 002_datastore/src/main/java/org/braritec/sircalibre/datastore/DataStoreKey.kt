/*
 * Defines typed key names with one subclass per value type, so a key's type parameter sets the
 * value type that generic calls such as observe infer.
 */
package org.braritec.sircalibre.datastore

sealed class DataStoreKey<T>(
    val name: String,
) {

    /**
     * Every subclass passes through this check, so no key of any type can have a blank or
     * whitespace-only name.
     */
    init {
        require(name.isNotBlank()) {
            "DataStore key name must not be blank."
        }
    }

    class StringKey(name: String) : DataStoreKey<String>(name)

    class IntKey(name: String) : DataStoreKey<Int>(name)

    class LongKey(name: String) : DataStoreKey<Long>(name)

    class BooleanKey(name: String) : DataStoreKey<Boolean>(name)

    class FloatKey(name: String) : DataStoreKey<Float>(name)

    class DoubleKey(name: String) : DataStoreKey<Double>(name)
}
