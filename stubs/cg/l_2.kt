// Stand-in for kotlin.jvm.internal.Lambda (kotlin-stdlib) under its obfuscated name: the served Lambda<R> is generic,
// and the code names it without a type argument beside a Function0<X> supertype, which the served class can't take
// (its Function<R> would clash). It keeps the arity, as Lambda does.
package cg

abstract class l_2(val arity: Int) : java.io.Serializable
