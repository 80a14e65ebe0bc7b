// Adapter: obfuscated name of Retrofit's @GET (retrofit2.http.GET, com.squareup.retrofit2:retrofit).
package gk

typealias f_2 = retrofit2.http.GET
