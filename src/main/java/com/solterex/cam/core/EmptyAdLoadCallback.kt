package com.solterex.cam.core

import com.google.android.gms.ads.appopen.AppOpenAd

/** No-op callback used when preloading the next ad. */
val EmptyAdLoadCallback: (AppOpenAd) -> Unit = {}
