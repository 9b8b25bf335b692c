/*
 * Robolectric test: the Android factory, given an application context and a config file name,
 * builds a store that writes and reads values, and stores its file on disk.
 */
package org.braritec.sircalibre.datastore

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AndroidSirCalibreDataStoreFactoryTest {
    @Test
    fun createsAStoreUnderTheAppFilesFolder() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val store = AndroidSirCalibreDataStoreFactory(context).create(DataStoreConfig("factory.preferences_pb"))
        val key = DataStoreKey.StringKey("user")

        store.put(key, "ada")

        assertEquals("ada", store.get(key, ""))
        // The file sits at filesDir/datastore/ followed by the config's file name, unchanged.
        assertTrue(context.filesDir.resolve("datastore/factory.preferences_pb").isFile)
    }
}
