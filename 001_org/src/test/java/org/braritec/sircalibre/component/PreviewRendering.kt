package org.braritec.sircalibre.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.runComposeUiTest
import java.io.File
import org.braritec.sircalibre.theme.SirCalibreTheme
import org.junit.Assert.assertTrue

private val previewFunction =
    Regex("""@Preview(?:LightDark)?(?:\([^)]*\))?\s+(?:@\w+\s+)*(?:private |internal )?fun (\w+)\(\)""")

/**
 * Renders every @Preview and @PreviewLightDark function in the sources of [folder] (under 001_org's
 * component package) inside SirCalibreTheme, one composition each, and returns their names; any
 * exception fails the test. Previews are private, so each is called through its file class.
 */
@OptIn(ExperimentalTestApi::class)
fun renderPreviews(folder: String): List<String> {
    val dir = File("001_org/src/main/java/org/braritec/sircalibre/component", folder)
    val rendered = dir.walk().filter { it.extension == "kt" }.sorted().flatMap { file ->
        val text = file.readText()
        val pkg = Regex("""^package ([\w.]+)""", RegexOption.MULTILINE).find(text)!!.groupValues[1]
        val facade = file.name.removeSuffix(".kt").replace('.', '_').replaceFirstChar { it.uppercase() } + "Kt"
        previewFunction.findAll(text).map { match ->
            val method = Class.forName("$pkg.$facade")
                .getDeclaredMethod(match.groupValues[1], Composer::class.java, Int::class.javaPrimitiveType)
                .apply { isAccessible = true }
            runComposeUiTest {
                setContent { SirCalibreTheme(darkTheme = false) { method.invoke(null, currentComposer, 0) } }
                waitForIdle()
            }
            match.groupValues[1]
        }
    }.toList()
    assertTrue("no @Preview found in $folder", rendered.isNotEmpty())
    return rendered
}
