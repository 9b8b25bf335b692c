/*
 * Builds an Android key-value store on Preferences DataStore. Each create call resolves the
 * configured file name under filesDir/datastore, passes that absolute path to
 * PreferenceDataStoreFactory and wraps the result in DefaultKeyValueDataStore.
 */
package org.braritec.sircalibre.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import okio.Path.Companion.toPath

class AndroidSirCalibreDataStoreFactory(
    context: Context,
) : SirCalibreDataStoreFactory {
    /**
     * The factory holds the application context rather than the caller's, so a short-lived
     * Activity is not kept alive by it.
     */
    private val applicationContext = context.applicationContext

    override fun create(config: DataStoreConfig): KeyValueDataStore {
        val preferencesFile =
            applicationContext.filesDir
                .resolve("datastore")
                .resolve(config.fileName)

        val dataStore: DataStore<Preferences> =
            PreferenceDataStoreFactory.createWithPath(
                produceFile = {
                    preferencesFile.absolutePath.toPath()
                },
            )

        return DefaultKeyValueDataStore(dataStore)
    }
}
