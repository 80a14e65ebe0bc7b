// Adapter: IronSource's auction-keys holder as com.ironsource.environment.a.b_2 names it (a_2 in its own
// package) -> the copied class com.ironsource.environment.b.a_2 (IronSource is not served).
package com.ironsource.environment.a

typealias a_2 = com.ironsource.environment.b.a_2
