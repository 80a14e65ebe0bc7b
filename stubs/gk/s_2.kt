// Adapter: obfuscated name of Retrofit's @Path (retrofit2.http.Path, com.squareup.retrofit2:retrofit).
package gk

typealias s_2 = retrofit2.http.Path
