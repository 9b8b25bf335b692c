package org.braritec.sircalibre

/**
 * Texts of the library's previews, held as plain String constants.
 */
object MR {
    object strings {
        const val toggle_metadata_fetch_label = "Fetch metadata"
        const val toggle_metadata_fetch_supporting_text = "Fetches titles and thumbnails for shared links."
        const val toggle_metadata_fetch_error_message = "Metadata could not be fetched."
    }
}
