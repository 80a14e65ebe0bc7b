/*
 * Shared click handler whose kind decides what owner and argument must be. Kind 0 expects a
 * PersonChatFragment and an AlertDialog; any other kind expects a PersonsAdapter and a Person. A
 * mismatched pairing fails with ClassCastException on click.
 */
package chat.person.ui;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.persons.PersonsAdapter;

import com.solterex.cam.features.chat.presentation.person_chat.PersonChatFragment;
import com.solterex.cam.features.stories.domain.models.Person;

public final class PersonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public PersonClickListener(Object owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // Opens the camera and closes the dialog
                PersonChatFragment owner = (PersonChatFragment) this.owner;
                AlertDialog dialog = (AlertDialog) argument;
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The fragment's cameraRequestCode comes back to its activity-result callback,
                // which is how the captured image is matched to this request.
                owner.startActivityForResult(intent, owner.cameraRequestCode);
                dialog.dismiss();
                return;
            }
            default: {
                PersonsAdapter owner = (PersonsAdapter) this.owner;
                Person argument = (Person) this.argument;
                // Passes the Person bound at construction to the adapter's onPersonSelected
                // callback.
                owner.onPersonSelected.invoke(argument);
                return;
            }
        }
    }
}
