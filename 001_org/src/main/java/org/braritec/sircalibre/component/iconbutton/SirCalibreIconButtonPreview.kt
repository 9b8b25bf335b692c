/*
 * Previews render SirCalibreIconButton in each of its variants, states and sizes, under both the
 * default and overridden color sets. Every preview opens SirCalibreTheme first, and two of them
 * read colors and spacing from it. Two previews build a SirCalibreIconButtonVariantColors and pass
 * that one instance to every button. The other two leave variantColors out, so each pair can be
 * compared side by side to see what the override changes. PreviewIcon fills the icon slot and
 * draws its glyph in LocalContentColor, so the glyph shows whatever content color is in effect
 * where the slot is composed.
 */
package org.braritec.sircalibre.component.iconbutton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import org.braritec.sircalibre.theme.SirCalibreTheme

// ---------------------------------------------------------------------------
// Custom theme preview
// ---------------------------------------------------------------------------

@Preview
@Composable
private fun SirCalibreIconButtonCustomColorsPreview() {
    // This preview uses literal color values rather than theme tokens, so it shows the override
    // apart from the theme's palette; the theme wrapper still surrounds it.
    SirCalibreTheme {
        // Each variant gets its own entry; the outlined button below also sets its border. The
        // ghost container is the same green at alpha 0.1f, a 10% tint.
        val customColors = SirCalibreIconButtonVariantColors(
            filled = SirCalibreIconButtonColors(
                containerColor = Color(0xFF1A7F37),
                contentColor = Color.White,
                disabledContainerColor = Color(0xFFD0D7DE),
                disabledContentColor = Color(0xFF8C959F),
            ),
            outlined = SirCalibreIconButtonColors(
                containerColor = Color.Transparent,
                contentColor = Color(0xFF1A7F37),
                disabledContainerColor = Color.Transparent,
                disabledContentColor = Color(0xFF8C959F),
            ),
            ghost = SirCalibreIconButtonColors(
                containerColor = Color(0xFF1A7F37).copy(alpha = 0.1f),
                contentColor = Color(0xFF1A7F37),
                disabledContainerColor = Color.Transparent,
                disabledContentColor = Color(0xFF8C959F),
            ),
            destructive = SirCalibreIconButtonColors(
                containerColor = Color(0xFFCF222E),
                contentColor = Color.White,
                disabledContainerColor = Color(0xFFD0D7DE),
                disabledContentColor = Color(0xFF8C959F),
            ),
        )
        // A plain Row lays the five buttons on one line with 8.dp gaps and does not wrap, so a
        // narrow preview clips the last buttons instead of moving them down.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier.padding(16.dp),
        ) {
            // Every call passes the whole custom set; each variant picks its own entry from it.
            SirCalibreIconButton(onClick = {}, icon = { PreviewIcon() }, contentDescription = null, variant = SirCalibreIconButtonVariant.Filled, variantColors = customColors)
            // Only this call passes borderColor, disabledBorderColor and borderWidth, so the
            // custom border is tried against the outlined entry alone, at a 2.dp width.
            SirCalibreIconButton(onClick = {}, icon = { PreviewIcon() }, contentDescription = null, variant = SirCalibreIconButtonVariant.Outlined, variantColors = customColors, borderColor = Color(0xFF1A7F37), disabledBorderColor = Color(0xFFD0D7DE), borderWidth = 2.dp)
            SirCalibreIconButton(onClick = {}, icon = { PreviewIcon() }, contentDescription = null, variant = SirCalibreIconButtonVariant.Ghost, variantColors = customColors)
            SirCalibreIconButton(onClick = {}, icon = { PreviewIcon() }, contentDescription = null, variant = SirCalibreIconButtonVariant.Destructive, variantColors = customColors)
            // The fifth button repeats Filled with enabled = false, putting the filled entry's
            // disabled pair next to its enabled form.
            SirCalibreIconButton(onClick = {}, icon = { PreviewIcon() }, contentDescription = null, enabled = false, variant = SirCalibreIconButtonVariant.Filled, variantColors = customColors)
        }
    }
}

// ---------------------------------------------------------------------------
// All variants side by side
// ---------------------------------------------------------------------------

@Preview
@Composable
private fun SirCalibreIconButtonAllStatesPreview() {
    SirCalibreTheme {
        // The layout matches the custom-colors row: same spacing, same padding and the same five
        // buttons in the same order, so the two previews line up position by position.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier.padding(16.dp),
        ) {
            // With no variantColors argument, each button falls back to the parameter's default, making
            // this row the baseline to compare against the custom-colors preview.
            SirCalibreIconButton(onClick = {}, icon = { PreviewIcon() }, contentDescription = null, variant = SirCalibreIconButtonVariant.Filled)
            SirCalibreIconButton(onClick = {}, icon = { PreviewIcon() }, contentDescription = null, variant = SirCalibreIconButtonVariant.Outlined)
            SirCalibreIconButton(onClick = {}, icon = { PreviewIcon() }, contentDescription = null, variant = SirCalibreIconButtonVariant.Ghost)
            SirCalibreIconButton(onClick = {}, icon = { PreviewIcon() }, contentDescription = null, variant = SirCalibreIconButtonVariant.Destructive)
            // The disabled Filled button closes the row here too, matching the fifth slot of the
            // custom-colors row.
            SirCalibreIconButton(onClick = {}, icon = { PreviewIcon() }, contentDescription = null, enabled = false, variant = SirCalibreIconButtonVariant.Filled)
        }
    }
}

