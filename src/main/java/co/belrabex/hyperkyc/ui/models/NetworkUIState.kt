package co.belrabex.hyperkyc.ui.models

/** State of a network load as the screens show it */
sealed class NetworkUIState<out T> {
    object Loading : NetworkUIState<Nothing>()
    data class Success<out T>(val data: T) : NetworkUIState<T>()
    data class Failed(val errorMessage: String?) : NetworkUIState<Nothing>()
}
