/*
 * Binds an already inflated card whose LinearLayout root holds a header, a content area, four
 * images, three row containers and eight text views. bind walks the required ids one at a time,
 * each lookup nested inside the success of the one before, and calls the constructor only once all
 * seventeen children are found. Any failure throws from the innermost branch reached, naming the
 * missing id. Inflation and attachment are left to the caller, who hands bind the card's root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solterex.cam.R;

/**
 * Every field is final, and after bind returns each one holds a view found under the given root,
 * so callers can read them without null checks.
 */
public final class ExpandedCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The first view bind requires; if it is absent nothing else is looked up.
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    /**
     * Filled from the view with id R.id.image, so the field name and the layout id differ.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ImageView imageFour;

    @NonNull
    public final LinearLayout rowOne;

    @NonNull
    public final LinearLayout rowTwo;

    /**
     * Filled from the view with id R.id.message rather than an id named after the row.
     */
    @NonNull
    public final LinearLayout rowThree;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textFive;

    @NonNull
    public final TextView textSix;

    @NonNull
    public final TextView textSeven;

    @NonNull
    public final TextView textEight;

    /**
     * Assigns the seventeen views as given; bind is the path that checks each exists and has the
     * declared type.
     */
    public ExpandedCardBinding(
            @NonNull LinearLayout rootView,
            @NonNull ConstraintLayout headerLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView imageOne,
            @NonNull ImageView imageTwo,
            @NonNull ImageView imageThree,
            @NonNull ImageView imageFour,
            @NonNull LinearLayout rowOne,
            @NonNull LinearLayout rowTwo,
            @NonNull LinearLayout rowThree,
            @NonNull TextView textOne,
            @NonNull TextView textTwo,
            @NonNull TextView textThree,
            @NonNull TextView textFour,
            @NonNull TextView textFive,
            @NonNull TextView textSix,
            @NonNull TextView textSeven,
            @NonNull TextView textEight) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
    }

    /**
     * Returns the LinearLayout root that was passed to bind.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * rootView must be the card's LinearLayout root; the final cast throws ClassCastException
     * otherwise, even after every child was found.
     */
    @NonNull
    public static ExpandedCardBinding bind(@NonNull View rootView) {
        // id is reassigned just before each lookup, so at every throw it names the view that was
        // missing; for example, if rowTwo is absent, id equals R.id.rowTwo when the throw after
        // the rowTwo check runs.
        int id = R.id.headerLayout;
        // The explicit casts throw ClassCastException when an id resolves to a view of another
        // type; a null result casts without error and is caught by the null check that follows.
        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (headerLayout != null) {
            // This id, R.id.image, is not named like the card's other views. It
            // must still resolve to a ConstraintLayout inside this layout.
            id = R.id.image;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = R.id.imageOne;
                ImageView imageOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageOne != null) {
                    id = R.id.imageTwo;
                    ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageTwo != null) {
                        id = R.id.imageThree;
                        ImageView imageThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageThree != null) {
                            id = R.id.imageFour;
                            ImageView imageFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imageFour != null) {
                                id = R.id.rowOne;
                                LinearLayout rowOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (rowOne != null) {
                                    id = R.id.rowTwo;
                                    LinearLayout rowTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (rowTwo != null) {
                                        // R.id.message is named apart from the rows too, and the
                                        // view it names must be a LinearLayout.
                                        id = R.id.message;
                                        LinearLayout rowThree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (rowThree != null) {
                                            id = R.id.textOne;
                                            TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (textOne != null) {
                                                id = R.id.textTwo;
                                                TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (textTwo != null) {
                                                    id = R.id.textThree;
                                                    TextView textThree = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (textThree != null) {
                                                        id = R.id.textFour;
                                                        TextView textFour = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (textFour != null) {
                                                            id = R.id.textFive;
                                                            TextView textFive = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (textFive != null) {
                                                                id = R.id.textSix;
                                                                TextView textSix = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (textSix != null) {
                                                                    id = R.id.textSeven;
                                                                    TextView textSeven = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (textSeven != null) {
                                                                        id = R.id.textEight;
                                                                        TextView textEight = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (textEight != null) {
                                                                            // The eight TextViews and the four ImageViews are
                                                                            // positional arguments of one type, so reordering
                                                                            // any of them would compile yet bind fields to the
                                                                            // wrong views.
                                                                            return new ExpandedCardBinding((LinearLayout) rootView, headerLayout, contentLayout, imageOne, imageTwo, imageThree, imageFour, rowOne, rowTwo, rowThree, textOne, textTwo, textThree, textFour, textFive, textSix, textSeven, textEight);
                                                                        }

                                                                        // Only textEight is missing here; getResourceName
                                                                        // turns id into the package-qualified resource name
                                                                        // that ends the message.
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                    }
                                                                    // textSeven was not found; every earlier view was.
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                                }
                                                                // textSix was not found.
                                                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                            }
                                                            // textFive was not found.
                                                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                        }
                                                        // textFour was not found.
                                                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                    }
                                                    // textThree was not found.
                                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                                }
                                                // textTwo was not found.
                                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                            }
                                            // textOne was not found.
                                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                        }
                                        // The third row was not found, and since id is
                                        // R.id.message, the message reports message rather than a
                                        // row name.
                                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                    }
                                    // rowTwo was not found.
                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                }
                                // rowOne was not found.
                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                            }
                            // imageFour was not found.
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                        }
                        // imageThree was not found.
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                    }
                    // imageTwo was not found.
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                }
                // imageOne was not found.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
            // The content layout was not found; id is R.id.image, so the message reports image
            // although the field is contentLayout.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The header was not found, so id still holds R.id.headerLayout from its first assignment.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
