/*
 * Maps each listed type constructor, whose descriptor must be a type parameter, to a projection
 * built from it; others give null.
 */
package typemodel

import descriptors.TypeParameterDescriptor

class TypeParameterSubstitution(private val typeParameters : ArrayList<TypeConstructor>) : TypeSubstitution() {
  override fun get(key: TypeConstructor) : TypeProjection? {
    if(typeParameters.contains(key)) {
      return SubstitutionUtils.makeTypeProjection(key.declarationDescriptor as TypeParameterDescriptor)
    }

    return null
  }
}