/**
 * Same grid as SirCalibreIconButtonVariantsPreview but every button gets customVariantColors, so
 * any difference from it comes from the override.
 */
@Preview
@Composable
private fun SirCalibreIconButtonCustomVariantColorsPreview() {
    SirCalibreTheme {
        // copy() on the default set gets four positional arguments, which bind in declaration
        // order to filled, outlined, ghost and destructive. Every entry is therefore replaced and
        // none of the defaults survive. Each SirCalibreIconButtonColors likewise binds container,
        // content, disabled container and disabled content in that order, so swapping two
        // arguments silently swaps their roles.
        Column(
            modifier = Modifier
                .background(SirCalibreTheme.colors.background)
                .padding(SirCalibreTheme.spacing.lg),
            verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.lg),
        ) {
            // Overrides every variant's palette to check that custom colors are applied.
            val customVariantColors = SirCalibreIconButtonDefaults.variantColors().copy(
                SirCalibreIconButtonColors(
                    SirCalibreTheme.colors.success,
                    SirCalibreTheme.colors.onSuccess,
                    SirCalibreTheme.colors.disabledContainer,
                    SirCalibreTheme.colors.disabledContent,
                ),
                SirCalibreIconButtonColors(
                    Color.Transparent,
                    SirCalibreTheme.colors.success,
                    SirCalibreTheme.colors.disabledContainer,
                    SirCalibreTheme.colors.disabledContent,
                ),
                SirCalibreIconButtonColors(
                    Color.Transparent,
                    SirCalibreTheme.colors.secondary,
                    Color.Transparent,
                    SirCalibreTheme.colors.disabledContent,
                ),
                SirCalibreIconButtonColors(
                    SirCalibreTheme.colors.error,
                    SirCalibreTheme.colors.onError,
                    SirCalibreTheme.colors.disabledContainer,
                    SirCalibreTheme.colors.disabledContent,
                ),
            )
            // entries follows declaration order, which gives four FlowRows (Filled, Outlined,
            // Ghost, Destructive) of three buttons each. FlowRow wraps onto a new line when the
            // width runs out.
            SirCalibreIconButtonVariant.entries.forEach { variant ->
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.sm),
                    verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.sm),
                ) {
                    // The label is built from variant.name, so Destructive yields "Destructive
                    // icon"; this is the enabled, idle state for the row.
                    SirCalibreIconButton(
                        {},
                        { PreviewIcon() },
                        variant.name + " icon",
                        variant = variant,
                        variantColors = customVariantColors,
                    )
                    // enabled = false is the only change from the first button, so any visual
                    // difference comes from the disabled colors of the same entry.
                    SirCalibreIconButton(
                        {},
                        { PreviewIcon() },
                        "Disabled icon",
                        enabled = false,
                        variant = variant,
                        variantColors = customVariantColors,
                    )
                    // loading = true is set while enabled keeps its default, so this button shows
                    // loading apart from disabling.
                    SirCalibreIconButton(
                        {},
                        { PreviewIcon() },
                        "Loading icon",
                        loading = true,
                        variant = variant,
                        variantColors = customVariantColors,
                    )
                }
            }
        }
    }
}

/**
 * This is the baseline grid for the custom-variant preview above: the same loop and the same three
 * states, with no variantColors, plus a final row that varies size.
 */
@Preview
@Composable
private fun SirCalibreIconButtonVariantsPreview() {
    SirCalibreTheme {
        Column(
            modifier = Modifier
                .background(SirCalibreTheme.colors.background)
                .padding(SirCalibreTheme.spacing.lg),
            verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.lg),
        ) {
            // There is one FlowRow per enum entry, as in the custom grid, so rows match one to one
            // when the two previews are compared.
            SirCalibreIconButtonVariant.entries.forEach { variant ->
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.sm),
                    verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.sm),
                ) {
                    // No variantColors is passed, so the parameter's default decides the colors
                    // here.
                    SirCalibreIconButton(
                        {},
                        { PreviewIcon() },
                        variant.name + " icon",
                        variant = variant,
                    )
                    SirCalibreIconButton(
                        {},
                        { PreviewIcon() },
                        "Disabled icon",
                        enabled = false,
                        variant = variant,
                    )
                    SirCalibreIconButton(
                        {},
                        { PreviewIcon() },
                        "Loading icon",
                        loading = true,
                        variant = variant,
                    )
                }
            }
            // The size row comes after the variant loop. Its buttons pass no variant, so only size
            // changes across the three and each keeps the default variant.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.sm),
            ) {
                // The three calls cover every SirCalibreIconButtonSize entry; a new size added to
                // the enum would need its own call here to appear.
                SirCalibreIconButton(
                    {},
                    { PreviewIcon() },
                    "Small icon",
                    size = SirCalibreIconButtonSize.Small,
                )
                SirCalibreIconButton(
                    {},
                    { PreviewIcon() },
                    "Medium icon",
                    size = SirCalibreIconButtonSize.Medium,
                )
                SirCalibreIconButton(
                    {},
                    { PreviewIcon() },
                    "Large icon",
                    size = SirCalibreIconButtonSize.Large,
                )
            }
        }
    }
}

// ---------------------------------------------------------------------------
// Placeholder icon content for preview purposes
// ---------------------------------------------------------------------------

/**
 * Lightweight placeholder for IconButton icon slots in previews.
 * Renders a minimal "+" glyph using the current LocalContentColor.
 */
@Composable
private fun PreviewIcon() {
    // LocalContentColor.current is read where the icon lambda is composed, so the "+" follows the
    // content color that is in effect at that point.
    Text("+", color = LocalContentColor.current)
}
