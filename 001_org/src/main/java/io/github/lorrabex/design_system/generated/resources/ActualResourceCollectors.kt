/*
 * Declares lazily built lookup maps on Res, one per resource kind: drawables, strings, string
 * arrays, plurals and fonts, each keyed by a String name. Each map starts as an empty mutable map
 * on first read, but it is exposed as a read-only Map.
 */
package io.github.lorrabex.design_system.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * The opt-in lets these declarations use resource types marked as internal API; the same
 * annotation repeats for each map.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
public val Res.`allDrawableResources` : Map<String, DrawableResource> by lazy{ mutableMapOf() }
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
public val Res.`allStringResources` : Map<String, StringResource> by lazy{ mutableMapOf() }
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
public val Res.`allStringArrayResources` : Map<String, StringArrayResource> by lazy{ mutableMapOf() }
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
public val Res.`allPluralStringResources` : Map<String, PluralStringResource> by lazy{ mutableMapOf() }
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
public val Res.`allFontResources` : Map<String, FontResource> by lazy{ mutableMapOf() }
