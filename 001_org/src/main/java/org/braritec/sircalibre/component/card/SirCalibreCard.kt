/*
 * Draws a themed card as a Material 3 Surface that holds the caller's content in a Column. Colours
 * come from SirCalibreCardDefaults.colors, which receives the variant and any explicit overrides,
 * and the enabled flag then chooses the normal or disabled pair. The border comes from
 * SirCalibreCardDefaults.border, with its colour picked from the error state, the selection state
 * or the given border colour. Both branches share the same shape, elevation, border and padding,
 * and differ only in the click handler and the enabled flag.
 */
package org.braritec.sircalibre.component.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import org.braritec.sircalibre.theme.SirCalibreTheme

@Composable
fun SirCalibreCard(
	modifier: Modifier = Modifier,
	variant: SirCalibreCardVariant = SirCalibreCardVariant.Filled,
	enabled: Boolean = true,
	selected: Boolean = false,
	isError: Boolean = false,
	onClick: (() -> Unit)? = null,
	contentPadding: PaddingValues = SirCalibreCardDefaults.contentPadding,
	containerColor: Color? = null,
	contentColor: Color? = null,
	disabledContainerColor: Color? = null,
	disabledContentColor: Color? = null,
	shape: Shape = SirCalibreCardDefaults.shape(),
	shadowElevation: Dp = SirCalibreCardDefaults.shadowElevation(variant),
	borderColor: Color = SirCalibreTheme.componentDefaults.card.resolvedColors.border,
	disabledBorderColor: Color = SirCalibreTheme.componentDefaults.card.resolvedColors.disabledContent,
	borderWidth: Dp = SirCalibreCardDefaults.borderWidth,
	showBorder: Boolean = variant == SirCalibreCardVariant.Outlined,
	content: @Composable ColumnScope.() -> Unit,
) {
	// The variant and all four nullable overrides go in together, and colors() decides what a null
	// override resolves to.
	val colors = SirCalibreCardDefaults.colors(
		variant = variant,
		containerColor = containerColor,
		contentColor = contentColor,
		disabledContainerColor = disabledContainerColor,
		disabledContentColor = disabledContentColor,
	)
	// Disabled colours are chosen here and not by Surface, so a disabled card without a click
	// handler still looks disabled.
	val resolvedContainerColor = if (enabled) colors.containerColor else colors.disabledContainerColor
	val resolvedContentColor = if (enabled) colors.contentColor else colors.disabledContentColor
	// An error or a selection shows a border on every variant, in the theme's error or focused
	// border colour; the error wins when both are set.
	val border = SirCalibreCardDefaults.border(
		variant = variant,
		enabled = enabled,
		color = when {
			isError -> SirCalibreTheme.componentDefaults.card.resolvedColors.borderError
			selected -> SirCalibreTheme.componentDefaults.card.resolvedColors.borderFocused
			else -> borderColor
		},
		disabledColor = disabledBorderColor,
		width = borderWidth,
		showBorder = showBorder || selected || isError,
	)

	// Only a card with a click handler uses the clickable Surface overload.
	if (onClick != null) {
		Surface(
			onClick = onClick,
			modifier = modifier,
			enabled = enabled,
			shape = shape,
			color = resolvedContainerColor,
			contentColor = resolvedContentColor,
			shadowElevation = shadowElevation,
			border = border,
		) {
			// The padding sits inside the Surface, so the container colour and border extend
			// around it.
			Column(modifier = Modifier.padding(contentPadding)) {
				content()
			}
		}
	} else {
		// This overload takes no enabled flag, so the disabled look comes only from the resolved
		// colours and the border.
		Surface(
			modifier = modifier,
			shape = shape,
			color = resolvedContainerColor,
			contentColor = resolvedContentColor,
			shadowElevation = shadowElevation,
			border = border,
		) {
			Column(modifier = Modifier.padding(contentPadding)) {
				content()
			}
		}
	}
}
