/*
 * Fans each ScopeContributor call out to every contributor in scopes, in list order. The add
 * methods let each contributor append to the caller's shared result collection. The name queries
 * concatenate each contributor's list into a fresh list.
 */
package app.resolve

import descriptors.ClassDescriptor
import descriptors.ConstructorDescriptor
import descriptors.MemberDescriptor
import names.Name

class CompositeScope : ScopeContributor {

	/**
	 * As written this list is empty. Every add call therefore leaves the result unchanged, and
	 * both name queries return empty lists.
	 */
	val scopes = listOf<ScopeContributor>()

	override fun addConstructors(thisDescriptor: ClassDescriptor, result: MutableList<ConstructorDescriptor>) {
		scopes.forEach { it.addConstructors(thisDescriptor, result) }
	}

	override fun addFunctions(thisDescriptor: ClassDescriptor, name: Name, result: MutableCollection<MemberDescriptor>) {
		scopes.forEach { it.addFunctions(thisDescriptor, name, result) }
	}

	override fun getFunctionNames(thisDescriptor: ClassDescriptor): List<Name> {
		val names = mutableListOf<Name>()
		scopes.forEach { names.addAll(it.getFunctionNames(thisDescriptor)) }
		// Names are concatenated without deduplication, so a name given by two contributors
		// appears twice.
		return names
	}

	override fun addProperties(thisDescriptor: ClassDescriptor, name: Name, result: MutableCollection<MemberDescriptor>) {
		scopes.forEach { it.addProperties(thisDescriptor, name, result) }
	}

	override fun getPropertyNames(thisDescriptor: ClassDescriptor): List<Name> {
		val names = mutableListOf<Name>()
		scopes.forEach { names.addAll(it.getPropertyNames(thisDescriptor)) }
		return names
	}
}
