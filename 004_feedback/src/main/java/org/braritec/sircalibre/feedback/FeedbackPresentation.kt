/*
 * Enumerates two presentation kinds, Snackbar and Dialog, as plain constants.
 */
package org.braritec.sircalibre.feedback

enum class FeedbackPresentation { Snackbar, Dialog }
