// Adapter: obfuscated name of Retrofit's @POST (retrofit2.http.POST, com.squareup.retrofit2:retrofit).
package gk

typealias o_2 = retrofit2.http.POST
