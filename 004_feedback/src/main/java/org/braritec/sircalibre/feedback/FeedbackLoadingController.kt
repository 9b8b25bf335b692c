package org.braritec.sircalibre.feedback
