/*
 * Click listener with two behaviours, and the constructor used decides which one it gets. The
 * first keeps a RegFragment form's female option checked and clears the other option. The second
 * forwards a like request for a Person from a PersonsAdapter row. The three Object fields hold
 * different types for each kind and are cast back in onClick, so kind and constructor must stay
 * paired.
 */
package ui.handlers;

import android.view.View;
import android.widget.CheckedTextView;

import com.solterex.cam.features.auth.presentation.reg.RegFragment;
import com.solterex.cam.features.stories.domain.models.Person;

import app.persons.PersonsAdapter;
import app.persons.PersonsAdapter.PersonViewHolder;
import app.persons.HidePersonBadgeAction;
import app.ui.binding.FormScreenBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CheckableClickListener implements View.OnClickListener {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public CheckableClickListener(CheckedTextView checkableFemale, RegFragment fragment, CheckedTextView checkableMale) {
        this.kind = 0;
        this.firstArg = checkableFemale;
        this.secondArg = fragment;
        this.thirdArg = checkableMale;
    }

    /**
     * The holder is stored in secondArg and the person in thirdArg, the reverse of the parameter
     * order, and onClick reads them back with this same mapping.
     */
    public CheckableClickListener(PersonsAdapter adapter, Person person, PersonViewHolder holder) {
        this.kind = 1;
        this.firstArg = adapter;
        this.thirdArg = person;
        this.secondArg = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                int value = RegFragment.INITIAL_MODE;
                // Each check throws if the stored reference is null, and this happens before any
                // cast is attempted.
                Intrinsics.checkNotNullParameter(firstArg, "$checkableFemale");
                Intrinsics.checkNotNullParameter(secondArg, "this$0");
                Intrinsics.checkNotNullParameter(thirdArg, "$checkableMale");
                // If the female option is unchecked, the click checks it and clears
                // checkOptionTwo. If it is already checked while the male option is unchecked, it
                // is set checked again, so this click cannot leave neither option selected.
                if (!((CheckedTextView) firstArg).isChecked()) {
                    ((CheckedTextView) firstArg).toggle();
                    FormScreenBinding binding = ((RegFragment) secondArg).binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.checkOptionTwo.setChecked(false);
                } else if (!((CheckedTextView) thirdArg).isChecked()) {
                    ((CheckedTextView) firstArg).setChecked(true);
                }
                break;
            default:
                int viewType = PersonViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(firstArg, "this$0");
                Intrinsics.checkNotNullParameter(thirdArg, "$person");
                Intrinsics.checkNotNullParameter(secondArg, "this$1");
                ((PersonsAdapter) firstArg).onLikeRequest.invoke(
                    (Person) thirdArg, new HidePersonBadgeAction((PersonViewHolder) secondArg));
                break;
        }
    }
}
