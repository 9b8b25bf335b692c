package org.braritec.sircalibre.datastore

/**
 * Creates [KeyValueDataStore] instances from a [DataStoreConfig].
 */
interface SirCalibreDataStoreFactory {
    /**
     * Calling create() with no argument uses a default DataStoreConfig.
     */
    fun create(config: DataStoreConfig = DataStoreConfig()): KeyValueDataStore
}
