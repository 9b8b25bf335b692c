package org.braritec.sircalibre.component.dialog

/**
 * Semantic type of a dialog, passed to the shared default dialog.
 */
enum class SirCalibreDialogType {
    /**
     * Preview titles use these constant names, so renaming one changes preview text.
     */
    Info,
    Success,
    Warning,
    Error,
    Confirmation,
}
