package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The bottom navigation and the AppLovin MAX ad view share one ConstraintLayout root. getRoot
 * returns the same instance on every call.
 */
public final class MainScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final MaxAdView adView;

  public MainScreenBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull BottomNavigationView bottomNavigation, @NonNull MaxAdView adView) {
    this.rootLayout = rootLayout;
    this.bottomNavigation = bottomNavigation;
    this.adView = adView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
