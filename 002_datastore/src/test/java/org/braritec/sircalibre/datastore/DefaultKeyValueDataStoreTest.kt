/*
 * Checks the key-value store wrapper over a Preferences DataStore kept in a per-test temporary
 * folder. It covers typed reads and writes with defaults, observation flows, presence checks,
 * removal and clearing, and validation of key names and config file names. The backing DataStore
 * runs in its own IO scope, and tearDown cancels that scope after each test.
 */
package org.braritec.sircalibre.datastore

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okio.Path.Companion.toOkioPath
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class DefaultKeyValueDataStoreTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * SupervisorJob keeps a failing child from cancelling the DataStore's scope. Cancelling it in
     * tearDown stops the DataStore's coroutines from outliving the test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * lazy defers building the DataStore until a test first touches the store, when the
     * TemporaryFolder rule has already created folder.root. Each test instance gets its own file.
     */
    private val store: KeyValueDataStore by lazy {
        DefaultKeyValueDataStore(
            PreferenceDataStoreFactory.createWithPath(scope = scope) {
                folder.root.resolve("test.preferences_pb").toOkioPath()
            },
        )
    }

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun eachValueTypeIsWrittenAndReadBackAndFallsBackToItsDefault() = runBlocking {
        val string = DataStoreKey.StringKey("string")
        val int = DataStoreKey.IntKey("int")
        val long = DataStoreKey.LongKey("long")
        val boolean = DataStoreKey.BooleanKey("boolean")
        val float = DataStoreKey.FloatKey("float")
        val double = DataStoreKey.DoubleKey("double")

        // Before any write, every getter returns the default it was handed, so these sentinels
        // show the keys are absent.
        assertEquals("none", store.get(string, "none"))
        assertEquals(-1, store.get(int, -1))
        assertEquals(-1L, store.get(long, -1L))
        assertEquals(false, store.get(boolean, false))
        assertEquals(-1f, store.get(float, -1f))
        assertEquals(-1.0, store.get(double, -1.0), 0.0)

        store.put(string, "value")
        store.put(int, 7)
        store.put(long, 8L)
        store.put(boolean, true)
        store.put(float, 1.5f)
        store.put(double, 2.5)

        assertEquals("value", store.get(string, "none"))
        assertEquals(7, store.get(int, -1))
        assertEquals(8L, store.get(long, -1L))
        assertEquals(true, store.get(boolean, false))
        assertEquals(1.5f, store.get(float, -1f))
        assertEquals(2.5, store.get(double, -1.0), 0.0)
        // On a key that already holds a value, observe emits the stored value first, not the
        // default.
        assertEquals(7, store.observe(int, -1).first())
        assertEquals(8L, store.observe(long, -1L).first())
        assertEquals(1.5f, store.observe(float, -1f).first())
        assertEquals(2.5, store.observe(double, -1.0).first(), 0.0)
    }

    @Test
    fun observeEmitsTheDefaultThenEachNewValue() = runBlocking {
        val key = DataStoreKey.StringKey("name")
        val flag = DataStoreKey.BooleanKey("flag")
        // The typed observers with no default argument start from an empty string and false.
        assertEquals("", store.observeString(key).first())
        assertFalse(store.observeBoolean(flag).first())

        // subscribed completes on the first emission, so the put below happens only after the
        // collector is attached. If the put came first, the default would never be seen and the
        // expected list would differ.
        val subscribed = CompletableDeferred<Unit>()
        val seen = async(Dispatchers.IO) {
            store.observe(key, "default").onEach { subscribed.complete(Unit) }.take(2).toList()
        }
        subscribed.await()
        store.put(key, "written")
        // Exactly two emissions: the default, then the written value.
        assertEquals(listOf("default", "written"), seen.await())

        store.put(flag, true)
        assertTrue(store.observeBoolean(flag).first())
    }

    @Test
    fun containsRemoveClearAndRemoveAll() = runBlocking {
        val a = DataStoreKey.IntKey("a")
        val b = DataStoreKey.StringKey("b")
        val c = DataStoreKey.LongKey("c")

        assertFalse(store.contains(a))
        store.put(a, 0)
        assertTrue("a stored value equal to the default still counts", store.contains(a))
        store.remove(a)
        assertFalse(store.contains(a))
        // Removing a key that is already absent completes without an exception.
        store.remove(a)

        store.put(a, 1)
        store.put(b, "b")
        store.put(c, 3L)
        // removeAll drops only the listed keys, so c survives.
        store.removeAll(listOf(a, b))
        assertFalse(store.contains(a))
        assertFalse(store.contains(b))
        assertTrue(store.contains(c))

        store.put(a, 1)
        store.clear()
        assertFalse(store.contains(a))
        assertFalse(store.contains(c))
        // After clear, get falls back to the supplied default 9, so nothing of a is left.
        assertEquals(9, store.get(a, 9))
    }

    @Test
    fun blankNamesAndWrongFileNamesAreRejected() {
        // The default config file name. A blank name or settings.json passed explicitly is
        // rejected below.
        assertEquals("sir_calibre.preferences_pb", DataStoreConfig().fileName)
        listOf(
            { DataStoreKey.StringKey(" ") },
            { DataStoreConfig(" ") },
            { DataStoreConfig("settings.json") },
        ).forEach { build ->
            try {
                build()
                // AssertionError is not an IllegalArgumentException, so a builder that accepts its
                // input fails the test instead of being swallowed by the catch.
                throw AssertionError("expected a rejection")
            } catch (expected: IllegalArgumentException) {
            }
        }
    }
}
