// Adapter: renamed name app.ui.dialog.AlertDialogBuilder (Kotlin callers only) -> served
// com.google.android.material.dialog.MaterialAlertDialogBuilder (material 1.4.0).
package app.ui.dialog

typealias AlertDialogBuilder = com.google.android.material.dialog.MaterialAlertDialogBuilder
