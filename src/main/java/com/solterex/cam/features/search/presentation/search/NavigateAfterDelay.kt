package com.solterex.cam.features.search.presentation.search

import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.solterex.cam.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private class NavigateAfterDelay(private val fragment: SearchFragment) {

    // Метод для выполнения навигации с задержкой
    suspend fun run() {
        delay(1000) // Задержка 1 секунда

        // Переключение на главный поток
        withContext(Dispatchers.Main) {
            // Navigation and Toast need the main thread, so run switches to Dispatchers.Main after
            // the delay.
            NavigateOrToast(fragment).run()
        }
    }

    // Класс для выполнения навигации или показа Toast
    private class NavigateOrToast(private val fragment: SearchFragment) {
        fun run() {
            // State is reset to Idle before either outcome.
            fragment.viewModel.resetState()
            val navController = fragment.findNavController()

            // The search-to-main action runs only when the current destination id equals
            // R.id.mainFragment. Any other id shows the fail_make_call toast.
            navController.currentDestination?.id?.let { currentDestinationId ->
                // Проверка ID текущей навигационной точки
                if (currentDestinationId == R.id.mainFragment) {
                    // Перейти к определенному фрагменту
                    navController.navigate(SearchFragmentDirections.actionSearchFragmentToMainFragment())
                } else {
                    // Если нет подходящей навигационной точки, выполнить другие действия
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.fail_make_call), Toast.LENGTH_SHORT
                    ).show()
                }
            } ?: run {
                // With no current destination, the same toast is shown.
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.fail_make_call), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
