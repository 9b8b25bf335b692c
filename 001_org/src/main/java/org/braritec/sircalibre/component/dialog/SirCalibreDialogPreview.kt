/*
 * Renders the shared default dialog in design previews, one per dialog type, through a single
 * helper that wraps it in the app theme and fills in fixed sample text. Each preview passes only
 * its type, and the confirmation preview also sets the loading flag.
 */
package org.braritec.sircalibre.component.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import org.braritec.sircalibre.theme.SirCalibreTheme

@Preview
@Composable
private fun SirCalibreDialogInfoPreview() {
    DialogPreview(
        type = SirCalibreDialogType.Info,
    )
}

@Preview
@Composable
private fun SirCalibreDialogSuccessPreview() {
    DialogPreview(
        type = SirCalibreDialogType.Success,
    )
}

@Preview
@Composable
private fun SirCalibreDialogWarningPreview() {
    DialogPreview(
        type = SirCalibreDialogType.Warning,
    )
}

@Preview
@Composable
private fun SirCalibreDialogErrorPreview() {
    DialogPreview(
        type = SirCalibreDialogType.Error,
    )
}

@Preview
@Composable
private fun SirCalibreDialogConfirmationLoadingPreview() {
    // This is the one preview that exercises the loading state, so the helper's confirm label
    // becomes "Saving" here.
    DialogPreview(
        type = SirCalibreDialogType.Confirmation,
        confirmLoading = true,
    )
}

/**
 * The title comes from the enum name, so Warning gives "Warning dialog". Visible is forced to true
 * so the dialog is drawn, and the empty callbacks make clicks do nothing.
 */
@Composable
private fun DialogPreview(
    type: SirCalibreDialogType,
    confirmLoading: Boolean = false,
) {
    SirCalibreTheme {
        SirCalibreDefaultDialog(
            visible = true,
            title = "${type.name} dialog",
            message = "Dialog preview shows title, multiline body copy, confirm action, dismiss action, and semantic styling.",
            confirmText = if (confirmLoading) "Saving" else "Confirm",
            dismissText = "Cancel",
            type = type,
            confirmLoading = confirmLoading,
            onDismissRequest = {},
            onConfirm = {},
            onDismissClick = {},
        )
    }
}
