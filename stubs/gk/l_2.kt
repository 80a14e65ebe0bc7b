// Adapter: obfuscated name of Retrofit's @Multipart (retrofit2.http.Multipart, com.squareup.retrofit2:retrofit).
package gk

typealias l_2 = retrofit2.http.Multipart
