/*
 * Turns a tap on a persons-grid card into a call to the adapter's click callback. The callback
 * gets the person found at the holder's position at click time, plus the card's root layout.
 */
package actions;

import android.view.View;

import app.persons.PersonsAdapter;
import app.persons.PersonsAdapter.PersonViewHolder;

/**
 * Click on a card of the persons grid (kind 3): hands the holder's person and its root view (the
 * view that carries the shared-element transition name) to the adapter's onPersonViewClick.
 */
public final class PersonHolderListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public PersonHolderListener(Object owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        // Both casts throw ClassCastException if the listener was built with another owner or
        // argument type.
        PersonsAdapter adapter = (PersonsAdapter) owner;
        PersonViewHolder holder = (PersonViewHolder) argument;
        // The holder's current position, so a card that moved since binding opens its own person.
        adapter.getOnPersonViewClick().invoke(
                adapter.getPersons().get(holder.getBindingAdapterPosition()), holder.getBinding().rootLayout);
    }
}
