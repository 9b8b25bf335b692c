/*
 * Tests SirCalibreTheme. The dark flag selects the light or dark color set and mirrors matching
 * colors into MaterialTheme's scheme. The config overload publishes each token section as given,
 * and component color overrides resolve per mode. createSirCalibreTypography spreads its font
 * families over the styles. The read helper composes the theme once and returns what its lambda
 * read, so assertions run on captured values outside composition. Some palette entries and font
 * sizes are pinned as literals, so changing them fails these tests.
 */
package org.braritec.sircalibre.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import org.braritec.sircalibre.tokens.border.SirCalibreBorders
import org.braritec.sircalibre.tokens.elevation.SirCalibreElevations
import org.braritec.sircalibre.tokens.motion.SirCalibreMotion
import org.braritec.sircalibre.tokens.opacity.SirCalibreOpacity
import org.braritec.sircalibre.tokens.size.SirCalibreSizes
import org.braritec.sircalibre.tokens.spacing.SirCalibreSpacing
import org.braritec.sircalibre.tokens.typography.SirCalibreFontFamilies
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class SirCalibreThemeTest {
    /**
     * Each call runs a full compose test for one read. The value is held as Any? and cast back to
     * T unchecked, so T must match what the lambda returns.
     */
    private fun <T> read(darkTheme: Boolean, value: @Composable () -> T): T {
        var result: Any? = null
        runComposeUiTest {
            setContent { SirCalibreTheme(darkTheme = darkTheme) { result = value() } }
        }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    @Test
    fun darkThemeChoosesTheColorsForSirCalibreAndMaterialAlike() {
        // One composition runs for each mode, compared against that mode's default colors.
        listOf(false to SirCalibreThemeDefaults.lightColors, true to SirCalibreThemeDefaults.darkColors)
            .forEach { (dark, expected) ->
                val (colors, material, isDark) = read(dark) {
                    Triple(SirCalibreTheme.colors, MaterialTheme.colorScheme, SirCalibreTheme.isDarkTheme)
                }
                assertEquals(expected, colors)
                assertEquals(dark, isDark)
                assertEquals(expected.primary, material.primary)
                assertEquals(expected.onSurfaceVariant, material.onSurfaceVariant)
                assertEquals(expected.error, material.error)
                // border is checked against Material's outline slot rather than a slot with the
                // same name.
                assertEquals(expected.border, material.outline)
            }
        // Literal hex values pin specific palette entries.
        assertEquals(Color(0xFF285EA8), SirCalibreThemeDefaults.lightColors.primary)
        assertEquals(Color(0xFFFAF9FD), SirCalibreThemeDefaults.lightColors.background)
        assertEquals(Color(0xFFB3261E), SirCalibreThemeDefaults.lightColors.borderError)
        assertEquals(Color(0xFF000000), SirCalibreThemeDefaults.darkColors.scrim)
    }

    @Test
    fun theConfigOverloadProvidesEveryTokenSection() {
        // Only the primary family is given here.
        val fonts = SirCalibreFontFamilies(primary = FontFamily.Serif)
        // Every section is passed explicitly, so seen must match config item by item.
        val config = SirCalibreThemeDefaults.config(
            typography = createSirCalibreTypography(fonts),
            spacing = SirCalibreSpacing(lg = 40.dp),
            sizes = SirCalibreSizes(iconSmall = 10.dp),
            borders = SirCalibreBorders(thin = 3.dp),
            elevations = SirCalibreElevations(low = 9.dp),
            opacity = SirCalibreOpacity(disabled = 0.1f),
            motion = SirCalibreMotion(durationFastMillis = 1),
            componentDefaults = SirCalibreComponentDefaults(card = SirCalibreComponentThemeDefaults(spacing = SirCalibreSpacing())),
        )
        var seen: List<Any>? = null
        runComposeUiTest {
            setContent {
                // config replaces the separate token parameters, while darkTheme is still passed
                // on its own.
                SirCalibreTheme(config = config, darkTheme = false) {
                    seen = listOf(
                        SirCalibreTheme.typography, SirCalibreTheme.spacing, SirCalibreTheme.sizes,
                        SirCalibreTheme.shapes, SirCalibreTheme.borders, SirCalibreTheme.elevations,
                        SirCalibreTheme.opacity, SirCalibreTheme.motion, SirCalibreTheme.componentDefaults,
                        MaterialTheme.typography.titleLarge,
                    )
                }
            }
        }
        // Material's titleLarge must equal the config's titleLarge, so Material styles follow this
        // typography.
        assertEquals(
            listOf(
                config.typography, config.spacing, config.sizes, config.shapes, config.borders,
                config.elevations, config.opacity, config.motion, config.componentDefaults,
                config.typography.titleLarge,
            ),
            seen,
        )
    }

    @Test
    fun componentColorOverridesWinPerMode() {
        val shared = SirCalibreThemeDefaults.lightColors.copy(primary = Color.Red)
        val light = SirCalibreThemeDefaults.lightColors.copy(primary = Color.Green)
        // shared applies to both modes and light applies only to light mode.
        val lightOnly = SirCalibreComponentThemeDefaults(colors = shared, lightColors = light)

        // In light mode the light override wins, giving Green.
        assertEquals(Color.Green, read(false) { lightOnly.resolvedColors.primary })
        // Dark mode has no dark override, so the shared colors give Red.
        assertEquals(Color.Red, read(true) { lightOnly.resolvedColors.primary })
        // With no shared colors and only a light override, dark mode falls back to the default
        // dark colors.
        assertEquals(
            SirCalibreThemeDefaults.darkColors,
            read(true) { SirCalibreComponentThemeDefaults(lightColors = light).resolvedColors },
        )
        // With no spacing override, resolvedSpacing is the theme default.
        assertEquals(SirCalibreThemeDefaults.spacing, read(false) { lightOnly.resolvedSpacing })
        // hasColorOverrides is true here, with both color sets given.
        assertTrue(lightOnly.hasColorOverrides)
    }

    @Test
    fun typographyPutsEachFamilyOnItsStyles() {
        // Serif is passed as the first family and Monospace as the second.
        val t = createSirCalibreTypography(SirCalibreFontFamilies(FontFamily.Serif, FontFamily.Monospace))
        // Display, heading, title and label styles take the first family.
        listOf(t.displayLarge, t.headingLarge, t.headingMedium, t.titleLarge, t.titleMedium, t.labelLarge, t.labelSmall)
            .forEach { assertEquals(FontFamily.Serif, it.fontFamily) }
        // Body styles and caption take the second family.
        listOf(t.bodyLarge, t.bodyMedium, t.bodySmall, t.caption).forEach { assertEquals(FontFamily.Monospace, it.fontFamily) }
        // Font size values are pinned: 57, 22 and 11.
        assertEquals(57f, t.displayLarge.fontSize.value)
        assertEquals(22f, t.titleLarge.fontSize.value)
        assertEquals(11f, t.labelSmall.fontSize.value)
        // With only one family given, body styles use it as well.
        assertEquals(FontFamily.Serif, createSirCalibreTypography(SirCalibreFontFamilies(FontFamily.Serif)).bodyMedium.fontFamily)
    }
}
