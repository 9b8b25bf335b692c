/*
 * Preview that shows one snackbar per message type in a themed, padded column, each with a
 * matching icon, an action label and a dismiss button, and with callbacks that do nothing.
 */
package org.braritec.sircalibre.component.snackbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import org.braritec.sircalibre.component.icon.SirCalibreIcon
import org.braritec.sircalibre.component.icon.SirCalibreIconSize
import org.braritec.sircalibre.component.icon.SirCalibreIcons
import org.braritec.sircalibre.component.message.SirCalibreMessageType
import org.braritec.sircalibre.theme.SirCalibreTheme

@Preview
@Composable
private fun SirCalibreSnackbarAllStatesPreview() {
    // The spacing values used for padding and gaps below are read from the theme set up here.
    SirCalibreTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(SirCalibreTheme.spacing.md),
            verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.sm),
        ) {
            // Because this loops over all entries, a new message type appears here on its own, and
            // the when below stops compiling until that type is given an icon.
            SirCalibreMessageType.entries.forEach { type ->
                val icon = when (type) {
                    SirCalibreMessageType.Success -> SirCalibreIcons.MessageSuccess
                    SirCalibreMessageType.Info -> SirCalibreIcons.MessageInfo
                    SirCalibreMessageType.Warning -> SirCalibreIcons.MessageWarning
                    SirCalibreMessageType.Error -> SirCalibreIcons.MessageDanger
                }
                // The text comes from the enum name, so Success shows as "Success snackbar". The
                // icon is passed as a composable slot at MD size with a null content description.
                SirCalibreSnackbar(
                    data = SirCalibreSnackbarData(
                        message = "${type.name} snackbar",
                        type = type,
                        icon = {
                            SirCalibreIcon(
                                imageVector = icon,
                                contentDescription = null,
                                size = SirCalibreIconSize.MD,
                            )
                        },
                        actionLabel = "Action",
                        showDismissAction = true,
                    ),
                    onActionClick = {},
                    onDismiss = {},
                )
            }
        }
    }
}
