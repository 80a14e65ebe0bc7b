package metrics

/** The analytics tracker under the name AltCallFragment injects (the DI fills both from one provider). */
typealias MetricsManager = analytics.AnalyticsTracker
