// Adapter: obfuscated name of Retrofit's @Query (retrofit2.http.Query, com.squareup.retrofit2:retrofit).
package gk

typealias t_2 = retrofit2.http.Query
