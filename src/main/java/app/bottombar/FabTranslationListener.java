/*
 * FloatingActionButton callback. When a() fires, it moves the button horizontally to the x value
 * BottomAppBar.g returns for the stored offsetIndex. It then calls the button's o method with a
 * nested callback and true.
 */
package app.bottombar;

import androidx.annotation.NonNull;

import bottomappbar.BottomAppBar;
import floatingactionbutton.FloatingActionButton;

import java.util.Objects;

public final class FabTranslationListener extends FloatingActionButton.a_2 {

    public final BottomAppBar bar;
    public final int offsetIndex;

    public FabTranslationListener(BottomAppBar bar, int offsetIndex) {
        this.bar = bar;
        this.offsetIndex = offsetIndex;
    }

    @Override
    public void a(@NonNull FloatingActionButton fab) {
        fab.setTranslationX(bar.g(offsetIndex));

        fab.o(new FloatingActionButton.a_2() {
            @Override
            public void b() {
                // The nested b() only reads BottomAppBar.j and null-checks the bar, and it changes
                // no state.
                int barConstant = BottomAppBar.j;
                Objects.requireNonNull(bar);
            }
        }, true);
    }
    
}
