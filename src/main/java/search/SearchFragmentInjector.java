/*
 * Declares the component hook that fills a SearchFragment's injected fields.
 */
package search;

import com.solterex.cam.features.search.presentation.search.SearchFragment;

public interface SearchFragmentInjector {
    /**
     * Sets the search screen's injected fields (mainViewModel, metricsManager).
     */
    void injectSearchFragment(SearchFragment searchFragment);
}
