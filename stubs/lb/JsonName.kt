// Adapter: a second obfuscated name under which the code uses Moshi's @Json (com.squareup.moshi.Json).
package lb

typealias JsonName = com.squareup.moshi.Json
