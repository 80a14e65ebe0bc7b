package setup

/** The name ApplicationImpl uses for the analytics holder. */
typealias AnalyticsProvider = analytics.AnalyticsProvider
