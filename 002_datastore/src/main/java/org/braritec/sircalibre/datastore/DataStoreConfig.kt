/*
 * Holds the preferences file name for a store and rejects, at construction, names that are blank
 * or lack the .preferences_pb suffix.
 */
package org.braritec.sircalibre.datastore

data class DataStoreConfig(
    val fileName: String = "sir_calibre.preferences_pb",
) {
    init {
        require(fileName.isNotBlank()) {
            "DataStore file name must not be blank."
        }

        require(fileName.endsWith(".preferences_pb")) {
            "DataStore file name must end with .preferences_pb."
        }
    }
}
