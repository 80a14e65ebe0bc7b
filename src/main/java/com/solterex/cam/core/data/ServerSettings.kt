/*
 * Every URL is a getter recomputed on each read, so a changed system property takes effect at the
 * next access. hubUrl and mediaHost are both derived from restBaseUrl.
 */
package com.solterex.cam.core.data

/**
 * Where the app finds its servers: the REST base, the hub, the websocket and the media host that picture paths are
 * appended to. In this build they point at the backend replacement on this machine; its ports are settings too
 * (system properties `backend.port` and `backend.ws.port`).
 */
object ServerSettings {
    /**
     * An unset property yields the default, and a non-numeric value throws NumberFormatException
     * from toInt. For example, with backend.port set to 9000, restBaseUrl ends in :9000/ and
     * hubUrl ends in :9000/hub/.
     */
    private fun port(name: String, default: Int) = System.getProperty(name)?.toInt() ?: default

    @JvmStatic
    val restBaseUrl: String get() = "http://127.0.0.1:${port("backend.port", 8080)}/"

    @JvmStatic
    val hubUrl: String get() = restBaseUrl + "hub/"

    @JvmStatic
    val webSocketUrl: String get() = "ws://127.0.0.1:${port("backend.ws.port", 8081)}/ws/"

    /**
     * removeSuffix drops the single trailing slash of restBaseUrl, so with the defaults mediaHost
     * ends in :8080.
     */
    @JvmStatic
    val mediaHost: String get() = restBaseUrl.removeSuffix("/")
}
