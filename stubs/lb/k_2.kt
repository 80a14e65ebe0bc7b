// Adapter: the obfuscated name under which the code uses Moshi's @Json (com.squareup.moshi.Json).
package lb

typealias k_2 = com.squareup.moshi.Json
