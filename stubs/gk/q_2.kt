// Adapter: obfuscated name of Retrofit's @Part (retrofit2.http.Part, com.squareup.retrofit2:retrofit).
package gk

typealias q_2 = retrofit2.http.Part
