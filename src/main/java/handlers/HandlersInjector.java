/*
 * Declares the component hook that fills a RegFragment's injected fields.
 */
package handlers;

import com.solterex.cam.features.auth.presentation.reg.RegFragment;

/**
 * Injects the registration screen.
 */
public interface HandlersInjector {
    void injectRegFragment(RegFragment regFragment);
}
