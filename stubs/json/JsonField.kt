// Adapter: a renamed Moshi @Json (com.squareup.moshi.Json).
package json

typealias JsonField = com.squareup.moshi.Json
