// Adapter: obfuscated name of Retrofit's @DELETE (retrofit2.http.DELETE, com.squareup.retrofit2:retrofit).
package gk

typealias b_2 = retrofit2.http.DELETE
