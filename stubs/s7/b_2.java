// Adapter: obfuscated name s7.b_2 -> served com.google.android.material.dialog.MaterialAlertDialogBuilder
// (material 1.4.0).
package s7;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class b_2 extends MaterialAlertDialogBuilder {
    public b_2(Context context, int overrideThemeResId) {
        super(context, overrideThemeResId);
    }
}
