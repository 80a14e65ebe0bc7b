/*
 * Binds the activity container layout: a ConstraintLayout root, a BottomNavigationView and an
 * AppLovin MaxAdView. inflate fills the constructor from two findViewById lookups, and the
 * constructor copies the navigation view into bottomNavView so both fields hold one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solterex.cam.R;

public final class MainScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final MaxAdView adView;

  /** The bottom navigation under the name BottomNavVisibilityListener reads (the same view). */
  @NonNull
  public final BottomNavigationView bottomNavView;

  public MainScreenBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull BottomNavigationView bottomNavigation, @NonNull MaxAdView adView) {
    this.rootLayout = rootLayout;
    this.bottomNavigation = bottomNavigation;
    this.adView = adView;
    this.bottomNavView = bottomNavigation;
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_container, null, false);
    // The generic result of findViewById is inferred from the constructor's parameter types, so a
    // view of another type under either id throws ClassCastException here.
    return new MainScreenBinding((ConstraintLayout) root, root.findViewById(R.id.bottom_nav_view),
        root.findViewById(R.id.ad_view));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
