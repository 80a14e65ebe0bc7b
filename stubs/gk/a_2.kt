// Adapter: obfuscated name of Retrofit's @Body (retrofit2.http.Body, com.squareup.retrofit2:retrofit).
package gk

typealias a_2 = retrofit2.http.Body
