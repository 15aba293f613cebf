/*
 * Starts the workflow by delegating straight to MainActivity's startWorkflow.
 */
package co.belrabex.hyperkyc.ui

internal suspend fun MainActivity.launchWorkflow() {
    startWorkflow()
}
