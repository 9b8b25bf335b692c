/*
 * A single AppFeedbackController instance is shared in two roles: it is the executor's global
 * loading controller, and it is the source of the loading state and the messages the screen shows.
 * The saved name is read once when the screen starts and kept in local Compose state while the
 * user edits it. Save writes it back through the executor. The result becomes a success or error
 * message on the controller. Those messages are fed into a Material SnackbarHostState, wrapped in
 * visuals that carry SirCalibreSnackbarData, so the SirCalibre host can draw them.
 */
package org.braritec.sircalibre.example

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okio.Path.Companion.toOkioPath
import org.braritec.sircalibre.component.button.SirCalibreButton
import org.braritec.sircalibre.component.message.SirCalibreMessageType
import org.braritec.sircalibre.component.overlay.loading.SirCalibreLoadingOverlay
import org.braritec.sircalibre.component.snackbar.SirCalibreSnackbarData
import org.braritec.sircalibre.component.snackbar.SirCalibreSnackbarHost
import org.braritec.sircalibre.component.textfield.SirCalibreTextField
import org.braritec.sircalibre.component.toggle.SirCalibreToggle
import org.braritec.sircalibre.datastore.DataStoreKey
import org.braritec.sircalibre.datastore.DefaultKeyValueDataStore
import org.braritec.sircalibre.datastore.KeyValueDataStore
import org.braritec.sircalibre.execution.config.ExecutionConfig
import org.braritec.sircalibre.execution.di.ExecutionModule
import org.braritec.sircalibre.execution.executor.TaskExecutor
import org.braritec.sircalibre.execution.result.ExecutionResult
import org.braritec.sircalibre.feedback.AppFeedbackController
import org.braritec.sircalibre.feedback.AppMessage
import org.braritec.sircalibre.feedback.di.FeedbackModule
import org.braritec.sircalibre.presentation.text.UiText
import org.braritec.sircalibre.theme.SirCalibreTheme

/**
 * The same key is used by the read at start and the write on save, so a saved name comes back on
 * the next launch.
 */
private val nameKey = DataStoreKey.StringKey("name")

/**
 * A SirCalibre screen in a desktop window: Save runs a task through the executor with global
 * loading, the overlay follows the feedback controller, the outcome shows as a snackbar, and the
 * saved name is read back from the preferences file on the next start.
 */
fun main() {
    val file = File(System.getProperty("user.home"), ".sircalibre-example.preferences_pb")
    // createWithPath expects an okio Path supplier, so the java.io.File is converted here.
    val store = DefaultKeyValueDataStore(PreferenceDataStoreFactory.createWithPath { file.toOkioPath() })
    val feedback = FeedbackModule.appFeedbackController()
    // Giving the executor the feedback controller is what makes showGlobalLoading below show up in
    // feedback.loadingState, which drives the overlay.
    val executor = ExecutionModule.taskExecutor(globalLoadingController = feedback)
    application {
        Window(onCloseRequest = ::exitApplication, title = "SirCalibre example") {
            SirCalibreTheme { ExampleScreen(store, feedback, executor) }
        }
    }
}

@Composable
private fun ExampleScreen(store: KeyValueDataStore, feedback: AppFeedbackController, executor: TaskExecutor) {
    val scope = rememberCoroutineScope()
    var name by remember { mutableStateOf("") }
    var failSave by remember { mutableStateOf(false) }
    val loading by feedback.loadingState.collectAsState()
    val snackbars = remember { SnackbarHostState() }
    // With the Unit key this runs once when the screen enters composition. If nothing is stored
    // yet, the field stays empty.
    LaunchedEffect(Unit) { name = store.get(nameKey, "") }
    // showSnackbar suspends until the snackbar is dismissed or times out, so messages are shown
    // one after another rather than all at once.
    LaunchedEffect(Unit) { feedback.messages.collect { snackbars.showSnackbar(MessageVisuals(it)) } }

    SirCalibreLoadingOverlay(isLoading = loading.isLoading) {
        Box(Modifier.fillMaxSize().background(SirCalibreTheme.colors.background)) {
            Column(
                modifier = Modifier.padding(SirCalibreTheme.spacing.lg),
                verticalArrangement = Arrangement.spacedBy(SirCalibreTheme.spacing.md),
            ) {
                SirCalibreTextField(value = name, onValueChange = { name = it }, label = "Your name")
                SirCalibreToggle(checked = failSave, onCheckedChange = { failSave = it }, label = "Make the save fail")
                SirCalibreButton(text = "Save", onClick = {
                    scope.launch {
                        val config = ExecutionConfig("save-name", showGlobalLoading = true)
                        // The lambda reads failSave and name when it runs, after the one-second
                        // delay. Flipping the toggle or editing during that delay therefore
                        // changes what happens.
                        val result = executor.execute(config) {
                            delay(1_000)
                            // When the toggle is on, check throws IllegalStateException with this
                            // text before anything is stored.
                            check(!failSave) { "The save failed on purpose." }
                            store.put(nameKey, name)
                        }
                        when (result) {
                            is ExecutionResult.Success -> feedback.showSuccess("Saved \"$name\" for the next start.")
                            is ExecutionResult.Failure -> feedback.showError("The name was not saved.")
                            // Ignored shows no message at all.
                            ExecutionResult.Ignored -> Unit
                        }
                    }
                })
            }
            // The cast holds because every snackbar on this host state is queued at the collector
            // above as a MessageVisuals.
            SirCalibreSnackbarHost(
                hostState = snackbars,
                modifier = Modifier.align(Alignment.BottomCenter).padding(SirCalibreTheme.spacing.lg),
                dataMapper = { (it.visuals as MessageVisuals).data },
            )
        }
    }
}

/** Carries an AppMessage through Material's SnackbarHostState to the SirCalibre snackbar. */
private class MessageVisuals(message: AppMessage) : SnackbarVisuals {
    /**
     * The message type is mapped by constant name. valueOf throws IllegalArgumentException if
     * SirCalibreMessageType has no constant with that name.
     */
    val data = SirCalibreSnackbarData(
        message = message.message.text,
        type = SirCalibreMessageType.valueOf(message.type.name),
        title = message.title?.text,
        showDismissAction = true,
    )
    /**
     * Material sees the same text as the SirCalibre snackbar, so both sides agree on what is
     * shown.
     */
    override val message = data.message
    override val actionLabel: String? = null
    override val withDismissAction = true
    /**
     * Short limits how long each message holds up the message collector before the next one is
     * shown.
     */
    override val duration = SnackbarDuration.Short
}

/**
 * Unwraps a UiText into the plain String that SirCalibreSnackbarData takes, by returning the value
 * of a Dynamic.
 */
private val UiText.text: String
    get() = when (this) {
        is UiText.Dynamic -> value
    }
