// Adapter: an obfuscated name under which the code uses Moshi's @Json (com.squareup.moshi.Json).
package json

typealias JsonField = com.squareup.moshi.Json
