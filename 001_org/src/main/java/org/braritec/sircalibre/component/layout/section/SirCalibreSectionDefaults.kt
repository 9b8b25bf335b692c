/*
 * Supplies the section component's default text styles, colors and spacings, each read from the
 * section entry of the current SirCalibreTheme component defaults. Every property is a composable
 * getter, so it is resolved on each read during composition and follows the active theme rather
 * than being fixed once.
 */
package org.braritec.sircalibre.component.layout.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import org.braritec.sircalibre.theme.SirCalibreTheme

object SirCalibreSectionDefaults {

    /**
     * The three text roles map to typography slots: title to titleLarge, subtitle to bodyMedium
     * and action to labelLarge.
     */
    val titleTextStyle: TextStyle
        @Composable
        get() = SirCalibreTheme.componentDefaults.section.resolvedTypography.titleLarge

    val subtitleTextStyle: TextStyle
        @Composable
        get() = SirCalibreTheme.componentDefaults.section.resolvedTypography.bodyMedium

    val actionTextStyle: TextStyle
        @Composable
        get() = SirCalibreTheme.componentDefaults.section.resolvedTypography.labelLarge

    val titleColor: Color
        @Composable
        get() = SirCalibreTheme.componentDefaults.section.resolvedColors.onSurface

    val subtitleColor: Color
        @Composable
        get() = SirCalibreTheme.componentDefaults.section.resolvedColors.onSurfaceVariant

    val actionColor: Color
        @Composable
        get() = SirCalibreTheme.componentDefaults.section.resolvedColors.primary

    /**
     * Content spacing uses the md spacing step, while header spacing uses the sm step.
     */
    val contentSpacing: Dp
        @Composable
        get() = SirCalibreTheme.componentDefaults.section.resolvedSpacing.md

    val headerSpacing: Dp
        @Composable
        get() = SirCalibreTheme.componentDefaults.section.resolvedSpacing.sm
}
