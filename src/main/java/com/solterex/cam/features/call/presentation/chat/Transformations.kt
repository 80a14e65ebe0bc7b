package com.solterex.cam.features.call.presentation.chat

import app.call.appTransformations
import app.transform.Transformation
import coil.request.ImageRequest

/** Lets this package's screens pass the app's own transformations to Coil's load { } builder. */
internal fun ImageRequest.Builder.transformations(vararg transformations: Transformation): ImageRequest.Builder =
    appTransformations(*transformations)
