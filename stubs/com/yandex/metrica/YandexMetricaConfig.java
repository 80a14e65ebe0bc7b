// Stand-in for Yandex AppMetrica's YandexMetricaConfig (not served): the API key, built by its Builder.
package com.yandex.metrica;

/**
 * Only the API key is kept here, while AppMetrica's config also carries settings such as session
 * timeout and logging.
 */
public final class YandexMetricaConfig {
    public final String apiKey;

    private YandexMetricaConfig(String apiKey) {
        this.apiKey = apiKey;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static final class Builder {
        private final String apiKey;

        Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(apiKey);
        }
    }
}
