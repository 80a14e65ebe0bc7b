/*
 * Edits the search filter held by the main view model, which has an age range, a three-way sex
 * choice and a region picked by name. Each control is seeded from the current filter when the
 * dialog is built. The apply button, region item clicks and keyboard actions are handed to
 * listener objects that receive this dialog and reach the filter through viewModel().
 * mainViewModel has no @Inject, so it must be assigned before onCreateDialog runs, or the lateinit
 * access throws. Closing the dialog logs a Filter_Close analytics event.
 */
package com.solterex.cam.features.search.presentation.filter

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.core.graphics.drawable.toDrawable
import analytics.AnalyticsTracker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.RangeFilterBinding
import filterdialog.BaseDialog
import filterdialog.FilterApplyListener
import filterdialog.RegionEditorActionListener
import filterdialog.RegionItemClickListener
import javax.inject.Inject
import app.main.MainViewModel

@AndroidEntryPoint
class FilterDialog : BaseDialog() {

    lateinit var mainViewModel: MainViewModel

    @Inject
    lateinit var metricsManager: AnalyticsTracker

    lateinit var binding: RangeFilterBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        binding = RangeFilterBinding.inflate(layoutInflater)

        // Two thumbs at filter.from and filter.to give the age range, and a step size of 1 keeps
        // them on whole values.
        binding.ageSlider.setValues(mainViewModel.filter.from, mainViewModel.filter.to)
        binding.ageSlider.stepSize = 1f
        binding.ageSlider.isTickVisible = false
        binding.ageSlider.trackHeight = 20

        // sex values: 2, 1 and 0 select the three options
        binding.femaleOption.isChecked = mainViewModel.filter.sex == 2
        binding.maleOption.isChecked = mainViewModel.filter.sex == 1
        binding.anyOption.isChecked = mainViewModel.filter.sex == 0

        // Each option clears the other two by hand, so exactly one is checked after any click.
        binding.femaleOption.setOnClickListener {
            binding.femaleOption.isChecked = true
            binding.maleOption.isChecked = false
            binding.anyOption.isChecked = false
        }
        binding.maleOption.setOnClickListener {
            binding.femaleOption.isChecked = false
            binding.maleOption.isChecked = true
            binding.anyOption.isChecked = false
        }
        binding.anyOption.setOnClickListener {
            binding.femaleOption.isChecked = false
            binding.maleOption.isChecked = false
            binding.anyOption.isChecked = true
        }

        val context = requireContext()
        val adapter = ArrayAdapter(
            context,
            android.R.layout.simple_dropdown_item_1line,
            mainViewModel.regions.map { it.name }
        )
        binding.regionInput.setAdapter(adapter)
        // Shows the name of the region whose code matches the filter. If no region matches, the
        // text is set to null and the field stays empty.
        binding.regionInput.setText(
            mainViewModel.regions.firstOrNull { it.code == mainViewModel.filter.region }?.name
        )
        // Suggestions appear after a single typed character.
        binding.regionInput.threshold = 1
        binding.regionInput.onItemClickListener = RegionItemClickListener(this)
        binding.regionInput.setOnEditorActionListener(RegionEditorActionListener(this))

        binding.applyButton.setOnClickListener(FilterApplyListener(this))

        val dialog = MaterialAlertDialogBuilder(requireContext(), 0).setView(binding.root).create()

        dialog.window?.setBackgroundDrawable(0.toDrawable())

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        metricsManager.logEvent("Filter_Close", null)
        super.onDismiss(dialog)
    }

    /** The view model the filter is applied to (the main view model, which holds the search request). */
    fun viewModel(): MainViewModel = mainViewModel
}
