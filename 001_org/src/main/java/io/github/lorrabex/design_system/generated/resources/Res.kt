/*
 * Resolves this module's resources. readBytes and getUri both prepend one fixed composeResources
 * directory to a relative path, then pass the result to the Compose resources library. Callers
 * therefore give paths relative to that directory.
 */
package io.github.lorrabex.design_system.generated.resources

import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

public object Res {
    /**
     * Suspends while the library reads the file; the path is joined as given, with no separator
     * added or checked.
     */
    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
    public suspend fun readBytes(path: String): ByteArray =
        readResourceBytes("composeResources/io.github.sampleuser.design_system.generated.resources/" + path)

    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
    public fun getUri(path: String): String =
        getResourceUri("composeResources/io.github.sampleuser.design_system.generated.resources/" + path)

    /**
     * These five nested objects are empty here and match the five resource kinds of the maps on
     * Res.
     */
    public object drawable

    public object string

    public object array

    public object plurals

    public object font
}
